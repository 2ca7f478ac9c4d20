/*
 * Holds the root and seven child views of R.layout.activity_mall_express_detail, among them a
 * custom header view of type MallLogisticsMessageHeaderView, a toolbar made of plain views, and a
 * list. Callers obtain an instance from either inflate overload, which builds the tree and hands
 * it to bind, or by calling bind on a tree they already have. bind checks the ids in field order
 * and throws on the first absent one. The constructor is private, so any instance it returns has
 * every field set. Unlike the two mall layouts above, the root here is a LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.view.MallLogisticsMessageHeaderView;

import com.example.myutilslibrary.view.XStatusBarHolderView;

/**
 * 物流详情 view
 */
public final class ActivityMallExpressDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A custom view found directly by id; the typed assignment in bind casts it, so another class
   * under this id fails with ClassCastException.
   */
  @NonNull
  public final MallLogisticsMessageHeaderView headViewExpressDetail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlToolbarBack;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final XStatusBarHolderView viewStatusBarHolder;

  /**
   * Every argument has already passed a null check in bind before it reaches here.
   */
  private ActivityMallExpressDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MallLogisticsMessageHeaderView headViewExpressDetail, @NonNull ImageView ivBack,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlToolbarBack,
      @NonNull RecyclerView rvContent, @NonNull TextView tvToolbarTitle,
      @NonNull XStatusBarHolderView viewStatusBarHolder) {
    this.rootView = rootView;
    this.headViewExpressDetail = headViewExpressDetail;
    this.ivBack = ivBack;
    this.llTop = llTop;
    this.rlToolbarBack = rlToolbarBack;
    this.rvContent = rvContent;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewStatusBarHolder = viewStatusBarHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallExpressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallExpressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root layout params from that
    // parent without adding it; the add happens below only when asked. With a null parent,
    // attachToParent must be false, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_mall_express_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallExpressDetailBinding bind(@NonNull View rootView) {
    String missingId;
    // headViewExpressDetail is checked first, so a tree lacking both it and ivBack reports
    // headViewExpressDetail.
    missingId: {
      MallLogisticsMessageHeaderView headViewExpressDetail = rootView.findViewById(R.id.headViewExpressDetail);
      if (headViewExpressDetail == null) {
        missingId = "headViewExpressDetail";
        break missingId;
      }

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

      TextView tvToolbarTitle = rootView.findViewById(R.id.tvToolbarTitle);
      if (tvToolbarTitle == null) {
        missingId = "tvToolbarTitle";
        break missingId;
      }

      // The error text names the field viewStatusBarHolder, not the resource id
      // view_status_bar_holder.
      XStatusBarHolderView viewStatusBarHolder = rootView.findViewById(R.id.view_status_bar_holder);
      if (viewStatusBarHolder == null) {
        missingId = "viewStatusBarHolder";
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a LinearLayout.
      return new ActivityMallExpressDetailBinding((LinearLayout) rootView, headViewExpressDetail,
          ivBack, llTop, rlToolbarBack, rvContent, tvToolbarTitle, viewStatusBarHolder);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
