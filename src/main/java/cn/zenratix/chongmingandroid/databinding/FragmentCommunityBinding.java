/*
 * Wraps the view tree of the fragment_community layout so callers reach its views through typed
 * final fields instead of repeated lookups. Either inflate overload builds the tree from
 * R.layout.fragment_community and hands it to bind. bind resolves seven child views by id and
 * wraps the included blank-data subtree in its own LayoutBlankDataBinding. It then passes
 * everything to the private constructor. Once built, the object only holds these references and
 * keeps no other state.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.CustomViewPager;
import cn.zenratix.chongmingandroid.ui.widget.view.XTabLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class FragmentCommunityBinding implements ViewBinding {
  /**
   * Outermost view passed to bind and cast to CoordinatorLayout there; getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView channelTag;

  @NonNull
  public final XTabLayout communityTabLayout;

  @NonNull
  public final CustomViewPager communityViewPager;

  /**
   * findViewById also tests the view it is called on, so this can be the same object as rootView
   * if the root itself carries coordinator_layout.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Not a raw view: bind finds the included layout's top view and wraps it with
   * LayoutBlankDataBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final LayoutBlankDataBinding layoutBlankData;

  @NonNull
  public final LinearLayout searchLayout;

  private FragmentCommunityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageView channelTag,
      @NonNull XTabLayout communityTabLayout, @NonNull CustomViewPager communityViewPager,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LayoutBlankDataBinding layoutBlankData,
      @NonNull LinearLayout searchLayout) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.channelTag = channelTag;
    this.communityTabLayout = communityTabLayout;
    this.communityViewPager = communityViewPager;
    this.coordinatorLayout = coordinatorLayout;
    this.layoutBlankData = layoutBlankData;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the parent only supplies layout params and the addView
    // below does the attaching; passing true with a null parent fails at that addView.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    int id;
    String missingId;
    // Labeled block: a failed lookup breaks out to the throw with missingId naming the first
    // absent view, and later views are not looked up; the return inside runs only when all seven
    // are found.
    missingId: {
      id = R.id.appbar_layout;
      missingId = "appbarLayout";
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.channel_tag;
      missingId = "channelTag";
      ImageView channelTag = rootView.findViewById(id);
      if (channelTag == null) {
        break missingId;
      }

      id = R.id.community_tabLayout;
      missingId = "communityTabLayout";
      XTabLayout communityTabLayout = rootView.findViewById(id);
      if (communityTabLayout == null) {
        break missingId;
      }

      id = R.id.community_view_pager;
      missingId = "communityViewPager";
      CustomViewPager communityViewPager = rootView.findViewById(id);
      if (communityViewPager == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      missingId = "coordinatorLayout";
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.layout_blank_data;
      missingId = "layoutBlankData";
      // Fetched as a plain View because only the included layout's top view is needed; the typed
      // wrapper is built on the next step.
      View layoutBlankData = rootView.findViewById(id);
      if (layoutBlankData == null) {
        break missingId;
      }
      LayoutBlankDataBinding binding_layoutBlankData = LayoutBlankDataBinding.bind(layoutBlankData);

      id = R.id.search_layout;
      missingId = "searchLayout";
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CoordinatorLayout; any other root type
      // throws ClassCastException instead of the missing-view error.
      return new FragmentCommunityBinding((CoordinatorLayout) rootView, appbarLayout, channelTag,
          communityTabLayout, communityViewPager, coordinatorLayout, binding_layoutBlankData,
          searchLayout);
    }
    // Reached only through a break, for example a tree without channel_tag gives "Missing required
    // view with ID: channelTag".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
