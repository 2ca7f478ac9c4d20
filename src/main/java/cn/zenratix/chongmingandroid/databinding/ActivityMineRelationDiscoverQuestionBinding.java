/*
 * Binds the views of the activity_mine_relation_discover_question layout to typed fields. inflate
 * creates the tree, attaching it to a parent only on request, and bind looks up each id in a fixed
 * order. The top_bar view is passed to CustomNoShadowToolbarBinding.bind, so topBar is a nested
 * binding rather than a View. A missing id raises a NullPointerException naming the field.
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

public final class ActivityMineRelationDiscoverQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearchContent;

  @NonNull
  public final XTabLayout tab;

  /**
   * Nested binding for the included toolbar, built from the top_bar view. Access the toolbar's
   * children through its fields.
   */
  @NonNull
  public final CustomNoShadowToolbarBinding topBar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMineRelationDiscoverQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearchContent, @NonNull XTabLayout tab,
      @NonNull CustomNoShadowToolbarBinding topBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llSearchContent = llSearchContent;
    this.tab = tab;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineRelationDiscoverQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineRelationDiscoverQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the addView below handles attaching, keeping the root
    // passed to bind the same in both cases.
    View root = inflater.inflate(R.layout.activity_mine_relation_discover_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineRelationDiscoverQuestionBinding bind(@NonNull View rootView) {
    // Holds the field name of the view looked up last, reported if it is missing.
    String missingField;
    missingId: {
      missingField = "llSearchContent";
      LinearLayout llSearchContent = rootView.findViewById(R.id.ll_search_content);
      if (llSearchContent == null) {
        break missingId;
      }

      missingField = "tab";
      XTabLayout tab = rootView.findViewById(R.id.tab);
      if (tab == null) {
        break missingId;
      }

      missingField = "topBar";
      View topBar = rootView.findViewById(R.id.top_bar);
      // Breaks before the nested bind runs, so a missing top_bar is reported as "topBar" by the
      // throw below.
      if (topBar == null) {
        break missingId;
      }
      CustomNoShadowToolbarBinding binding_topBar = CustomNoShadowToolbarBinding.bind(topBar);

      missingField = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type fails this cast after all
      // lookups have succeeded.
      return new ActivityMineRelationDiscoverQuestionBinding((LinearLayout) rootView,
          llSearchContent, tab, binding_topBar, viewPager);
    }
    // Runs only after a break, reporting the field name that was set just before the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
