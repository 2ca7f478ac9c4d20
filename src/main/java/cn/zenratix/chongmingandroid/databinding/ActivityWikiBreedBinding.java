/*
 * Binds the activity_wiki_breed layout to a ConstraintLayout root with an XTabLayout, a
 * CustomViewPager, a plain View, an XStatusBarHolderView and an included toolbar. The included
 * part is found as a View and then handed to CustomToolbarNoShadowBinding.bind, so its field holds
 * that nested binding rather than the View. bind resolves ids in a fixed order and throws a
 * NullPointerException naming the first missing one. inflate builds the tree and passes it to
 * bind.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.CustomViewPager;
import cn.zenratix.chongmingandroid.ui.widget.view.XTabLayout;

import com.example.myutilslibrary.view.XStatusBarHolderView;

public final class ActivityWikiBreedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding made from the included view, not the View itself.
   */
  @NonNull
  public final CustomToolbarNoShadowBinding includeWikiTitle;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final CustomViewPager viewPager;

  @NonNull
  public final View viewShadow;

  @NonNull
  public final XStatusBarHolderView viewStatusBarHolder;

  private ActivityWikiBreedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbarNoShadowBinding includeWikiTitle, @NonNull XTabLayout tabLayout,
      @NonNull CustomViewPager viewPager, @NonNull View viewShadow,
      @NonNull XStatusBarHolderView viewStatusBarHolder) {
    this.rootView = rootView;
    this.includeWikiTitle = includeWikiTitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.viewShadow = viewShadow;
    this.viewStatusBarHolder = viewStatusBarHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWikiBreedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWikiBreedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null. The view is added by hand after inflating
    // with attach false, so the result is the inflated root.
    View root = inflater.inflate(R.layout.activity_wiki_breed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWikiBreedBinding bind(@NonNull View rootView) {
    // Each failed lookup records the missing view's name before leaving the block.
    int id;
    String missingId;
    missingId: {
      id = R.id.includeWikiTitle;
      View includeWikiTitle = rootView.findViewById(id);
      if (includeWikiTitle == null) {
        missingId = "includeWikiTitle";
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws leaves this
      // method before tabLayout is checked.
      CustomToolbarNoShadowBinding binding_includeWikiTitle = CustomToolbarNoShadowBinding.bind(includeWikiTitle);

      id = R.id.tabLayout;
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        missingId = "tabLayout";
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        missingId = "viewPager";
        break missingId;
      }

      id = R.id.viewShadow;
      // Kept as a plain View, so no specific widget type is required for this id.
      View viewShadow = rootView.findViewById(id);
      if (viewShadow == null) {
        missingId = "viewShadow";
        break missingId;
      }

      id = R.id.view_status_bar_holder;
      XStatusBarHolderView viewStatusBarHolder = rootView.findViewById(id);
      if (viewStatusBarHolder == null) {
        missingId = "viewStatusBarHolder";
        break missingId;
      }

      // The root cast happens last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all lookups pass.
      return new ActivityWikiBreedBinding((ConstraintLayout) rootView, binding_includeWikiTitle,
          tabLayout, viewPager, viewShadow, viewStatusBarHolder);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
