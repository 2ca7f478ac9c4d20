/*
 * Gives typed access to the views of the layout_mall_newgift_new layout: a ConstraintLayout root
 * with an inner ConstraintLayout, a RoundedImageView, two ImageViews and a RecyclerView. Either
 * inflate overload ends in bind. bind fetches the five views by ID in field order and throws
 * NullPointerException with the name of the first missing one. Only a full set reaches the private
 * constructor. The IDs clNewGift and ivBgNewGift are also used by LayoutMallNewgiftBinding, but
 * each class looks them up only under the root it is given.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutMallNewgiftNewBinding implements ViewBinding {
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
  public final ImageView ivNewGiftContentBottom;

  @NonNull
  public final ImageView ivNewGiftSplit;

  /**
   * This class only locates the list; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvNewGiftContent;

  private LayoutMallNewgiftNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNewGift, @NonNull RoundedImageView ivBgNewGift,
      @NonNull ImageView ivNewGiftContentBottom, @NonNull ImageView ivNewGiftSplit,
      @NonNull RecyclerView rvNewGiftContent) {
    this.rootView = rootView;
    this.clNewGift = clNewGift;
    this.ivBgNewGift = ivBgNewGift;
    this.ivNewGiftContentBottom = ivNewGiftContentBottom;
    this.ivNewGiftSplit = ivNewGiftSplit;
    this.rvNewGiftContent = rvNewGiftContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root keeps no parent layout params and is not attached.
   */
  @NonNull
  public static LayoutMallNewgiftNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMallNewgiftNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; the root is added to parent by hand only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_mall_newgift_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If rootView is not a ConstraintLayout, every lookup can pass and the final cast still throws
   * ClassCastException. Example: if only ivNewGiftSplit is absent, three checks pass and the
   * fourth breaks with missingName "ivNewGiftSplit".
   */
  @NonNull
  public static LayoutMallNewgiftNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String missingName;
    missingId: {
      // id and missingName are set before each lookup, so after a break they name the view that
      // was not found.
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

      id = R.id.ivNewGiftContentBottom;
      missingName = "ivNewGiftContentBottom";
      ImageView ivNewGiftContentBottom = rootView.findViewById(id);
      if (ivNewGiftContentBottom == null) {
        break missingId;
      }

      id = R.id.ivNewGiftSplit;
      missingName = "ivNewGiftSplit";
      ImageView ivNewGiftSplit = rootView.findViewById(id);
      if (ivNewGiftSplit == null) {
        break missingId;
      }

      id = R.id.rvNewGiftContent;
      missingName = "rvNewGiftContent";
      RecyclerView rvNewGiftContent = rootView.findViewById(id);
      if (rvNewGiftContent == null) {
        break missingId;
      }

      return new LayoutMallNewgiftNewBinding((ConstraintLayout) rootView, clNewGift, ivBgNewGift,
          ivNewGiftContentBottom, ivNewGiftSplit, rvNewGiftContent);
    }
    // Example: a missing rvNewGiftContent gives "Missing required view with ID: rvNewGiftContent".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
