/*
 * Gives typed access to the views of the fragment_search_result layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up seven child views by ID in a fixed
 * order and stores them, with the root, in final fields. Callers that already hold an inflated
 * tree can call bind directly and get the same checks. Once built, an instance never changes.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.synolio.view.condition_view.CMSearchConditionView;

public final class FragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout llCondition;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final CMSearchConditionView resultConditionProduct;

  @NonNull
  public final NestedScrollView searchResultLayout;

  @NonNull
  public final RecyclerView searchResultRecycler;

  @NonNull
  public final TextView tvSort;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a view.
   */
  private FragmentSearchResultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSort,
      @NonNull LinearLayout llCondition, @NonNull LinearLayout llSort,
      @NonNull CMSearchConditionView resultConditionProduct,
      @NonNull NestedScrollView searchResultLayout, @NonNull RecyclerView searchResultRecycler,
      @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.ivSort = ivSort;
    this.llCondition = llCondition;
    this.llSort = llSort;
    this.resultConditionProduct = resultConditionProduct;
    this.searchResultLayout = searchResultLayout;
    this.searchResultRecycler = searchResultRecycler;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with no attaching, so there is no container from which to build
    // layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so that the inflater returns the layout root rather than the
    // parent. A non-null parent only lends its layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    // The exception names the binding field of the first view that is missing.
    int id;
    String missingId;
    // Each failed lookup records a name and breaks out of this labeled block, skipping the return
    // and landing on the throw after it.
    missingId: {
      id = R.id.ivSort;
      ImageView ivSort = rootView.findViewById(id);
      if (ivSort == null) {
        missingId = "ivSort";
        break missingId;
      }

      id = R.id.llCondition;
      LinearLayout llCondition = rootView.findViewById(id);
      if (llCondition == null) {
        missingId = "llCondition";
        break missingId;
      }

      id = R.id.llSort;
      LinearLayout llSort = rootView.findViewById(id);
      if (llSort == null) {
        missingId = "llSort";
        break missingId;
      }

      // The reported names are the camelCase field names, not the resource names: a missing
      // result_condition_product is reported as resultConditionProduct.
      id = R.id.result_condition_product;
      // findViewById is generic, so a view found under this ID but of another class throws
      // ClassCastException on this assignment instead of being reported as missing.
      CMSearchConditionView resultConditionProduct = rootView.findViewById(id);
      if (resultConditionProduct == null) {
        missingId = "resultConditionProduct";
        break missingId;
      }

      id = R.id.search_result_layout;
      NestedScrollView searchResultLayout = rootView.findViewById(id);
      if (searchResultLayout == null) {
        missingId = "searchResultLayout";
        break missingId;
      }

      id = R.id.search_result_recycler;
      RecyclerView searchResultRecycler = rootView.findViewById(id);
      if (searchResultRecycler == null) {
        missingId = "searchResultRecycler";
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        missingId = "tvSort";
        break missingId;
      }

      // The root is cast only after all seven lookups pass, so a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new FragmentSearchResultBinding((RelativeLayout) rootView, ivSort, llCondition,
          llSort, resultConditionProduct, searchResultLayout, searchResultRecycler, tvSort);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
