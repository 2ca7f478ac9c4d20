/*
 * Finds the pet search screen's result list, text input, close and clear icons, and blank-state
 * views, and assigns them to a SearchPetActivity's fields; unbind reverses this. Every lookup is
 * optional, so activity code must allow any of the six fields to be null. No click or text
 * listeners are attached here.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

/**
 * 搜索宠物列表
 */
public class SearchPetActivity_ViewBinding implements Unbinder {
  private SearchPetActivity target;

  public SearchPetActivity_ViewBinding(SearchPetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchPetActivity_ViewBinding(SearchPetActivity target, View source) {
    this.target = target;

    // The list, input and icons are typed through the lookup's class argument, so a view of the
    // wrong class under one of these ids fails at bind time.
    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recycler_search_pet, "field 'recyclerView'", RecyclerView.class);
    target.edtInputPet = Utils.findOptionalViewAsType(source, R.id.edt_input_pet, "field 'edtInputPet'", EditText.class);
    target.ivClose = Utils.findOptionalViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlBlank = Utils.findOptionalViewAsType(source, R.id.rl_blank, "field 'rlBlank'", RelativeLayout.class);
    target.ivBlank = Utils.findOptionalViewAsType(source, R.id.iv_blank, "field 'ivBlank'", ImageView.class);
    target.ivClear = Utils.findOptionalViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchPetActivity target = this.target;
    // Reading target into a local first makes a repeated unbind fail at once with
    // IllegalStateException rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.edtInputPet = null;
    target.ivClose = null;
    target.rlBlank = null;
    target.ivBlank = null;
    target.ivClear = null;
  }
}
