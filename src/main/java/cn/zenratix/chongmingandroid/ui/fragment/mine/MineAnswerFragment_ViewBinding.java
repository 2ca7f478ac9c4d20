/*
 * Looks up MineAnswerFragment's list, refresh layout and blank-view parts by id in the given root
 * view and stores them in its fields, then nulls them again on unbind. findOptionalViewAsType
 * leaves a field null instead of throwing when the id is absent, which the fragment's isNotEmpty
 * checks tolerate.
 */
package cn.zenratix.chongmingandroid.ui.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineAnswerFragment_ViewBinding implements Unbinder {
  private MineAnswerFragment target;

  public MineAnswerFragment_ViewBinding(MineAnswerFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recycler_mine_answer, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findOptionalViewAsType(source, R.id.refresh_mine_answer, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlBlank = Utils.findOptionalViewAsType(source, R.id.rl_blank, "field 'rlBlank'", RelativeLayout.class);
    target.ivBlank = Utils.findOptionalViewAsType(source, R.id.iv_blank, "field 'ivBlank'", ImageView.class);
    target.tvContent = Utils.findOptionalViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MineAnswerFragment target = this.target;
    // target marks whether views are bound; unbinding twice finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.rlBlank = null;
    target.ivBlank = null;
    target.tvContent = null;
  }
}
