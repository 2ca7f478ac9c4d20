/*
 * Connects NoTitleSelectDialog's three text-view fields to the views under a root view. Each
 * view's click goes to the one onViewClicked(View), which tells the views apart by id. All three
 * lookups are required, so a layout missing any of the ids fails as the binding is built. The
 * views are kept in private fields so unbind can remove their listeners and null the dialog's
 * fields. After one unbind, a second call throws.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class NoTitleSelectDialog_ViewBinding implements Unbinder {
  private NoTitleSelectDialog target;

  private View viewTvChoice1;

  private View viewTvChoice2;

  private View viewTvCancel;

  public NoTitleSelectDialog_ViewBinding(final NoTitleSelectDialog target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if tv_choice_1 is not in the layout. The string names the bound
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.tv_choice_1, "method 'onViewClicked'");
    // castView checks that the found view is a TextView before it is assigned to the field.
    target.tvChoice1 = Utils.castView(view, R.id.tv_choice_1, "field 'tvChoice1'", TextView.class);
    viewTvChoice1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view itself, because onViewClicked switches on its id to pick the
        // choice number.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choice_2, "method 'onViewClicked'");
    target.tvChoice2 = Utils.castView(view, R.id.tv_choice_2, "field 'tvChoice2'", TextView.class);
    viewTvChoice2 = view;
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
  }

  @Override
  public void unbind() {
    NoTitleSelectDialog target = this.target;
    // A second unbind finds target already null and fails here rather than touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChoice1 = null;
    target.tvChoice2 = null;
    target.tvCancel = null;

    // Removing each listener drops the anonymous listener's reference to the dialog held by the
    // view.
    viewTvChoice1.setOnClickListener(null);
    viewTvChoice1 = null;
    viewTvChoice2.setOnClickListener(null);
    viewTvChoice2 = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
