/*
 * Binds the views of the user home screen to fields of a UserHomeActivity and routes taps on five
 * of them to its onViewClicked method. The constructor looks up each view by id under a root view,
 * casts it where a typed field is needed, and stores it on the activity. It also keeps its own
 * references to the clickable views. unbind later uses those references to detach the listeners,
 * then clears every field it set, so it must run once, after binding and before the activity is
 * dropped.
 */
package cn.zenratix.chongmingandroid.ui.activity.user;

import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;
import cn.zenratix.chongmingandroid.ui.widget.view.XTabLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the activity and the clickable views between construction and unbind; after unbind, target
 * is null, which marks the binding as spent.
 */
public class UserHomeActivity_ViewBinding implements Unbinder {
  private UserHomeActivity target;

  /**
   * Kept only so unbind can remove the listener that was set on the follow button; the same holds
   * for the other four view fields below.
   */
  private View tvUserFollowView;

  private View ivMoreView;

  private View onClickView;

  private View llAttentionView;

  private View llFansView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view has to be set
   * before this runs or the required lookups fail.
   */
  public UserHomeActivity_ViewBinding(UserHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is missing under source, and the quoted text names the
   * field or method in that error. So a layout without any of these ids stops binding at that
   * lookup.
   */
  public UserHomeActivity_ViewBinding(final UserHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and casts it to the given class in one step; a view of
    // another type in the layout fails here rather than later in the activity.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_personal, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.cvUserAvatar = Utils.findRequiredViewAsType(source, R.id.cv_user_avatar, "field 'cvUserAvatar'", CircleImageView.class);
    target.ivUserLevel = Utils.findRequiredViewAsType(source, R.id.iv_user_level, "field 'ivUserLevel'", ImageView.class);
    target.rlAvatar = Utils.findRequiredViewAsType(source, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
    target.tvMineFollow = Utils.findRequiredViewAsType(source, R.id.tv_mine_follow, "field 'tvMineFollow'", TextView.class);
    target.tvMineFans = Utils.findRequiredViewAsType(source, R.id.tv_mine_fans, "field 'tvMineFans'", TextView.class);
    target.tvMineLike = Utils.findRequiredViewAsType(source, R.id.tv_mine_like, "field 'tvMineLike'", TextView.class);
    target.llFollow = Utils.findRequiredViewAsType(source, R.id.ll_follow, "field 'llFollow'", LinearLayout.class);
    target.ll_user_follow = Utils.findRequiredViewAsType(source, R.id.ll_user_follow, "field 'll_user_follow'", LinearLayout.class);
    // Views that are both a field and a click target are found once as plain View, then cast for
    // the field, so one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.tv_user_follow, "field 'tvFollowed' and method 'onViewClicked'");
    target.tvFollowed = Utils.castView(view, R.id.tv_user_follow, "field 'tvFollowed'", TextView.class);
    tvUserFollowView = view;
    // The debouncing listener drops taps that come too close together. Like the other four
    // listeners, it passes the tapped view to the same onViewClicked, which receives that view as
    // its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
    target.recyclerAddPets = Utils.findRequiredViewAsType(source, R.id.recycler_add_pets, "field 'recyclerAddPets'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // splitLine is taken as a plain View with no cast, so any view type with this id is accepted.
    target.splitLine = Utils.findRequiredView(source, R.id.split_line, "field 'splitLine'");
    target.tvNoPet = Utils.findRequiredViewAsType(source, R.id.tv_no_pet, "field 'tvNoPet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // center_layout gets a listener but no activity field; onClickView is the only reference to
    // it.
    view = Utils.findRequiredView(source, R.id.center_layout, "method 'onViewClicked'");
    onClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_attention, "method 'onViewClicked'");
    llAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fans, "method 'onViewClicked'");
    llFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor: it nulls target first so a second call hits the
   * IllegalStateException, then clears each activity field and detaches the five listeners so they
   * no longer hold the activity.
   */
  @Override
  public void unbind() {
    UserHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.refreshLayout = null;
    target.cvUserAvatar = null;
    target.ivUserLevel = null;
    target.rlAvatar = null;
    target.tvMineFollow = null;
    target.tvMineFans = null;
    target.tvMineLike = null;
    target.llFollow = null;
    target.ll_user_follow = null;
    target.tvFollowed = null;
    target.ivSex = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.tvIntroduction = null;
    target.llUserInfo = null;
    target.recyclerAddPets = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.splitLine = null;
    target.tvNoPet = null;
    target.ivMore = null;

    // Listeners are set to null before the stored view is dropped; once the field is null, the
    // listener could no longer be reached to remove it.
    tvUserFollowView.setOnClickListener(null);
    tvUserFollowView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    onClickView.setOnClickListener(null);
    onClickView = null;
    llAttentionView.setOnClickListener(null);
    llAttentionView = null;
    llFansView.setOnClickListener(null);
    llFansView = null;
  }
}
