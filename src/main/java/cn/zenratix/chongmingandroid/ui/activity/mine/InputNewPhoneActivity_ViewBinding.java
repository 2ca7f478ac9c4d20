/*
 * Wires the clear icon and the Next button of InputNewPhoneActivity to its onViewClicked handler
 * and removes that wiring on unbind. Each view is found by id under the given root, stored in a
 * field and given a DebouncingOnClickListener that forwards the click. A second unbind throws,
 * because the target is already null.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class InputNewPhoneActivity_ViewBinding implements Unbinder {
  private InputNewPhoneActivity target;

  private View ivClearPhoneView;

  private View btnNextView;

  public InputNewPhoneActivity_ViewBinding(InputNewPhoneActivity target) {
    // Looks the ids up under the activity's decor view, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  public InputNewPhoneActivity_ViewBinding(final InputNewPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the onViewClicked method, if this id is not in the layout.
    view = Utils.findRequiredView(source, R.id.iv_clear_phone, "method 'onViewClicked'");
    ivClearPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InputNewPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ivClearPhoneView.setOnClickListener(null);
    ivClearPhoneView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
