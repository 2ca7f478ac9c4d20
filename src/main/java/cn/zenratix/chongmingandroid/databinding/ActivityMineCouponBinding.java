/*
 * Exposes the views of the activity_mine_coupon layout as non-null fields: a ConstraintLayout root
 * with a toolbar include, a tab row and a ViewPager. bind is the single way to build the object.
 * It checks five ids in order and breaks out at the first absent one to throw a
 * NullPointerException that names it; otherwise it hands all references to the private
 * constructor. The two inflate overloads only produce a root view for bind.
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

public final class ActivityMineCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested CustomToolbarNoShadowBinding, not a View, so the toolbar's children are read
   * through this object.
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

  /**
   * Only bind calls this, after every argument has been found.
   */
  private ActivityMineCouponBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityMineCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which never touches a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_coupon, parent, false);
    // Done separately so that what inflate returns, and what bind receives, is always the inflated
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCouponBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.includeTopTitle;
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        missingId = "includeTopTitle";
        break missingId;
      }
      // bind on the include runs immediately, so a problem inside the toolbar layout is reported
      // before llTab is looked up.
      CustomToolbarNoShadowBinding binding_includeTopTitle = CustomToolbarNoShadowBinding.bind(includeTopTitle);

      id = R.id.llTab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        missingId = "llTab";
        break missingId;
      }

      // The ids mix naming styles (llTab, tab_layout), but missingId always uses the camel-case
      // field name.
      id = R.id.tab_layout;
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        missingId = "tabLayout";
        break missingId;
      }

      id = R.id.view_pager_content;
      ViewPager viewPagerContent = rootView.findViewById(id);
      if (viewPagerContent == null) {
        missingId = "viewPagerContent";
        break missingId;
      }

      id = R.id.view_status_bar_holder;
      XStatusBarHolderView viewStatusBarHolder = rootView.findViewById(id);
      if (viewStatusBarHolder == null) {
        missingId = "viewStatusBarHolder";
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityMineCouponBinding((ConstraintLayout) rootView, binding_includeTopTitle,
          llTab, tabLayout, viewPagerContent, viewStatusBarHolder);
    }
    // Only reachable through a break. For example, if the first four views exist but
    // view_status_bar_holder does not, the message ends in "viewStatusBarHolder".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
