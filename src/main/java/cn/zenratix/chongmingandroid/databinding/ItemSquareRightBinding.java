/*
 * Binds the item_square_right layout: a ConstraintLayout root holding a name and a description, a
 * container, and three numbered cover slots. Each slot pairs a RelativeLayout, a RoundedImageView
 * and an ImageView that share the suffix 0, 1 or 2. inflate builds the tree and passes its root to
 * bind. bind looks up all twelve views in a fixed order and either returns the binding or throws a
 * NullPointerException naming the first view it did not find.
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
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The numbered slots are separate fields rather than arrays, so code that loops over slot indexes
 * must map 0, 1 and 2 to the matching fields itself.
 */
public final class ItemSquareRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a RoundedImageView or a subclass under R.id.ivCover0, or the assignment in bind throws
   * ClassCastException; ivCover1 and ivCover2 share this rule.
   */
  @NonNull
  public final RoundedImageView ivCover0;

  @NonNull
  public final RoundedImageView ivCover1;

  @NonNull
  public final RoundedImageView ivCover2;

  @NonNull
  public final ImageView ivVideo0;

  @NonNull
  public final ImageView ivVideo1;

  @NonNull
  public final ImageView ivVideo2;

  @NonNull
  public final LinearLayout llAllCover;

  @NonNull
  public final RelativeLayout rlCover0;

  @NonNull
  public final RelativeLayout rlCover1;

  @NonNull
  public final RelativeLayout rlCover2;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, after all twelve lookups returned non-null; the argument order groups
   * the three covers, then the three video icons, then the containers and the texts.
   */
  private ItemSquareRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivCover0, @NonNull RoundedImageView ivCover1,
      @NonNull RoundedImageView ivCover2, @NonNull ImageView ivVideo0,
      @NonNull ImageView ivVideo1, @NonNull ImageView ivVideo2,
      @NonNull LinearLayout llAllCover, @NonNull RelativeLayout rlCover0,
      @NonNull RelativeLayout rlCover1, @NonNull RelativeLayout rlCover2, @NonNull TextView tvDesc,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCover0 = ivCover0;
    this.ivCover1 = ivCover1;
    this.ivCover2 = ivCover2;
    this.ivVideo0 = ivVideo0;
    this.ivVideo1 = ivVideo1;
    this.ivVideo2 = ivVideo2;
    this.llAllCover = llAllCover;
    this.rlCover0 = rlCover0;
    this.rlCover1 = rlCover1;
    this.rlCover2 = rlCover2;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent shapes the root's LayoutParams even when not attaching; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_square_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareRightBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Lookups run covers first, then video icons, then containers, then texts, and that order
      // decides which name is reported when several views are absent.
      missingId = "ivCover0";
      RoundedImageView ivCover0 = rootView.findViewById(R.id.ivCover0);
      if (ivCover0 == null) {
        break missingId;
      }

      missingId = "ivCover1";
      RoundedImageView ivCover1 = rootView.findViewById(R.id.ivCover1);
      if (ivCover1 == null) {
        break missingId;
      }

      missingId = "ivCover2";
      RoundedImageView ivCover2 = rootView.findViewById(R.id.ivCover2);
      if (ivCover2 == null) {
        break missingId;
      }

      missingId = "ivVideo0";
      ImageView ivVideo0 = rootView.findViewById(R.id.ivVideo0);
      if (ivVideo0 == null) {
        break missingId;
      }

      missingId = "ivVideo1";
      ImageView ivVideo1 = rootView.findViewById(R.id.ivVideo1);
      if (ivVideo1 == null) {
        break missingId;
      }

      missingId = "ivVideo2";
      ImageView ivVideo2 = rootView.findViewById(R.id.ivVideo2);
      if (ivVideo2 == null) {
        break missingId;
      }

      // Checked after every ivCover and ivVideo view, so a layout lacking both ivVideo2 and
      // llAllCover reports "ivVideo2".
      missingId = "llAllCover";
      LinearLayout llAllCover = rootView.findViewById(R.id.llAllCover);
      if (llAllCover == null) {
        break missingId;
      }

      missingId = "rlCover0";
      RelativeLayout rlCover0 = rootView.findViewById(R.id.rlCover0);
      if (rlCover0 == null) {
        break missingId;
      }

      missingId = "rlCover1";
      RelativeLayout rlCover1 = rootView.findViewById(R.id.rlCover1);
      if (rlCover1 == null) {
        break missingId;
      }

      missingId = "rlCover2";
      RelativeLayout rlCover2 = rootView.findViewById(R.id.rlCover2);
      if (rlCover2 == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(R.id.tvDesc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all twelve views exist; a root of any type other than ConstraintLayout
      // makes this cast throw ClassCastException.
      return new ItemSquareRightBinding((ConstraintLayout) rootView, ivCover0, ivCover1, ivCover2,
          ivVideo0, ivVideo1, ivVideo2, llAllCover, rlCover0, rlCover1, rlCover2, tvDesc, tvName);
    }
    // Produces, for example, "Missing required view with ID: rlCover1" when that container is the
    // first absent view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
