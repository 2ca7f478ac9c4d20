/*
 * Binds SearchPetFragment's recyclerPet and tvNoResult to views in the inflated layout, and unbind
 * clears both fields so the fragment stops referencing them.
 */
package cn.zenratix.chongmingandroid.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class SearchPetFragment_ViewBinding implements Unbinder {
  private SearchPetFragment target;

  @UiThread
  public SearchPetFragment_ViewBinding(SearchPetFragment target, View source) {
    this.target = target;

    // A lookup throws, naming the quoted field, when an id is missing or the view has another
    // type.
    target.recyclerPet = Utils.findRequiredViewAsType(source, R.id.recycler_pet, "field 'recyclerPet'", RecyclerView.class);
    target.tvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'tvNoResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPetFragment target = this.target;
    // Guards against a second unbind: the first call sets target to null, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerPet = null;
    target.tvNoResult = null;
  }
}
