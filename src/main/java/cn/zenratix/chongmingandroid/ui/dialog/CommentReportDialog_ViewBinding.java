package cn.zenratix.chongmingandroid.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

/**
 * Binds CommentReportDialog's title, report and cancel views, and routes the report and cancel
 * taps to its onViewClicked. Both clickable views are kept here, so unbind can detach their
 * listeners after nulling the dialog's fields. unbind may be called only once.
 */
public class CommentReportDialog_ViewBinding implements Unbinder {
  private CommentReportDialog target;

  private View viewReport;

  private View viewCancel;

  public CommentReportDialog_ViewBinding(CommentReportDialog target, View source) {
    this.target = target;

    View view;
    // The title is optional, so it stays null when the layout lacks tv_title. The report and
    // cancel views are required.
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_report, "method 'onViewClicked'");
    target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
    viewReport = view;
    // The debounced listener filters rapid repeat taps, then forwards the view so onViewClicked
    // can choose by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied locally so its fields can be cleared after this.target is set to null, which marks
    // the binding as released.
    CommentReportDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvReport = null;
    target.tvCancel = null;

    // Listeners are removed via the kept views, because the dialog's own references were just
    // nulled.
    viewReport.setOnClickListener(null);
    viewReport = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
