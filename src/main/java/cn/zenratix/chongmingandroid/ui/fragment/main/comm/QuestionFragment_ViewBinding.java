/*
 * Connects a QuestionFragment to its layout. The constructor looks up the child-tab row, question
 * list, refresh layout and header by id and assigns them to the fragment's fields. unbind sets
 * them back to null, and only one unbind is allowed per binding.
 */
package cn.zenratix.chongmingandroid.ui.fragment.main.comm;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.CMRecyclerView;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.ClassicsHeader;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuestionFragment_ViewBinding implements Unbinder {
  private QuestionFragment target;

  public QuestionFragment_ViewBinding(QuestionFragment target, View source) {
    this.target = target;

    // Optional lookups give null for an absent id, which is why the fragment null-checks
    // questionRefresh and questionHeader before use.
    target.childTab = Utils.findOptionalViewAsType(source, R.id.question_child_tab, "field 'childTab'", CMRecyclerView.class);
    target.questionRecycler = Utils.findOptionalViewAsType(source, R.id.question_recycler, "field 'questionRecycler'", RecyclerView.class);
    target.questionRefresh = Utils.findOptionalViewAsType(source, R.id.question_refresh, "field 'questionRefresh'", SmartRefreshLayout.class);
    target.questionHeader = Utils.findOptionalViewAsType(source, R.id.question_header, "field 'questionHeader'", ClassicsHeader.class);
  }

  
  @Override
  public void unbind() {
    QuestionFragment target = this.target;
    // target doubles as the bound flag: once it is cleared, a second call throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.childTab = null;
    target.questionRecycler = null;
    target.questionRefresh = null;
    target.questionHeader = null;
  }
}
