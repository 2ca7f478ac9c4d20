/*
 * Binds the views of the activity_mine_publish layout to typed fields. inflate builds the tree and
 * optionally attaches it to a parent, then bind looks up each id in order. The includeTopTitle
 * view is wrapped by CustomNoShadowToolbarBinding.bind, so that field exposes the included
 * toolbar's views. The others are a ViewPager, an XTabLayout and an XStatusBarHolderView. The
 * first id not found raises a NullPointerException naming its field, and no instance is created.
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

public final class ActivityMinePublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included toolbar layout, created from the includeTopTitle view in bind.
   * It is not itself a View.
   */
  @NonNull
  public final CustomNoShadowToolbarBinding includeTopTitle;

  @NonNull
  public final ViewPager pagerPublish;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final XStatusBarHolderView viewStatusBarHolder;

  private ActivityMinePublishBinding(@NonNull LinearLayout rootView,
      @NonNull CustomNoShadowToolbarBinding includeTopTitle, @NonNull ViewPager pagerPublish,
      @NonNull XTabLayout tabLayout, @NonNull XStatusBarHolderView viewStatusBarHolder) {
    this.rootView = rootView;
    this.includeTopTitle = includeTopTitle;
    this.pagerPublish = pagerPublish;
    this.tabLayout = tabLayout;
    this.viewStatusBarHolder = viewStatusBarHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinePublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the explicit addView below does any attaching, so bind sees the same root
    // view either way.
    View root = inflater.inflate(R.layout.activity_mine_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinePublishBinding bind(@NonNull View rootView) {
    // Holds the field name of the view looked up last, reported if it is missing.
    String missingField;
    missingId: {
      missingField = "includeTopTitle";
      View includeTopTitle = rootView.findViewById(R.id.includeTopTitle);
      if (includeTopTitle == null) {
        break missingId;
      }
      // Binds the include immediately, before pager_publish is searched. If this nested bind
      // throws, its exception escapes before the remaining lookups.
      CustomNoShadowToolbarBinding binding_includeTopTitle =
          CustomNoShadowToolbarBinding.bind(includeTopTitle);

      missingField = "pagerPublish";
      ViewPager pagerPublish = rootView.findViewById(R.id.pager_publish);
      if (pagerPublish == null) {
        break missingId;
      }

      missingField = "tabLayout";
      XTabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      missingField = "viewStatusBarHolder";
      // Looked up last. A layout without view_status_bar_holder fails here after the earlier views
      // have already been found.
      XStatusBarHolderView viewStatusBarHolder = rootView.findViewById(R.id.view_status_bar_holder);
      if (viewStatusBarHolder == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so the layout's top element must be a LinearLayout for
      // bind to succeed.
      return new ActivityMinePublishBinding((LinearLayout) rootView, binding_includeTopTitle,
          pagerPublish, tabLayout, viewStatusBarHolder);
    }
    // Only reachable through a break, with missingField set to the failing lookup's field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
