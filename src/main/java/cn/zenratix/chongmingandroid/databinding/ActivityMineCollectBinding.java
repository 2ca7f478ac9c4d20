/*
 * Gathers the views of the activity_mine_collect layout into typed fields: a LinearLayout root
 * holding a toolbar include, a tab layout and a ViewPager. inflate always delegates to bind, which
 * resolves each id in order and throws on the first one that is missing. The include is wrapped in
 * its own CustomNoShadowToolbarBinding, so its children are reached through includeTopTitle.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.XTabLayout;

import com.example.myutilslibrary.view.XStatusBarHolderView;

public final class ActivityMineCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a View, so the included toolbar's inner views are read as
   * fields of this object.
   */
  @NonNull
  public final CustomNoShadowToolbarBinding includeTopTitle;

  @NonNull
  public final ViewPager pagerCollect;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final XStatusBarHolderView viewStatusBarHolder;

  private ActivityMineCollectBinding(@NonNull LinearLayout rootView,
      @NonNull CustomNoShadowToolbarBinding includeTopTitle, @NonNull ViewPager pagerCollect,
      @NonNull XTabLayout tabLayout, @NonNull XStatusBarHolderView viewStatusBarHolder) {
    this.rootView = rootView;
    this.includeTopTitle = includeTopTitle;
    this.pagerCollect = pagerCollect;
    this.tabLayout = tabLayout;
    this.viewStatusBarHolder = viewStatusBarHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment to the parent happens below through addView, so bind always receives the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_mine_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCollectBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.includeTopTitle;
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        missingId = "includeTopTitle";
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure inside the included
      // layout is raised there before pagerCollect or later views are checked.
      CustomNoShadowToolbarBinding binding_includeTopTitle = CustomNoShadowToolbarBinding.bind(includeTopTitle);

      id = R.id.pager_collect;
      ViewPager pagerCollect = rootView.findViewById(id);
      if (pagerCollect == null) {
        missingId = "pagerCollect";
        break missingId;
      }

      id = R.id.tab_layout;
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        missingId = "tabLayout";
        break missingId;
      }

      id = R.id.view_status_bar_holder;
      XStatusBarHolderView viewStatusBarHolder = rootView.findViewById(id);
      if (viewStatusBarHolder == null) {
        missingId = "viewStatusBarHolder";
        break missingId;
      }

      // The cast to LinearLayout means a root of any other type throws ClassCastException even
      // though every child was found.
      return new ActivityMineCollectBinding((LinearLayout) rootView, binding_includeTopTitle,
          pagerCollect, tabLayout, viewStatusBarHolder);
    }
    // missingId names the field rather than the resource; for example, a missing tab_layout is
    // reported as "tabLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
