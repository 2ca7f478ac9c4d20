/*
 * Connects PersonalActivity's view fields and click handling to the inflated layout using
 * ButterKnife's Unbinder and Utils. The constructor finds each view by id, fails if a required one
 * is missing or of the wrong type, and stores it in the activity. For five clickable views it also
 * installs a debouncing listener that forwards to PersonalActivity.onClick. unbind may run only
 * once; afterwards the activity's view fields are null and those listeners are removed.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;
import cn.zenratix.chongmingandroid.ui.widget.view.XTabLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PersonalActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private PersonalActivity target;

  /**
   * These five fields keep the views that received click listeners so unbind can detach them:
   * tv_complete_info, iv_more, iv_back, ll_attention and ll_fans, in declaration order.
   */
  private View view2131298053;

  private View view2131296903;

  private View view2131297626;

  private View view2131297125;

  private View view2131297149;

  @UiThread
  public PersonalActivity_ViewBinding(PersonalActivity target) {
    // Binding from the activity alone searches its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has the wrong type; the
    // quoted text names the field in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_personal, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // Views that are both a field and a click target are found first and then cast, so the same
    // instance gets the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_complete_info, "field 'tvCompleteInfo' and method 'onClick'");
    target.tvCompleteInfo = Utils.castView(view, R.id.tv_complete_info, "field 'tvCompleteInfo'", TextView.class);
    view2131298053 = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly, and onClick then runs its
    // own ClickUtils check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.civUserAvatar = Utils.findRequiredViewAsType(source, R.id.cv_user_avatar, "field 'civUserAvatar'", CircleImageView.class);
    target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.splitLine = Utils.findRequiredView(source, R.id.split_line, "field 'splitLine'");
    target.ivUserLevel = Utils.findRequiredViewAsType(source, R.id.iv_user_level, "field 'ivUserLevel'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvMineFollow = Utils.findRequiredViewAsType(source, R.id.tv_mine_follow, "field 'tvMineFollow'", TextView.class);
    target.tvMineFans = Utils.findRequiredViewAsType(source, R.id.tv_mine_fans, "field 'tvMineFans'", TextView.class);
    target.tvMineLike = Utils.findRequiredViewAsType(source, R.id.tv_mine_like, "field 'tvMineLike'", TextView.class);
    target.addPetsRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_add_pets, "field 'addPetsRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view2131296903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_back, ll_attention and ll_fans get only a listener and no activity field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131297626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_attention, "method 'onClick'");
    view2131297125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fans, "method 'onClick'");
    view2131297149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what the activity's isNotEmpty checks rely on once binding is
    // cleared.
    target.refreshLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvToolbarTitle = null;
    target.tvCompleteInfo = null;
    target.civUserAvatar = null;
    target.tvIntroduction = null;
    target.ivSex = null;
    target.splitLine = null;
    target.ivUserLevel = null;
    target.tvAddress = null;
    target.tvMineFollow = null;
    target.tvMineFans = null;
    target.tvMineLike = null;
    target.addPetsRecycler = null;
    target.ivMore = null;

    // Removing each listener drops the callback's reference to the activity before the stored view
    // is released.
    view2131298053.setOnClickListener(null);
    view2131298053 = null;
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
    view2131297626.setOnClickListener(null);
    view2131297626 = null;
    view2131297125.setOnClickListener(null);
    view2131297125 = null;
    view2131297149.setOnClickListener(null);
    view2131297149 = null;
  }
}
