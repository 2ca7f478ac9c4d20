/*
 * Binds the mall product layout, rooted at a FrameLayout, to typed references for eight child
 * views, one of them an XLabelListView from a utility library. The inflate overloads create the
 * view tree and then delegate to bind. bind resolves each child by id and hands them to the
 * private constructor; callers with an existing tree call bind directly. After construction the
 * object only exposes final references.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.example.myutilslibrary.view.XLabelListView;

/**
 * The resource ids mix naming styles: ivAddCart, llPrice and rlMallProductTitle sit next to
 * snake_case ids such as iv_mall_product. Each lookup must therefore use exactly the id the layout
 * declares, while the Java field names stay in camelCase.
 */
public final class ViewMallProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAddCart;

  @NonNull
  public final ImageView ivMallProduct;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout rlMallProductTitle;

  @NonNull
  public final TextView tvMallProductPrice;

  @NonNull
  public final TextView tvMallProductSubtitle;

  @NonNull
  public final TextView tvMallProductTitle;

  @NonNull
  public final XLabelListView viewMallProductLabelList;

  private ViewMallProductBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAddCart,
      @NonNull ImageView ivMallProduct, @NonNull LinearLayout llPrice,
      @NonNull RelativeLayout rlMallProductTitle, @NonNull TextView tvMallProductPrice,
      @NonNull TextView tvMallProductSubtitle, @NonNull TextView tvMallProductTitle,
      @NonNull XLabelListView viewMallProductLabelList) {
    this.rootView = rootView;
    this.ivAddCart = ivAddCart;
    this.ivMallProduct = ivMallProduct;
    this.llPrice = llPrice;
    this.rlMallProductTitle = rlMallProductTitle;
    this.tvMallProductPrice = tvMallProductPrice;
    this.tvMallProductSubtitle = tvMallProductSubtitle;
    this.tvMallProductTitle = tvMallProductTitle;
    this.viewMallProductLabelList = viewMallProductLabelList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMallProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMallProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout parameters. Attaching, if requested, happens
    // separately, so the method can still bind and return the layout root.
    View root = inflater.inflate(R.layout.view_mall_product, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMallProductBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first one not found ends the block and is reported.
    int id;
    String missingId;
    // For example, if R.id.llPrice is absent, the two image lookups succeed and the third breaks
    // out. The message then ends with "llPrice", and the remaining five views are never searched.
    missingId: {
      id = R.id.ivAddCart;
      missingId = "ivAddCart";
      ImageView ivAddCart = rootView.findViewById(id);
      if (ivAddCart == null) {
        break missingId;
      }

      id = R.id.iv_mall_product;
      missingId = "ivMallProduct";
      ImageView ivMallProduct = rootView.findViewById(id);
      if (ivMallProduct == null) {
        break missingId;
      }

      id = R.id.llPrice;
      missingId = "llPrice";
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.rlMallProductTitle;
      missingId = "rlMallProductTitle";
      RelativeLayout rlMallProductTitle = rootView.findViewById(id);
      if (rlMallProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_mall_product_price;
      missingId = "tvMallProductPrice";
      TextView tvMallProductPrice = rootView.findViewById(id);
      if (tvMallProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_mall_product_subtitle;
      missingId = "tvMallProductSubtitle";
      TextView tvMallProductSubtitle = rootView.findViewById(id);
      if (tvMallProductSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_mall_product_title;
      missingId = "tvMallProductTitle";
      TextView tvMallProductTitle = rootView.findViewById(id);
      if (tvMallProductTitle == null) {
        break missingId;
      }

      id = R.id.view_mall_product_label_list;
      missingId = "viewMallProductLabelList";
      // findViewById is generic, so the result is assigned to XLabelListView without a written
      // cast. A view of another class under this id throws ClassCastException at this assignment.
      XLabelListView viewMallProductLabelList = rootView.findViewById(id);
      if (viewMallProductLabelList == null) {
        break missingId;
      }

      // Casting the root to FrameLayout requires the layout's top element to be a FrameLayout or a
      // subclass.
      return new ViewMallProductBinding((FrameLayout) rootView, ivAddCart, ivMallProduct, llPrice,
          rlMallProductTitle, tvMallProductPrice, tvMallProductSubtitle, tvMallProductTitle,
          viewMallProductLabelList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
