/*
 * Binds fragment_mine_collect, whose LinearLayout root holds an XTabLayout and a ViewPager, to
 * typed fields. inflate builds the tree, and bind looks up the tab layout and then the pager. It
 * returns a binding only if both exist and throws NullPointerException with the missing field's
 * name otherwise.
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

public final class FragmentMineCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final ViewPager viewpagerCollect;

  private FragmentMineCollectBinding(@NonNull LinearLayout rootView,
      @NonNull XTabLayout tabLayout, @NonNull ViewPager viewpagerCollect) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewpagerCollect = viewpagerCollect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root; attaching to the parent
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_mine_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineCollectBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first required view that is not found
    String missingId;
    missingId: {
      // Looked up first, so when both views are absent the message names tabLayout.
      id = R.id.tabLayout;
      missingId = "tabLayout";
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager_collect;
      missingId = "viewpagerCollect";
      ViewPager viewpagerCollect = rootView.findViewById(id);
      if (viewpagerCollect == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even though both children
      // were found.
      return new FragmentMineCollectBinding((LinearLayout) rootView, tabLayout, viewpagerCollect);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
