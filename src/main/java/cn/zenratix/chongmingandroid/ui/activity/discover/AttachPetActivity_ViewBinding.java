/*
 * Connects AttachPetActivity's two view fields and its close-button click to views in its window,
 * and undoes both in unbind(). The constructor keeps the clicked view in view2131296938 so
 * unbind() can remove the listener it set. unbind() may run only once.
 */
package cn.zenratix.chongmingandroid.ui.activity.discover;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class AttachPetActivity_ViewBinding implements Unbinder {
  private AttachPetActivity target;

  private View view2131296938;

  public AttachPetActivity_ViewBinding(AttachPetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AttachPetActivity_ViewBinding(final AttachPetActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerPets = Utils.findOptionalViewAsType(source, R.id.recycler_pets, "field 'recyclerPets'", RecyclerView.class);
    target.ivClose = Utils.findOptionalViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    // ivClose is looked up a second time as a required view. Unlike the optional field lookup
    // above, this throws if the id is missing, since a click handler needs a real view.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    view2131296938 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap calls
    // onViewClicked() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AttachPetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerPets = null;
    target.ivClose = null;

    // Removing the listener drops the view's reference to the anonymous class, which captures the
    // target activity.
    view2131296938.setOnClickListener(null);
    view2131296938 = null;
  }
}
