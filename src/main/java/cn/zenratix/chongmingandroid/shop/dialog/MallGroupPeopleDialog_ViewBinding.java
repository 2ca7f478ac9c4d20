/*
 * Assigns MallGroupPeopleDialog's header and list views from source and routes debounced ivClose
 * clicks to onViewClicked. unbind clears those fields and the listener, and may run only once.
 */
package cn.zenratix.chongmingandroid.shop.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

import com.makeramen.roundedimageview.RoundedImageView;

public class MallGroupPeopleDialog_ViewBinding implements Unbinder {
  private MallGroupPeopleDialog target;

  private View ivCloseView;

  public MallGroupPeopleDialog_ViewBinding(MallGroupPeopleDialog target, View source) {
    this.target = target;

    View view;
    // findOptionalViewAsType returns null instead of throwing when the id is absent, and casts a
    // found view to the given type. Only ivClose is required.
    target.ivHead = Utils.findOptionalViewAsType(source, R.id.ivHead, "field 'ivHead'", RoundedImageView.class);
    target.tvName = Utils.findOptionalViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findOptionalViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.rvContent = Utils.findOptionalViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Keeps a local copy so the dialog's fields can still be cleared after this.target is nulled;
    // a second call throws.
    MallGroupPeopleDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.rvContent = null;

    // The listener captured the dialog from the constructor, so removing it drops that reference.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
