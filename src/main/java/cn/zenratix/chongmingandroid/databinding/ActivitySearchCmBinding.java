/*
 * Binds the activity_search_cm layout to fourteen typed view fields. inflate builds the view tree
 * from the layout resource and passes its root to bind. bind looks up each child by resource ID in
 * a fixed order and stops at the first one it cannot find; otherwise it hands every view, with the
 * root, to the private constructor. Callers either inflate a fresh tree or bind one inflated
 * elsewhere, and in both cases a missing child raises an exception instead of leaving a null
 * field.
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

import com.example.myutilslibrary.view.XStatusBarHolderView;

public final class ActivitySearchCmBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to RelativeLayout, so
   * callers get the concrete root without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and non-null, because bind refuses to build an instance when
   * any lookup returns null.
   */
  @NonNull
  public final ImageView etClear;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FluidLayout flHistory;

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
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final XStatusBarHolderView viewTopSpace;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate, which
   * has already checked every argument for null.
   */
  private ActivitySearchCmBinding(@NonNull RelativeLayout rootView, @NonNull ImageView etClear,
      @NonNull EditText etSearch, @NonNull FluidLayout flHistory, @NonNull FluidLayout flHot,
      @NonNull LinearLayout llHistory, @NonNull LinearLayout llHistoryAndHot,
      @NonNull LinearLayout llHot, @NonNull LinearLayout llSearchBox,
      @NonNull LinearLayout llSearchContent, @NonNull XTabLayout tabLayout,
      @NonNull TextView tvClear, @NonNull TextView tvDelete, @NonNull ViewPager viewPager,
      @NonNull XStatusBarHolderView viewTopSpace) {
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
    this.tabLayout = tabLayout;
    this.tvClear = tvClear;
    this.tvDelete = tvDelete;
    this.viewPager = viewPager;
    this.viewTopSpace = viewTopSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ActivitySearchCmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards. The parent, when given, only supplies
    // layout parameters for the root, and the inflater returns the inflated root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_search_cm, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected IDs, not only one produced by inflate;
   * findViewById searches the root and its descendants and returns null for an ID it cannot find.
   */
  @NonNull
  public static ActivitySearchCmBinding bind(@NonNull View rootView) {
    // Each step records the field name reported if its view is missing.
    String missingId;
    // The labelled block lets each failed lookup jump past the constructor call straight to the
    // throw below, carrying missingId. For example, if et_clear is found but et_search is not,
    // lookup stops there, later IDs are never searched, and the message ends in etSearch.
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
      FluidLayout flHistory = rootView.findViewById(R.id.fl_history);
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
      // The reported name is the field name, not the resource name; this ID happens to match, but
      // a missing et_clear is reported as etClear.
      LinearLayout llSearchBox = rootView.findViewById(R.id.llSearchBox);
      if (llSearchBox == null) {
        break missingId;
      }

      missingId = "llSearchContent";
      LinearLayout llSearchContent = rootView.findViewById(R.id.llSearchContent);
      if (llSearchContent == null) {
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
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      missingId = "viewTopSpace";
      XStatusBarHolderView viewTopSpace = rootView.findViewById(R.id.viewTopSpace);
      if (viewTopSpace == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException even when every child was found.
      return new ActivitySearchCmBinding((RelativeLayout) rootView, etClear, etSearch, flHistory,
          flHot, llHistory, llHistoryAndHot, llHot, llSearchBox, llSearchContent, tabLayout,
          tvClear, tvDelete, viewPager, viewTopSpace);
    }
    // Reached only through a break, so missingId always names the first absent view, and no
    // partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
