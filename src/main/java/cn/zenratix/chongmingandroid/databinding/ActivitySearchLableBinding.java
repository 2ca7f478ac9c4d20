/*
 * Binds the activity_search_lable layout to fifteen typed view fields. inflate builds the tree
 * from the layout resource and passes its root to bind. bind looks up each child in a fixed order
 * and stops at the first missing ID with an exception naming it; otherwise it builds the object
 * around the RelativeLayout root. The history area is typed as TagFlowLayout while the hot area
 * uses FluidLayout, so code handling both must use each widget's own API.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.FluidLayout;
import cn.zenratix.chongmingandroid.ui.widget.view.XTabLayout;
import cn.zenratix.chongmingandroid.ui.widget.view.flowlayout.TagFlowLayout;

import com.example.myutilslibrary.view.XStatusBarHolderView;

public final class ActivitySearchLableBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a RelativeLayout, so callers need no cast to use the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView etClear;

  @NonNull
  public final EditText etSearch;

  /**
   * Typed as TagFlowLayout. The result of findViewById is checked against this declared type on
   * assignment, so a layout whose fl_history is some other class fails in bind with a
   * ClassCastException.
   */
  @NonNull
  public final TagFlowLayout flHistory;

  @NonNull
  public final FluidLayout flHot;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llHistoryAndHot;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final LinearLayout llSearchBox;

  @NonNull
  public final LinearLayout llSearchContent;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The last lookup in bind, so its name is reported only when every other view exists.
   */
  @NonNull
  public final XStatusBarHolderView viewStatusBarHolder;

  /**
   * Private, so an instance exists only after bind has found every one of these views.
   */
  private ActivitySearchLableBinding(@NonNull RelativeLayout rootView, @NonNull ImageView etClear,
      @NonNull EditText etSearch, @NonNull TagFlowLayout flHistory, @NonNull FluidLayout flHot,
      @NonNull LinearLayout llHistory, @NonNull LinearLayout llHistoryAndHot,
      @NonNull LinearLayout llHot, @NonNull LinearLayout llSearchBox,
      @NonNull LinearLayout llSearchContent, @NonNull LinearLayout llTop,
      @NonNull XTabLayout tabLayout, @NonNull TextView tvClear, @NonNull TextView tvDelete,
      @NonNull ViewPager viewPager, @NonNull XStatusBarHolderView viewStatusBarHolder) {
    this.rootView = rootView;
    this.etClear = etClear;
    this.etSearch = etSearch;
    this.flHistory = flHistory;
    this.flHot = flHot;
    this.llHistory = llHistory;
    this.llHistoryAndHot = llHistoryAndHot;
    this.llHot = llHot;
    this.llSearchBox = llSearchBox;
    this.llSearchContent = llSearchContent;
    this.llTop = llTop;
    this.tabLayout = tabLayout;
    this.tvClear = tvClear;
    this.tvDelete = tvDelete;
    this.viewPager = viewPager;
    this.viewStatusBarHolder = viewStatusBarHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchLableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that already have a view tree can call bind directly; this overload is for creating
   * one.
   */
  @NonNull
  public static ActivitySearchLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root, which bind
    // needs, instead of the parent.
    View root = inflater.inflate(R.layout.activity_search_lable, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchLableBinding bind(@NonNull View rootView) {
    // Each step records the field name reported if its view is missing.
    String missingId;
    // The labelled block turns each failed lookup into a jump to the throw. For example, with
    // ll_top absent, the nine views before it are found, the five after it are never searched, and
    // the message ends in llTop.
    missingId: {
      missingId = "etClear";
      ImageView etClear = rootView.findViewById(R.id.et_clear);
      if (etClear == null) {
        break missingId;
      }

      missingId = "etSearch";
      EditText etSearch = rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      missingId = "flHistory";
      TagFlowLayout flHistory = rootView.findViewById(R.id.fl_history);
      if (flHistory == null) {
        break missingId;
      }

      missingId = "flHot";
      FluidLayout flHot = rootView.findViewById(R.id.fl_hot);
      if (flHot == null) {
        break missingId;
      }

      missingId = "llHistory";
      LinearLayout llHistory = rootView.findViewById(R.id.ll_history);
      if (llHistory == null) {
        break missingId;
      }

      missingId = "llHistoryAndHot";
      LinearLayout llHistoryAndHot = rootView.findViewById(R.id.ll_history_and_hot);
      if (llHistoryAndHot == null) {
        break missingId;
      }

      missingId = "llHot";
      LinearLayout llHot = rootView.findViewById(R.id.ll_hot);
      if (llHot == null) {
        break missingId;
      }

      missingId = "llSearchBox";
      LinearLayout llSearchBox = rootView.findViewById(R.id.ll_search_box);
      if (llSearchBox == null) {
        break missingId;
      }

      missingId = "llSearchContent";
      LinearLayout llSearchContent = rootView.findViewById(R.id.ll_search_content);
      if (llSearchContent == null) {
        break missingId;
      }

      missingId = "llTop";
      LinearLayout llTop = rootView.findViewById(R.id.ll_top);
      if (llTop == null) {
        break missingId;
      }

      missingId = "tabLayout";
      XTabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "tvClear";
      TextView tvClear = rootView.findViewById(R.id.tv_clear);
      if (tvClear == null) {
        break missingId;
      }

      missingId = "tvDelete";
      TextView tvDelete = rootView.findViewById(R.id.tv_delete);
      if (tvDelete == null) {
        break missingId;
      }

      missingId = "viewPager";
      // Resource names here are snake case, view_pager rather than viewPager, but the reported
      // string is still the field name viewPager.
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      missingId = "viewStatusBarHolder";
      XStatusBarHolderView viewStatusBarHolder = rootView.findViewById(R.id.view_status_bar_holder);
      if (viewStatusBarHolder == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with a different root type fails here even
      // when all fifteen children were found.
      return new ActivitySearchLableBinding((RelativeLayout) rootView, etClear, etSearch, flHistory,
          flHot, llHistory, llHistoryAndHot, llHot, llSearchBox, llSearchContent, llTop, tabLayout,
          tvClear, tvDelete, viewPager, viewStatusBarHolder);
    }
    // Reached only through a break, so missingId always holds the first absent view's field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
