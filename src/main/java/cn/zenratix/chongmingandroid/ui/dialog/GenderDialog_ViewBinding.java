/*
 * Binds GenderDialog's text views and two divider views to an inflated view and routes clicks on
 * both options and on cancel to onViewClicked. unbind clears the fields and listeners and may run
 * only once.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class GenderDialog_ViewBinding implements Unbinder {
  private GenderDialog target;

  private View viewTvFirst;

  private View viewTvSecond;

  private View viewTvCancel;

  /**
   * tv_first, tv_second and tv_cancel are required and throw if missing; tv_title is optional and
   * may stay null.
   */
  public GenderDialog_ViewBinding(final GenderDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_first, "method 'onViewClicked'");
    target.tvFirst = Utils.castView(view, R.id.tv_first, "field 'tvFirst'", TextView.class);
    viewTvFirst = view;
    // The debouncing listener ignores a click that comes while an earlier one is still being
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_second, "method 'onViewClicked'");
    target.tvSecond = Utils.castView(view, R.id.tv_second, "field 'tvSecond'", TextView.class);
    viewTvSecond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The dividers are looked up with no presence check, so they are null if the layout lacks
    // them, and convertView's setVisibility calls would then throw.
    target.viewFirst = source.findViewById(R.id.view_first);
    target.viewSecond = source.findViewById(R.id.view_second);
  }

  @Override
  public void unbind() {
    GenderDialog target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvFirst = null;
    target.tvSecond = null;
    target.tvCancel = null;
    target.viewFirst = null;
    target.viewSecond = null;

    // Only the three click views had listeners, so only they are detached.
    viewTvFirst.setOnClickListener(null);
    viewTvFirst = null;
    viewTvSecond.setOnClickListener(null);
    viewTvSecond = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
