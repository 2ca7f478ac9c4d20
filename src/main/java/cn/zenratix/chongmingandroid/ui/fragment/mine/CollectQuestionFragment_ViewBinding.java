/*
 * Looks up the five views of CollectQuestionFragment by id in the given root view and stores them
 * in its fields, then clears those fields on unbind. findOptionalViewAsType leaves a field null
 * when the id is absent instead of throwing, so the fragment's ObjectUtils.isNotEmpty checks also
 * cover views missing from the layout.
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

public class CollectQuestionFragment_ViewBinding implements Unbinder {
  private CollectQuestionFragment target;

  public CollectQuestionFragment_ViewBinding(CollectQuestionFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findOptionalViewAsType(source, R.id.refresh_collect_question, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recycler_collect_question, "field 'recyclerView'", RecyclerView.class);
    target.ivBlank = Utils.findOptionalViewAsType(source, R.id.iv_blank, "field 'ivBlank'", ImageView.class);
    target.tvContent = Utils.findOptionalViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rlBlank = Utils.findOptionalViewAsType(source, R.id.rl_blank, "field 'rlBlank'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CollectQuestionFragment target = this.target;
    // target doubles as a bound flag: a second unbind finds it null and throws instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.ivBlank = null;
    target.tvContent = null;
    target.rlBlank = null;
  }
}
