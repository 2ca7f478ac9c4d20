/*
 * Connects QuestionListActivity's view pager field to the layout view with id
 * community_view_pager, and clears it again on unbind; the one-argument constructor searches the
 * activity window's decor view.
 */
package cn.zenratix.chongmingandroid.ui.fragment.main.comm;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.CustomViewPager;

public class QuestionListActivity_ViewBinding implements Unbinder {
  private QuestionListActivity target;

  public QuestionListActivity_ViewBinding(QuestionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuestionListActivity_ViewBinding(QuestionListActivity target, View source) {
    this.target = target;

    target.communityViewPager = Utils.findOptionalViewAsType(source, R.id.community_view_pager, "field 'communityViewPager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    QuestionListActivity target = this.target;
    // A second unbind call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.communityViewPager = null;
  }
}
