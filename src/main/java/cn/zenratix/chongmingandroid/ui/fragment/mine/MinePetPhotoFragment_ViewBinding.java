/*
 * Copies MinePetPhotoFragment's layout views into its fields and routes clicks on the upload icon
 * to onClickView, undoing both on unbind. ivTakePhoto is required, so a layout lacking it fails in
 * the constructor, while the other three views are optional and may be left null, which the
 * fragment's null checks allow for.
 */
package cn.zenratix.chongmingandroid.ui.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

/**
 * <p>
 * MinePetPhotoFragment's ViewBinding;
 */
public class MinePetPhotoFragment_ViewBinding implements Unbinder {

  private MinePetPhotoFragment target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View takePhotoView;

  public MinePetPhotoFragment_ViewBinding(MinePetPhotoFragment target, View view) {
    this.target = target;

    target.clContent = Utils.findOptionalViewAsType(view,
        R.id.clContent, "field 'clContent'", ConstraintLayout.class);
    View takePhoto = Utils.findRequiredView(view, R.id.ivTakePhoto, "method 'onClickView'");
    target.ivTakePhoto = Utils.castView(takePhoto, R.id.ivTakePhoto, "field 'ivTakePhoto'",
        ImageView.class);
    takePhotoView = takePhoto;
    // DebouncingOnClickListener drops rapid repeat clicks before onClickView adds its own per-id
    // guard.
    takePhoto.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {

        target.onClickView(v);
      }
    });
    target.tvDate = Utils.findOptionalViewAsType(view,
        R.id.tvDate, "field 'tvDate'", TextView.class);
    target.rvContent = Utils.findOptionalViewAsType(view,
        R.id.rvContent, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MinePetPhotoFragment target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.clContent = null;
    target.ivTakePhoto = null;
    target.tvDate = null;
    target.rvContent = null;

    // Removing the listener drops the view's reference to the fragment.
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
  }
}
