/*
 * Wires the two clickable views of InputNewPasswordActivity to its onViewClicked handler and
 * removes that wiring on unbind. The constructor finds each view by id under the given root, keeps
 * it in a field and attaches a DebouncingOnClickListener that forwards the click. unbind may run
 * only once; it clears the target and both fields.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class InputNewPasswordActivity_ViewBinding implements Unbinder {
  private InputNewPasswordActivity target;

  private View ivShowPswView;

  private View btnModifyView;

  public InputNewPasswordActivity_ViewBinding(InputNewPasswordActivity target) {
    // Uses the activity's decor view as the root, so both ids are looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public InputNewPasswordActivity_ViewBinding(final InputNewPasswordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_show_psw, "method 'onViewClicked'");
    ivShowPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_modify, "method 'onViewClicked'");
    btnModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InputNewPasswordActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ivShowPswView.setOnClickListener(null);
    ivShowPswView = null;
    btnModifyView.setOnClickListener(null);
    btnModifyView = null;
  }
}
