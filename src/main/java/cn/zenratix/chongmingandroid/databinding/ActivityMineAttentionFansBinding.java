/*
 * Holds the tab strip, toolbar include and ViewPager of the activity_mine_attention_fans layout.
 * inflate builds the layout and passes the root to bind. bind finds the three ids in order, wraps
 * the toolbar in CustomNoShadowToolbarBinding, and either constructs the binding or throws naming
 * the first missing view.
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

public final class ActivityMineAttentionFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XTabLayout tabLayout;

  /**
   * A nested binding for the toolbar include, not its root View.
   */
  @NonNull
  public final CustomNoShadowToolbarBinding topBar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMineAttentionFansBinding(@NonNull LinearLayout rootView,
      @NonNull XTabLayout tabLayout, @NonNull CustomNoShadowToolbarBinding topBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAttentionFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAttentionFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root that bind casts to LinearLayout; parent must be
    // non-null when attachToParent is true, because the root is added to it by hand below.
    View root = inflater.inflate(R.layout.activity_mine_attention_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAttentionFansBinding bind(@NonNull View rootView) {
    // Name of the field whose view is looked up next; reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "tabLayout";
      XTabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "topBar";
      // The id is taken from com.ypx.imagepicker.R, so the layout must tag the toolbar include
      // with that library's top_bar id.
      View topBar = rootView.findViewById(com.ypx.imagepicker.R.id.top_bar);
      if (topBar == null) {
        break missingId;
      }
      CustomNoShadowToolbarBinding topBarBinding = CustomNoShadowToolbarBinding.bind(topBar);

      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMineAttentionFansBinding((LinearLayout) rootView, tabLayout, topBarBinding,
          viewPager);
    }
    // Reached only after a break; for example, with R.id.view_pager absent the message ends in
    // viewPager, after tabLayout and topBar were already resolved.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
