/*
 * Connects a MineFindFragment to the views of an inflated layout and later drops those references.
 * The constructor looks up six views by resource id and stores them in the fragment's fields.
 * unbind must be called once afterwards to null them, and a second call throws.
 */
package cn.zenratix.chongmingandroid.ui.fragment.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineFindFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind. Null here marks the bindings as already cleared.
   */
  private MineFindFragment target;

  public MineFindFragment_ViewBinding(MineFindFragment target, View source) {
    this.target = target;

    // An optional lookup leaves the field null when the layout has no view with that id, so the
    // fragment must allow these fields to be null.
    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recycler_mine_find, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findOptionalViewAsType(source, R.id.refresh_mine_find, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlBlank = Utils.findOptionalViewAsType(source, R.id.rl_blank, "field 'rlBlank'", RelativeLayout.class);
    target.ivBlank = Utils.findOptionalViewAsType(source, R.id.iv_blank, "field 'ivBlank'", ImageView.class);
    // This id comes from the imagepicker library's R class, not the app's. The lookup finds it
    // only if the inflated layout uses that same id.
    target.tvContent = Utils.findOptionalViewAsType(source, com.ypx.imagepicker.R.id.tv_content, "field 'tvContent'", TextView.class);
    target.btnGoFind = Utils.findOptionalViewAsType(source, R.id.btn_go_find, "field 'btnGoFind'", Button.class);
  }

  @Override
  public void unbind() {
    MineFindFragment target = this.target;
    // Guards against a second unbind, because the target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.rlBlank = null;
    target.ivBlank = null;
    target.tvContent = null;
    target.btnGoFind = null;
  }
}
