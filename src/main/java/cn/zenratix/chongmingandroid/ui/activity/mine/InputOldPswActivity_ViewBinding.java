/*
 * Binds clicks for InputOldPswActivity in the ButterKnife style. It looks up the eye icon and the
 * submit button in a root view and routes their clicks to the activity's onViewClicked through
 * debouncing listeners. It keeps the two views so that unbind can detach those listeners and drop
 * its references.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class InputOldPswActivity_ViewBinding implements Unbinder {
  private InputOldPswActivity target;

  private View ivShowPswView;
  private View btnModifyView;

  public InputOldPswActivity_ViewBinding(InputOldPswActivity target) {
    // Searches from the window's decor view, so it can only be built after the activity's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public InputOldPswActivity_ViewBinding(final InputOldPswActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the method if the id is not in the layout.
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
    // Unbinding a second time throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivShowPswView.setOnClickListener(null);
    ivShowPswView = null;
    btnModifyView.setOnClickListener(null);
    btnModifyView = null;

  }
}
