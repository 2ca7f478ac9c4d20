/*
 * Binds VideoFilterDialog's fields to views found under the given root and sends clicks on the
 * close and confirm images to its onViewClicked through debouncing listeners. unbind reverses this
 * by clearing the dialog's fields and both click listeners, and it may run only once.
 */
package cn.zenratix.chongmingandroid.ui.video;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class VideoFilterDialog_ViewBinding implements Unbinder {
  private VideoFilterDialog target;

  /**
   * Kept so unbind can remove the close image's click listener.
   */
  private View view2131296861;

  /**
   * Kept so unbind can remove the confirm image's click listener.
   */
  private View view2131296866;

  public VideoFilterDialog_ViewBinding(VideoFilterDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, with a message naming the field
    // and method that need it.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131296861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_confirm, "field 'ivConfirm' and method 'onViewClicked'");
    target.ivConfirm = Utils.castView(view, R.id.iv_confirm, "field 'ivConfirm'", ImageView.class);
    view2131296866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerFilter = Utils.findRequiredViewAsType(source, R.id.recycler_filter, "field 'recyclerFilter'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoFilterDialog target = this.target;
    // A second call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivConfirm = null;
    target.recyclerFilter = null;

    view2131296861.setOnClickListener(null);
    view2131296861 = null;
    view2131296866.setOnClickListener(null);
    view2131296866 = null;
  }
}
