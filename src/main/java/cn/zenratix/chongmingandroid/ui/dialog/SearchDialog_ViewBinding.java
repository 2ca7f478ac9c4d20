/*
 * Binds SearchDialog's recyclerPet and tvNoResult fields to the views with the ids recycler_pet
 * and tv_no_result under a root view, and clears them on unbind. Both lookups are required, so a
 * layout missing either id fails at construction. SearchDialog.bindDatas and its filter rely on
 * both fields being set.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class SearchDialog_ViewBinding implements Unbinder {
  private SearchDialog target;

  @UiThread
  public SearchDialog_ViewBinding(SearchDialog target, View source) {
    this.target = target;

    target.recyclerPet = Utils.findRequiredViewAsType(source, R.id.recycler_pet, "field 'recyclerPet'", RecyclerView.class);
    target.tvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'tvNoResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerPet = null;
    target.tvNoResult = null;
  }
}
