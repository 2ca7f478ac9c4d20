/*
 * Collects the root and six child views of R.layout.activity_mall_appraise into final fields, so
 * callers reach them by typed references instead of repeated findViewById calls. Both inflate
 * overloads build the view tree and pass it to bind, which is the only route to the private
 * constructor. bind checks each required id in turn and throws if one is absent, so a returned
 * object never holds a null field. Two of the fields are bindings for included layouts rather than
 * plain views, and getRoot returns the ConstraintLayout the tree was built on.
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

public final class ActivityMallAppraiseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The included toolbar is held as its own binding, so its inner views are reached through that
   * object rather than looked up from this root.
   */
  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  @NonNull
  public final LayoutBlankDataBinding layoutBlankData;

  @NonNull
  public final LinearLayout llNoNet;

  @NonNull
  public final XRefreshLayout refreshMallAppraise;

  @NonNull
  public final RecyclerView rvMallContent;

  @NonNull
  public final RecyclerView rvOrderContent;

  /**
   * Private so every instance comes through bind, which has already rejected a null for each of
   * these views.
   */
  private ActivityMallAppraiseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbarBinding includeTopTitle,
      @NonNull LayoutBlankDataBinding layoutBlankData, @NonNull LinearLayout llNoNet,
      @NonNull XRefreshLayout refreshMallAppraise, @NonNull RecyclerView rvMallContent,
      @NonNull RecyclerView rvOrderContent) {
    this.rootView = rootView;
    this.includeTopTitle = includeTopTitle;
    this.layoutBlankData = layoutBlankData;
    this.llNoNet = llNoNet;
    this.refreshMallAppraise = refreshMallAppraise;
    this.rvMallContent = rvMallContent;
    this.rvOrderContent = rvOrderContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params while the add is done explicitly below. A null parent with attachToParent true makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_mall_appraise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallAppraiseBinding bind(@NonNull View rootView) {
    String missingId;
    // Labeled block: each failed lookup records a name and breaks out to the throw below, so the
    // first absent id in this order is the one reported. If both llNoNet and rvOrderContent are
    // absent, the message ends with llNoNet.
    missingId: {
      View includeTopTitle = rootView.findViewById(R.id.includeTopTitle);
      if (includeTopTitle == null) {
        missingId = "includeTopTitle";
        break missingId;
      }
      // The included root view is handed to the toolbar binding, which looks up that layout's
      // children from there.
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);

      View layoutBlankData = rootView.findViewById(R.id.layout_blank_data);
      if (layoutBlankData == null) {
        // The message uses the field name, not the resource name layout_blank_data.
        missingId = "layoutBlankData";
        break missingId;
      }
      LayoutBlankDataBinding binding_layoutBlankData = LayoutBlankDataBinding.bind(layoutBlankData);

      LinearLayout llNoNet = rootView.findViewById(R.id.llNoNet);
      if (llNoNet == null) {
        missingId = "llNoNet";
        break missingId;
      }

      XRefreshLayout refreshMallAppraise = rootView.findViewById(R.id.refreshMallAppraise);
      if (refreshMallAppraise == null) {
        missingId = "refreshMallAppraise";
        break missingId;
      }

      RecyclerView rvMallContent = rootView.findViewById(R.id.rvMallContent);
      if (rvMallContent == null) {
        missingId = "rvMallContent";
        break missingId;
      }

      RecyclerView rvOrderContent = rootView.findViewById(R.id.rvOrderContent);
      if (rvOrderContent == null) {
        missingId = "rvOrderContent";
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new ActivityMallAppraiseBinding((ConstraintLayout) rootView, binding_includeTopTitle,
          binding_layoutBlankData, llNoNet, refreshMallAppraise, rvMallContent, rvOrderContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
