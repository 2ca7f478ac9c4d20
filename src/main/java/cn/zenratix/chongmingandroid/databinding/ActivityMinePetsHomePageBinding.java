/*
 * Binds the views of the activity_mine_pets_home_page layout to typed fields, following the same
 * inflate-then-bind path. Two of the fields are nested binding objects rather than views. The
 * views at top_bar and top_content are found by id and then handed to CustomToolbarBinding.bind
 * and LayoutMinePetHomeTopBinding.bind, which bind those included layouts. Any missing id stops
 * construction with a NullPointerException naming the field.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMinePetsHomePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final XTabLayout tabLayout;

  /**
   * Holds a binding for the included toolbar layout, not a View. Its views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final CustomToolbarBinding topBar;

  @NonNull
  public final LayoutMinePetHomeTopBinding topContent;

  @NonNull
  public final ViewPager viewPagerContent;

  private ActivityMinePetsHomePageBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull XTabLayout tabLayout,
      @NonNull CustomToolbarBinding topBar, @NonNull LayoutMinePetHomeTopBinding topContent,
      @NonNull ViewPager viewPagerContent) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.topContent = topContent;
    this.viewPagerContent = viewPagerContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinePetsHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinePetsHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches with addView only when asked, so bind always receives the
    // same root view.
    View root = inflater.inflate(R.layout.activity_mine_pets_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinePetsHomePageBinding bind(@NonNull View rootView) {
    // Holds the field name of the view looked up last, reported if it is missing.
    String missingField;
    missingId: {
      missingField = "refresh";
      SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      missingField = "tabLayout";
      XTabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      missingField = "topBar";
      View topBar = rootView.findViewById(R.id.top_bar);
      if (topBar == null) {
        break missingId;
      }
      // Runs as soon as top_bar is found and before the later lookups. Anything the nested bind
      // throws propagates from here before top_content and view_pager_content are checked.
      CustomToolbarBinding binding_topBar = CustomToolbarBinding.bind(topBar);

      missingField = "topContent";
      View topContent = rootView.findViewById(R.id.top_content);
      if (topContent == null) {
        break missingId;
      }
      // Wraps the top_content view the same way, so topContent exposes the included layout's
      // children instead of the bare container.
      LayoutMinePetHomeTopBinding binding_topContent =
          LayoutMinePetHomeTopBinding.bind(topContent);

      missingField = "viewPagerContent";
      ViewPager viewPagerContent = rootView.findViewById(R.id.view_pager_content);
      if (viewPagerContent == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so bind requires a LinearLayout root view.
      return new ActivityMinePetsHomePageBinding((LinearLayout) rootView, refresh, tabLayout,
          binding_topBar, binding_topContent, viewPagerContent);
    }
    // Reached only through a break; the message names the first field whose view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
