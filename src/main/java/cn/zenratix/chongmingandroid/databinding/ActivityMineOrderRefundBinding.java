/*
 * Looks up the views of the activity_mine_order_refund layout once and keeps them in final fields,
 * so callers can reach each view without searching again. Both inflate methods end in bind, and
 * bind can also be given a root that was inflated elsewhere. bind checks the required views in a
 * fixed order and either builds the object or throws, naming the first view it could not find.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.synolio.view.refresh.XRefreshLayout;
import com.example.myutilslibrary.view.XStatusBarHolderView;

/**
 * Instances come only from bind, since the constructor is private, and every field is set once
 * there.
 */
public final class ActivityMineOrderRefundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbarNoShadowBinding includeTopTitle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final XStatusBarHolderView viewStatusBarHolder;

  private ActivityMineOrderRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbarNoShadowBinding includeTopTitle, @NonNull LinearLayout llTop,
      @NonNull XRefreshLayout refreshLayout, @NonNull RecyclerView rvContent,
      @NonNull XStatusBarHolderView viewStatusBarHolder) {
    this.rootView = rootView;
    this.includeTopTitle = includeTopTitle;
    this.llTop = llTop;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.viewStatusBarHolder = viewStatusBarHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineOrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root; a given parent still supplies
    // layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_mine_order_refund, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, because addView is called
      // on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineOrderRefundBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each failed lookup sets missingId and breaks out of this labeled block to the throw, so only
    // the first missing view in the order below is reported and the later ones are never checked.
    missingId: {
      id = R.id.includeTopTitle;
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        missingId = "includeTopTitle";
        break missingId;
      }
      CustomToolbarNoShadowBinding binding_includeTopTitle = CustomToolbarNoShadowBinding.bind(includeTopTitle);

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        missingId = "llTop";
        break missingId;
      }

      id = R.id.refreshLayout;
      XRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        missingId = "refreshLayout";
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        missingId = "rvContent";
        break missingId;
      }

      // The message uses the field name, so a missing view_status_bar_holder id is reported as
      // "Missing required view with ID: viewStatusBarHolder".
      id = R.id.view_status_bar_holder;
      XStatusBarHolderView viewStatusBarHolder = rootView.findViewById(id);
      if (viewStatusBarHolder == null) {
        missingId = "viewStatusBarHolder";
        break missingId;
      }

      // Even when all five views were found, the cast throws ClassCastException if the root given
      // to bind is not a ConstraintLayout.
      return new ActivityMineOrderRefundBinding((ConstraintLayout) rootView,
          binding_includeTopTitle, llTop, refreshLayout, rvContent, viewStatusBarHolder);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
