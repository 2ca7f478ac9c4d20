/*
 * Binds the activity_mine_trial layout, whose root is a ConstraintLayout. It holds an included
 * toolbar bound with CustomToolbarNoShadowBinding, a tab container, an XTabLayout, a ViewPager and
 * an XStatusBarHolderView. inflate supplies the root to bind, which finds these five children by
 * id in order. bind either builds the binding or throws NullPointerException naming the first
 * absent field.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.XTabLayout;

import com.example.myutilslibrary.view.XStatusBarHolderView;

public final class ActivityMineTrialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CustomToolbarNoShadowBinding, so callers reach the included toolbar's children
   * through that class rather than through this one.
   */
  @NonNull
  public final CustomToolbarNoShadowBinding includeTopTitle;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPagerContent;

  @NonNull
  public final XStatusBarHolderView viewStatusBarHolder;

  private ActivityMineTrialBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbarNoShadowBinding includeTopTitle, @NonNull LinearLayout llTab,
      @NonNull XTabLayout tabLayout, @NonNull ViewPager viewPagerContent,
      @NonNull XStatusBarHolderView viewStatusBarHolder) {
    this.rootView = rootView;
    this.includeTopTitle = includeTopTitle;
    this.llTab = llTab;
    this.tabLayout = tabLayout;
    this.viewPagerContent = viewPagerContent;
    this.viewStatusBarHolder = viewStatusBarHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets this layout's root. When attachToParent is true, the
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_mine_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineTrialBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.includeTopTitle;
      missingId = "includeTopTitle";
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      CustomToolbarNoShadowBinding binding_includeTopTitle = CustomToolbarNoShadowBinding.bind(includeTopTitle);

      id = R.id.llTab;
      missingId = "llTab";
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      missingId = "tabLayout";
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPagerContent;
      missingId = "viewPagerContent";
      ViewPager viewPagerContent = rootView.findViewById(id);
      if (viewPagerContent == null) {
        break missingId;
      }

      id = R.id.view_status_bar_holder;
      // Looked up by the id view_status_bar_holder but reported in the error as
      // viewStatusBarHolder.
      missingId = "viewStatusBarHolder";
      XStatusBarHolderView viewStatusBarHolder = rootView.findViewById(id);
      if (viewStatusBarHolder == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityMineTrialBinding((ConstraintLayout) rootView, binding_includeTopTitle,
          llTab, tabLayout, viewPagerContent, viewStatusBarHolder);
    }
    // For example, if only viewPagerContent is absent, the first three lookups pass, the fourth
    // breaks, and the message ends with viewPagerContent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
