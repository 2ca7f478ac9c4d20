/*
 * Wires ButterKnife click handling for InputPhoneForPswActivity. The clear icon and the get-code
 * button both forward to onViewClicked through debouncing listeners, and unbind detaches them.
 */
package cn.zenratix.chongmingandroid.ui.activity.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class InputPhoneForPswActivity_ViewBinding implements Unbinder {
  private InputPhoneForPswActivity target;

  private View ivClearView;

  private View btnGetVerView;

  public InputPhoneForPswActivity_ViewBinding(InputPhoneForPswActivity target) {
    // With no explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public InputPhoneForPswActivity_ViewBinding(final InputPhoneForPswActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the bound method in its message.
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onViewClicked'");
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get_ver, "method 'onViewClicked'");
    btnGetVerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivClearView.setOnClickListener(null);
    ivClearView = null;
    btnGetVerView.setOnClickListener(null);
    btnGetVerView = null;
  }
}
