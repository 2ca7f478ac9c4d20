/*
 * Wires DeleteCommentDialog's text view fields to an inflated view and routes delete and cancel
 * clicks to its onViewClicked. unbind undoes this and may run only once per binding.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzf.easyfloat.R;

public class DeleteCommentDialog_ViewBinding implements Unbinder {
  private DeleteCommentDialog target;

  private View viewTvDelete;

  private View viewTvCancel;

  /**
   * tv_delete and tv_cancel are required and throw if missing, while tv_title is optional and may
   * stay null; both click views are kept in fields so unbind can detach their listeners.
   */
  public DeleteCommentDialog_ViewBinding(final DeleteCommentDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findOptionalViewAsType(source, cn.zenratix.chongmingandroid.R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    viewTvDelete = view;
    // The debouncing listener ignores a click that comes while an earlier one is still being
    // dispatched, then forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, cn.zenratix.chongmingandroid.R.id.tv_cancel, "method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, cn.zenratix.chongmingandroid.R.id.tv_cancel, "field 'tvCancel'", TextView.class);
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
    DeleteCommentDialog target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDelete = null;
    target.tvCancel = null;

    // Detaching the listeners stops clicks from reaching the dialog after its fields have been
    // nulled.
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
