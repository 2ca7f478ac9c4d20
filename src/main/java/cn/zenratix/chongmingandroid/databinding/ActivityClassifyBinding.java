/*
 * Gives typed access to the views of the activity_classify layout. Both inflate overloads build
 * the view tree and pass its root to bind, which looks up six required children by id in a fixed
 * order. When every lookup succeeds, bind passes them to the private constructor, which is the
 * only way to make an instance. If any lookup fails, bind throws. Fields, constructor parameters
 * and lookups all follow the alphabetical order of the field names.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.CustomViewPager;
import cn.zenratix.chongmingandroid.ui.widget.view.XTabLayout;

import com.example.myutilslibrary.view.XStatusBarHolderView;

public final class ActivityClassifyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given view to LinearLayout, so a root of another
   * type throws ClassCastException after all six lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout classifyBack;

  @NonNull
  public final LinearLayout classifySearchLayout;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final CustomViewPager viewPager;

  @NonNull
  public final XStatusBarHolderView viewStatusBarHolder;

  private ActivityClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout classifyBack, @NonNull LinearLayout classifySearchLayout,
      @NonNull LinearLayout llTab, @NonNull XTabLayout tabLayout,
      @NonNull CustomViewPager viewPager, @NonNull XStatusBarHolderView viewStatusBarHolder) {
    this.rootView = rootView;
    this.classifyBack = classifyBack;
    this.classifySearchLayout = classifySearchLayout;
    this.llTab = llTab;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.viewStatusBarHolder = viewStatusBarHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent only lets it build fitting layout
    // parameters, and adding the view by hand keeps root as the inflated view rather than the
    // parent. Asking to attach with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassifyBinding bind(@NonNull View rootView) {
    // The first required view that is not found is reported by its field name.
    String missingId;
    // Each failed lookup stores a name and breaks out of this block before the constructor runs.
    // The block otherwise ends in a return, so the throw below is reached only through a break,
    // and missingId is always set there.
    missingId: {
      RelativeLayout classifyBack = rootView.findViewById(R.id.classify_back);
      if (classifyBack == null) {
        missingId = "classifyBack";
        break missingId;
      }

      LinearLayout classifySearchLayout = rootView.findViewById(R.id.classify_search_layout);
      if (classifySearchLayout == null) {
        missingId = "classifySearchLayout";
        break missingId;
      }

      LinearLayout llTab = rootView.findViewById(R.id.llTab);
      if (llTab == null) {
        missingId = "llTab";
        break missingId;
      }

      XTabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        missingId = "tabLayout";
        break missingId;
      }

      CustomViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        missingId = "viewPager";
        break missingId;
      }

      XStatusBarHolderView viewStatusBarHolder = rootView.findViewById(R.id.view_status_bar_holder);
      if (viewStatusBarHolder == null) {
        missingId = "viewStatusBarHolder";
        break missingId;
      }

      return new ActivityClassifyBinding((LinearLayout) rootView, classifyBack,
          classifySearchLayout, llTab, tabLayout, viewPager, viewStatusBarHolder);
    }
    // For example, if the tree has every view except view_status_bar_holder, the message ends in
    // viewStatusBarHolder, the field name rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
