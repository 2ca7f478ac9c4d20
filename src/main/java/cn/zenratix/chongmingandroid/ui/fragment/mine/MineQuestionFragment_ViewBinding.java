/*
 * Assigns the fragment's annotated view fields from the given root view and sends clicks on
 * btn_question to onViewClicked through a debouncing listener. unbind reverses this, setting every
 * field to null; once it has run, the fragment's checks find refreshLayout null and skip their
 * work.
 */
package cn.zenratix.chongmingandroid.ui.fragment.mine;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineQuestionFragment_ViewBinding implements Unbinder {
  private MineQuestionFragment target;

  private View btnQuestionView;

  public MineQuestionFragment_ViewBinding(final MineQuestionFragment target, View source) {
    this.target = target;

    View view;
    // An optional lookup leaves the field null when the layout lacks the id.
    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recycler_mine_question, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findOptionalViewAsType(source, R.id.refresh_mine_question, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlBlank = Utils.findOptionalViewAsType(source, R.id.rl_blank, "field 'rlBlank'", RelativeLayout.class);
    target.ivBlank = Utils.findOptionalViewAsType(source, R.id.iv_blank, "field 'ivBlank'", ImageView.class);
    target.tvContent = Utils.findOptionalViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // btn_question is a required lookup, since it carries the click method; ButterKnife throws if
    // the layout lacks it.
    view = Utils.findRequiredView(source, R.id.btn_question, "method 'onViewClicked'");
    target.btnQUestion = Utils.castView(view, R.id.btn_question, "field 'btnQUestion'", Button.class);
    btnQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.flPublish = Utils.findOptionalViewAsType(source, R.id.fl_go_publish, "field 'flPublish'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MineQuestionFragment target = this.target;
    // Works once; target is cleared below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.rlBlank = null;
    target.ivBlank = null;
    target.tvContent = null;
    target.btnQUestion = null;
    target.flPublish = null;

    // Removes the click listener and drops the held button reference.
    btnQuestionView.setOnClickListener(null);
    btnQuestionView = null;
  }
}
