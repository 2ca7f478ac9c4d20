/*
 * Binds MallFragmentA's view fields to views in the inflated layout and routes clicks from nine
 * views to target.onClickEvent. Optional lookups leave a field null when its id is absent, while
 * required lookups fail when the view is missing. Each clickable view is also stored here so
 * unbind can detach its listener after nulling the target's fields. unbind may run only once.
 */
package cn.zenratix.chongmingandroid.shop.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

import com.synolio.view.refresh.XRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the target and the clicked views so the listeners can be removed later, since some
 * clickable views have no field on the target.
 */
public class MallFragmentA_ViewBinding implements Unbinder {
  private MallFragmentA target;

  /**
   * The nine View fields below hold the views given click listeners, and unbind clears each one.
   */
  private View channelTagView;

  private View integralView;

  private View cartView;

  private View searchLayoutView;

  private View itmTitle1View;

  private View itmTitle2View;

  private View itmTitle3View;

  private View itmTitle4View;

  private View refreshNetView;

  /**
   * Binding happens in the order the lookups appear, and view is reused as a scratch reference for
   * each clickable view.
   */
  public MallFragmentA_ViewBinding(final MallFragmentA target, View source) {
    this.target = target;

    target.llTopSearch = Utils.findOptionalViewAsType(source, R.id.bar_mall_home_top_search, "field 'llTopSearch'", LinearLayout.class);
    View view;
    // Required because a click listener must be attached, so a layout without this id fails here.
    view = Utils.findRequiredView(source, R.id.tv_mall_home_channel_tag, "method 'onClickEvent'");
    // The same view is also cast and stored as the target's ivChannel field.
    target.ivChannel = Utils.castView(view, R.id.tv_mall_home_channel_tag, "field 'ivChannel'", ImageView.class);
    channelTagView = view;
    // ButterKnife's debouncing listener ignores a click that comes right after one it has just
    // passed on, then calls onClickEvent with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // These optional views may be null in a layout that lacks them, so the fragment must
    // null-check before use.
    target.refreshLayout = Utils.findOptionalViewAsType(source, R.id.refresh_mall_home, "field 'refreshLayout'", XRefreshLayout.class);
    target.mAppBarLayout = Utils.findOptionalViewAsType(source, R.id.appbar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.tvCartNumber = Utils.findOptionalViewAsType(source, R.id.tvCartNumber, "field 'tvCartNumber'", TextView.class);
    target.llRect1 = Utils.findOptionalViewAsType(source, R.id.llRect1, "field 'llRect1'", LinearLayout.class);
    target.llRect2 = Utils.findOptionalViewAsType(source, R.id.llRect2, "field 'llRect2'", LinearLayout.class);
    target.llRect3 = Utils.findOptionalViewAsType(source, R.id.llRect3, "field 'llRect3'", LinearLayout.class);
    target.llRect4 = Utils.findOptionalViewAsType(source, R.id.llRect4, "field 'llRect4'", LinearLayout.class);
    target.llMallTitle = Utils.findOptionalViewAsType(source, R.id.llMallTitle, "field 'llMallTitle'", LinearLayout.class);
    target.tvTitle1 = Utils.findOptionalViewAsType(source, R.id.tvTitle1, "field 'tvTitle1'", TextView.class);
    target.tvDesc1 = Utils.findOptionalViewAsType(source, R.id.tvDesc1, "field 'tvDesc1'", TextView.class);
    target.tvTitle2 = Utils.findOptionalViewAsType(source, R.id.tvTitle2, "field 'tvTitle2'", TextView.class);
    target.tvDesc2 = Utils.findOptionalViewAsType(source, R.id.tvDesc2, "field 'tvDesc2'", TextView.class);
    target.tvTitle3 = Utils.findOptionalViewAsType(source, R.id.tvTitle3, "field 'tvTitle3'", TextView.class);
    target.tvDesc3 = Utils.findOptionalViewAsType(source, R.id.tvDesc3, "field 'tvDesc3'", TextView.class);
    target.tvTitle4 = Utils.findOptionalViewAsType(source, R.id.tvTitle4, "field 'tvTitle4'", TextView.class);
    target.tvDesc4 = Utils.findOptionalViewAsType(source, R.id.tvDesc4, "field 'tvDesc4'", TextView.class);
    target.viewPager = Utils.findOptionalViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.llNoNet = Utils.findOptionalViewAsType(source, R.id.llNoNet, "field 'llNoNet'", LinearLayout.class);
    target.ivMallBG = Utils.findOptionalViewAsType(source, R.id.ivMallBG, "field 'ivMallBG'", ImageView.class);
    // ivIntegral is, like ivChannel, both a required click source and a field on the target.
    view = Utils.findRequiredView(source, R.id.ivIntegral, "method 'onClickEvent'");
    target.ivIntegral = Utils.castView(view, R.id.ivIntegral, "field 'ivIntegral'", ImageView.class);
    integralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // rvContent is the only non-clickable field looked up as required, so its absence fails
    // binding.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    // The cart container is clickable but has no field on the target, so only this binding keeps a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.rl_mall_home_cart, "method 'onClickEvent'");
    cartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // The search layout, the four item titles and the refresh-network view below follow the same
    // pattern and all share onClickEvent, which tells them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.search_layout, "method 'onClickEvent'");
    searchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llItmTitle1, "method 'onClickEvent'");
    itmTitle1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llItmTitle2, "method 'onClickEvent'");
    itmTitle2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llItmTitle3, "method 'onClickEvent'");
    itmTitle3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llItmTitle4, "method 'onClickEvent'");
    itmTitle4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // llRefreshNet is bound for clicks even though llNoNet, its surrounding no-network area, is
    // optional.
    view = Utils.findRequiredView(source, R.id.llRefreshNet, "method 'onClickEvent'");
    refreshNetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  /**
   * Clears every field on the target, then removes each stored listener so the views no longer
   * hold a reference to the fragment.
   */
  @Override
  public void unbind() {
    MallFragmentA target = this.target;
    // Throws on a second call because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTopSearch = null;
    target.ivChannel = null;
    target.refreshLayout = null;
    target.mAppBarLayout = null;
    target.tvCartNumber = null;
    target.llRect1 = null;
    target.llRect2 = null;
    target.llRect3 = null;
    target.llRect4 = null;
    target.llMallTitle = null;
    target.tvTitle1 = null;
    target.tvDesc1 = null;
    target.tvTitle2 = null;
    target.tvDesc2 = null;
    target.tvTitle3 = null;
    target.tvDesc3 = null;
    target.tvTitle4 = null;
    target.tvDesc4 = null;
    target.viewPager = null;
    target.llNoNet = null;
    target.ivMallBG = null;
    target.ivIntegral = null;
    target.rvContent = null;

    // The listener removal uses this class's own stored views, not the target's fields, which were
    // just nulled.
    channelTagView.setOnClickListener(null);
    channelTagView = null;
    integralView.setOnClickListener(null);
    integralView = null;
    cartView.setOnClickListener(null);
    cartView = null;
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
    itmTitle1View.setOnClickListener(null);
    itmTitle1View = null;
    itmTitle2View.setOnClickListener(null);
    itmTitle2View = null;
    itmTitle3View.setOnClickListener(null);
    itmTitle3View = null;
    itmTitle4View.setOnClickListener(null);
    itmTitle4View = null;
    refreshNetView.setOnClickListener(null);
    refreshNetView = null;
  }
}
