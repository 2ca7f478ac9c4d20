/*
 * Gives typed access to the views of the item_mall_group layout: a rounded cover image, a price
 * row and five text views. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind. Every path ends in bind, the only caller of
 * the private constructor. The resulting instance keeps fixed references to that one root and its
 * children.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMallGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnderPrice;

  private ItemMallGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivCover, @NonNull LinearLayout llPrice,
      @NonNull TextView tvNumber, @NonNull TextView tvPrice, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvUnderPrice) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llPrice = llPrice;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvUnderPrice = tvUnderPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // forced off so the inflater returns the new root instead of the parent, which bind needs, and
    // the add is done by hand below.
    View root = inflater.inflate(R.layout.item_mall_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallGroupBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The first missing child breaks out of this labeled block to the single throw below and skips
    // the later lookups; for example, if tvPrice is absent, tvSubTitle, tvTitle and tvUnderPrice
    // are never searched.
    missingId: {
      id = R.id.ivCover;
      RoundedImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        missingId = "ivCover";
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        missingId = "llPrice";
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        missingId = "tvNumber";
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        missingId = "tvPrice";
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        missingId = "tvSubTitle";
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      id = R.id.tvUnderPrice;
      TextView tvUnderPrice = rootView.findViewById(id);
      if (tvUnderPrice == null) {
        missingId = "tvUnderPrice";
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, so any other root type fails with
      // ClassCastException even when every child was found.
      return new ItemMallGroupBinding((ConstraintLayout) rootView, ivCover, llPrice, tvNumber,
          tvPrice, tvSubTitle, tvTitle, tvUnderPrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
