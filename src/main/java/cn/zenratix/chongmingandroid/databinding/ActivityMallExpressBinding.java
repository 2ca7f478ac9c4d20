/*
 * Collects eight child views of R.layout.activity_mall_express into final fields on one object: a
 * hand-built toolbar (back icon, its container and a title), a status bar spacer, a package number
 * text, a divider and a list. inflate builds the tree and delegates to bind. bind looks up each id
 * in a fixed order and either returns a fully populated instance or throws an exception naming the
 * first absent id. Here the toolbar is made of plain views in the same layout, not an included
 * binding, so every lookup is a direct findViewById on the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.example.myutilslibrary.view.XStatusBarHolderView;

/**
 * 物流信息 view
 */
public final class ActivityMallExpressBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlToolbarBack;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvPackageNumber;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Typed as plain View, so bind accepts a widget of any class under this id.
   */
  @NonNull
  public final View viewSplit;

  /**
   * The field name differs from the resource id view_status_bar_holder; the error message in bind
   * uses the field name.
   */
  @NonNull
  public final XStatusBarHolderView viewStatusBarHolder;

  /**
   * Reached only from bind, after each argument has passed its null check.
   */
  private ActivityMallExpressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlToolbarBack,
      @NonNull RecyclerView rvContent, @NonNull TextView tvPackageNumber,
      @NonNull TextView tvToolbarTitle, @NonNull View viewSplit,
      @NonNull XStatusBarHolderView viewStatusBarHolder) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTop = llTop;
    this.rlToolbarBack = rlToolbarBack;
    this.rvContent = rvContent;
    this.tvPackageNumber = tvPackageNumber;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewSplit = viewSplit;
    this.viewStatusBarHolder = viewStatusBarHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the root is added at most once, by the explicit addView
    // below. Passing attachToParent true with a null parent throws NullPointerException from
    // addView.
    View root = inflater.inflate(R.layout.activity_mall_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallExpressBinding bind(@NonNull View rootView) {
    String missingId;
    // A lookup that returns null sets missingId and breaks to the throw after the block. A
    // successful run returns from inside the block, so the throw is reached only on failure.
    missingId: {
      // Assigning to a typed local casts the result, so a view of another class under this id
      // raises ClassCastException rather than a missing-id error.
      ImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      LinearLayout llTop = rootView.findViewById(R.id.llTop);
      if (llTop == null) {
        missingId = "llTop";
        break missingId;
      }

      RelativeLayout rlToolbarBack = rootView.findViewById(R.id.rlToolbarBack);
      if (rlToolbarBack == null) {
        missingId = "rlToolbarBack";
        break missingId;
      }

      RecyclerView rvContent = rootView.findViewById(R.id.rvContent);
      if (rvContent == null) {
        missingId = "rvContent";
        break missingId;
      }

      TextView tvPackageNumber = rootView.findViewById(R.id.tvPackageNumber);
      if (tvPackageNumber == null) {
        missingId = "tvPackageNumber";
        break missingId;
      }

      TextView tvToolbarTitle = rootView.findViewById(R.id.tvToolbarTitle);
      if (tvToolbarTitle == null) {
        missingId = "tvToolbarTitle";
        break missingId;
      }

      View viewSplit = rootView.findViewById(R.id.viewSplit);
      if (viewSplit == null) {
        missingId = "viewSplit";
        break missingId;
      }

      XStatusBarHolderView viewStatusBarHolder = rootView.findViewById(R.id.view_status_bar_holder);
      if (viewStatusBarHolder == null) {
        missingId = "viewStatusBarHolder";
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityMallExpressBinding((ConstraintLayout) rootView, ivBack, llTop,
          rlToolbarBack, rvContent, tvPackageNumber, tvToolbarTitle, viewSplit, viewStatusBarHolder);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
