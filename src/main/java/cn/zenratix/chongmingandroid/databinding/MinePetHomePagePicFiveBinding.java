/*
 * Binds the mine_pet_home_page_pic_five layout, exposing five SquareImageView fields and five
 * ImageView fields, all numbered 51 to 55, under a LinearLayout root. Both inflate overloads
 * create the tree and call bind. bind looks up the ten ids in field order, all five square views
 * first and then the five ivVideo views, and builds the binding only when every lookup succeeds.
 * Callers can address the slots by their numeric suffix.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.SquareImageView;

public final class MinePetHomePagePicFiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The iv5N fields are typed as the app's SquareImageView, not ImageView. Their layout entries
   * must use that class, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final SquareImageView iv51;

  @NonNull
  public final SquareImageView iv52;

  @NonNull
  public final SquareImageView iv53;

  @NonNull
  public final SquareImageView iv54;

  @NonNull
  public final SquareImageView iv55;

  /**
   * The ivVideo5N fields are plain ImageView views. Each one matches the iv5N field with the same
   * suffix.
   */
  @NonNull
  public final ImageView ivVideo51;

  @NonNull
  public final ImageView ivVideo52;

  @NonNull
  public final ImageView ivVideo53;

  @NonNull
  public final ImageView ivVideo54;

  @NonNull
  public final ImageView ivVideo55;

  private MinePetHomePagePicFiveBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImageView iv51, @NonNull SquareImageView iv52, @NonNull SquareImageView iv53,
      @NonNull SquareImageView iv54, @NonNull SquareImageView iv55, @NonNull ImageView ivVideo51,
      @NonNull ImageView ivVideo52, @NonNull ImageView ivVideo53, @NonNull ImageView ivVideo54,
      @NonNull ImageView ivVideo55) {
    this.rootView = rootView;
    this.iv51 = iv51;
    this.iv52 = iv52;
    this.iv53 = iv53;
    this.iv54 = iv54;
    this.iv55 = iv55;
    this.ivVideo51 = ivVideo51;
    this.ivVideo52 = ivVideo52;
    this.ivVideo53 = ivVideo53;
    this.ivVideo54 = ivVideo54;
    this.ivVideo55 = ivVideo55;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePetHomePagePicFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePetHomePagePicFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that addView below stays the only place the view joins the
    // parent. That call throws NullPointerException if attachToParent is true and the parent is
    // null.
    View root = inflater.inflate(R.layout.mine_pet_home_page_pic_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePetHomePagePicFiveBinding bind(@NonNull View rootView) {
    // missingId is overwritten before each of the ten lookups, and the first null breaks out of
    // the block. The thrown message therefore names one field only. Example: if iv_5_1 through
    // iv_5_3 exist but iv_5_4 does not, the message ends in "iv54" and none of the ivVideo ids are
    // searched.
    String missingId;
    missingId: {
      missingId = "iv51";
      // Assigning to a SquareImageView local casts the found view. A view with this id of another
      // class fails with ClassCastException instead of being reported as missing.
      SquareImageView iv51 = rootView.findViewById(R.id.iv_5_1);
      if (iv51 == null) {
        break missingId;
      }

      missingId = "iv52";
      SquareImageView iv52 = rootView.findViewById(R.id.iv_5_2);
      if (iv52 == null) {
        break missingId;
      }

      missingId = "iv53";
      SquareImageView iv53 = rootView.findViewById(R.id.iv_5_3);
      if (iv53 == null) {
        break missingId;
      }

      missingId = "iv54";
      SquareImageView iv54 = rootView.findViewById(R.id.iv_5_4);
      if (iv54 == null) {
        break missingId;
      }

      missingId = "iv55";
      SquareImageView iv55 = rootView.findViewById(R.id.iv_5_5);
      if (iv55 == null) {
        break missingId;
      }

      missingId = "ivVideo51";
      ImageView ivVideo51 = rootView.findViewById(R.id.iv_video_5_1);
      if (ivVideo51 == null) {
        break missingId;
      }

      missingId = "ivVideo52";
      ImageView ivVideo52 = rootView.findViewById(R.id.iv_video_5_2);
      if (ivVideo52 == null) {
        break missingId;
      }

      missingId = "ivVideo53";
      ImageView ivVideo53 = rootView.findViewById(R.id.iv_video_5_3);
      if (ivVideo53 == null) {
        break missingId;
      }

      missingId = "ivVideo54";
      ImageView ivVideo54 = rootView.findViewById(R.id.iv_video_5_4);
      if (ivVideo54 == null) {
        break missingId;
      }

      missingId = "ivVideo55";
      ImageView ivVideo55 = rootView.findViewById(R.id.iv_video_5_5);
      if (ivVideo55 == null) {
        break missingId;
      }

      // This is reached only after all ten views were found. The root cast then requires a
      // LinearLayout.
      return new MinePetHomePagePicFiveBinding((LinearLayout) rootView, iv51, iv52, iv53, iv54,
          iv55, ivVideo51, ivVideo52, ivVideo53, ivVideo54, ivVideo55);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
