/*
 * Wraps a layout with a ConstraintLayout root in twelve typed fields, among them an EditText, a
 * TagFlowLayout, an XTabLayout and a ViewPager. The static inflate methods create the layout and
 * route its root into bind, which is also the entry point when the view tree already exists. bind
 * checks the views in declaration order and throws on the first one that is absent, so a returned
 * instance never has a null field.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.XTabLayout;
import cn.zenratix.chongmingandroid.ui.widget.view.flowlayout.TagFlowLayout;

public final class ActivityBreedSearchBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final EditText etSearch;

  public final TagFlowLayout flHistory;

  public final ImageView ivClear;

  public final LinearLayout llHistory;

  public final LinearLayout llSearchBox;

  public final LinearLayout llSearchContent;

  public final LinearLayout llTop;

  public final XTabLayout tabLayout;

  public final TextView tvClear;

  public final TextView tvDelete;

  /**
   * Typed as a plain View, so the layout may use any view class for this id.
   */
  public final View viewShadow;

  public final ViewPager vpContent;

  /**
   * By the time this runs, bind has already found every argument.
   */
  private ActivityBreedSearchBinding(ConstraintLayout rootView, EditText etSearch,
      TagFlowLayout flHistory, ImageView ivClear, LinearLayout llHistory, LinearLayout llSearchBox,
      LinearLayout llSearchContent, LinearLayout llTop, XTabLayout tabLayout, TextView tvClear,
      TextView tvDelete, View viewShadow, ViewPager vpContent) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flHistory = flHistory;
    this.ivClear = ivClear;
    this.llHistory = llHistory;
    this.llSearchBox = llSearchBox;
    this.llSearchContent = llSearchContent;
    this.llTop = llTop;
    this.tabLayout = tabLayout;
    this.tvClear = tvClear;
    this.tvDelete = tvDelete;
    this.viewShadow = viewShadow;
    this.vpContent = vpContent;
  }

  /**
   * Returns the root that was handed to bind, typed as ConstraintLayout.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityBreedSearchBinding inflate(LayoutInflater inflater) {
    // With a null parent, the inflater cannot create layout params from the root's layout_
    // attributes, and the root is not attached.
    return inflate(inflater, null, false);
  }

  public static ActivityBreedSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater; a true flag with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.activity_breed_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBreedSearchBinding bind(View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "etSearch";
      // The lookup covers rootView itself and every descendant, and yields null when no view has
      // the id.
      EditText etSearch = rootView.findViewById(R.id.etSearch);
      if (etSearch == null) {
        break missingId;
      }

      missingId = "flHistory";
      TagFlowLayout flHistory = rootView.findViewById(R.id.flHistory);
      if (flHistory == null) {
        break missingId;
      }

      missingId = "ivClear";
      ImageView ivClear = rootView.findViewById(R.id.ivClear);
      if (ivClear == null) {
        break missingId;
      }

      missingId = "llHistory";
      LinearLayout llHistory = rootView.findViewById(R.id.llHistory);
      if (llHistory == null) {
        break missingId;
      }

      missingId = "llSearchBox";
      LinearLayout llSearchBox = rootView.findViewById(R.id.llSearchBox);
      if (llSearchBox == null) {
        break missingId;
      }

      missingId = "llSearchContent";
      LinearLayout llSearchContent = rootView.findViewById(R.id.llSearchContent);
      if (llSearchContent == null) {
        break missingId;
      }

      missingId = "llTop";
      LinearLayout llTop = rootView.findViewById(R.id.llTop);
      if (llTop == null) {
        break missingId;
      }

      missingId = "tabLayout";
      // findViewById is generic, so the cast happens at this assignment; a view of another class
      // under this id fails here with ClassCastException rather than at the null check.
      XTabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "tvClear";
      TextView tvClear = rootView.findViewById(R.id.tvClear);
      if (tvClear == null) {
        break missingId;
      }

      missingId = "tvDelete";
      TextView tvDelete = rootView.findViewById(R.id.tvDelete);
      if (tvDelete == null) {
        break missingId;
      }

      missingId = "viewShadow";
      View viewShadow = rootView.findViewById(R.id.viewShadow);
      if (viewShadow == null) {
        break missingId;
      }

      missingId = "vpContent";
      ViewPager vpContent = rootView.findViewById(R.id.vpContent);
      if (vpContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityBreedSearchBinding((ConstraintLayout) rootView, etSearch, flHistory,
          ivClear, llHistory, llSearchBox, llSearchContent, llTop, tabLayout, tvClear, tvDelete,
          viewShadow, vpContent);
    }
    // The message names the field: a layout missing vpContent gives "Missing required view with
    // ID: vpContent".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
