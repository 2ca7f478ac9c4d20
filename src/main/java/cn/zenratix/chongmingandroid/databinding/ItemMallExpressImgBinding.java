/*
 * Binds the item_mall_express_img layout, whose only looked-up child is the RoundedImageView under
 * R.id.ivCover. inflate builds the tree and calls bind. bind throws a NullPointerException naming
 * ivCover if that lookup returns null, and otherwise stores the view together with the root.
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

public final class ItemMallExpressImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivCover;

  private ItemMallExpressImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallExpressImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallExpressImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from parent while
    // still returning the inflated view. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mall_express_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallExpressImgBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.ivCover;
      RoundedImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        missingId = "ivCover";
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new ItemMallExpressImgBinding((ConstraintLayout) rootView, ivCover);
    }
    // Only reached through the break above, so the message always names ivCover.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
