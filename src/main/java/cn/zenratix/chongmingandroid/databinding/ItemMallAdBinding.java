/*
 * Binds a layout with a ConstraintLayout root and one required RoundedImageView from the
 * com.makeramen.roundedimageview library, exposed so callers can set its image. inflate builds the
 * tree and calls bind, which throws if the image view is missing.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMallAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivMallADCover;

  private ItemMallAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivMallADCover) {
    this.rootView = rootView;
    this.ivMallADCover = ivMallADCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. A true attachToParent requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_mall_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallAdBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.ivMallADCover;
      missingId = "ivMallADCover";
      // Assigning to RoundedImageView casts the found view. A view of another class carrying this
      // id throws ClassCastException instead of the missing-view error.
      RoundedImageView ivMallADCover = rootView.findViewById(id);
      if (ivMallADCover == null) {
        break missingId;
      }

      return new ItemMallAdBinding((ConstraintLayout) rootView, ivMallADCover);
    }
    // Reached only when ivMallADCover is absent, giving "Missing required view with ID:
    // ivMallADCover".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
