/*
 * Gives typed access to the views of the layout_mall_newgift layout: a ConstraintLayout root with
 * a ConstraintLayout, a RoundedImageView, an ImageView, a MallDetailTimeCountDownView and a
 * TextView. Both inflate overloads finish in bind. bind looks up the five views by ID in order and
 * either builds the binding or throws NullPointerException naming the first absent view. Every
 * field is final and set once by the private constructor.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.view.MallDetailTimeCountDownView;

import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutMallNewgiftBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNewGift;

  @NonNull
  public final RoundedImageView ivBgNewGift;

  @NonNull
  public final ImageView ivCloseNewGift;

  @NonNull
  public final MallDetailTimeCountDownView mallNewGiftCount;

  @NonNull
  public final TextView tvPrice;

  private LayoutMallNewgiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNewGift, @NonNull RoundedImageView ivBgNewGift,
      @NonNull ImageView ivCloseNewGift, @NonNull MallDetailTimeCountDownView mallNewGiftCount,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.clNewGift = clNewGift;
    this.ivBgNewGift = ivBgNewGift;
    this.ivCloseNewGift = ivCloseNewGift;
    this.mallNewGiftCount = mallNewGiftCount;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMallNewgiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMallNewgiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout params. When attachToParent
    // is true the root is added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_mall_newgift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout passes every lookup and then fails the cast with
   * ClassCastException. If both ivCloseNewGift and tvPrice are absent, ivCloseNewGift is checked
   * first, so its name is the one reported.
   */
  @NonNull
  public static LayoutMallNewgiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.clNewGift;
      missingName = "clNewGift";
      ConstraintLayout clNewGift = rootView.findViewById(id);
      if (clNewGift == null) {
        break missingId;
      }

      id = R.id.ivBgNewGift;
      missingName = "ivBgNewGift";
      RoundedImageView ivBgNewGift = rootView.findViewById(id);
      if (ivBgNewGift == null) {
        break missingId;
      }

      id = R.id.ivCloseNewGift;
      missingName = "ivCloseNewGift";
      ImageView ivCloseNewGift = rootView.findViewById(id);
      if (ivCloseNewGift == null) {
        break missingId;
      }

      id = R.id.mallNewGiftCount;
      missingName = "mallNewGiftCount";
      MallDetailTimeCountDownView mallNewGiftCount = rootView.findViewById(id);
      if (mallNewGiftCount == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      missingName = "tvPrice";
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all five views were found, so the constructor never receives null.
      return new LayoutMallNewgiftBinding((ConstraintLayout) rootView, clNewGift, ivBgNewGift,
          ivCloseNewGift, mallNewGiftCount, tvPrice);
    }
    // Example: a missing mallNewGiftCount gives "Missing required view with ID: mallNewGiftCount".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
