/*
 * Connects BindPhoneDialog to the views of dialog_bind_phone. It finds the close icon and the
 * ViewPager, binds the fl_close container both as a field and as the click target for
 * onViewClicked, and clears it all in unbind.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.NoSlideViewPager;

public class BindPhoneDialog_ViewBinding implements Unbinder {
  private BindPhoneDialog target;

  private View viewFlClose;

  public BindPhoneDialog_ViewBinding(BindPhoneDialog target, View source) {
    this.target = target;

    View view;
    // icClose and viewPager are optional and may stay null, a case BindPhoneDialog's page
    // callbacks check for.
    target.icClose = Utils.findOptionalViewAsType(source, R.id.ic_close, "field 'icClose'", ImageView.class);
    target.viewPager = Utils.findOptionalViewAsType(source, R.id.viewPager, "field 'viewPager'", NoSlideViewPager.class);
    // fl_close is required, so a missing view throws; castView checks that it is a FrameLayout
    // before it is stored as flClose.
    view = Utils.findRequiredView(source, R.id.fl_close, "method 'onViewClicked'");
    target.flClose = Utils.castView(view, R.id.fl_close, "field 'flClose'", FrameLayout.class);
    viewFlClose = view;
    // Debounced, so a burst of taps on the close area calls dismiss once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneDialog target = this.target;
    // Throws on a second unbind, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icClose = null;
    target.viewPager = null;
    target.flClose = null;

    viewFlClose.setOnClickListener(null);
    viewFlClose = null;
  }
}
