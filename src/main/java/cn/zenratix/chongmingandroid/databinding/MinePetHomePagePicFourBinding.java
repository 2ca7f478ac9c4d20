/*
 * Binds the mine_pet_home_page_pic_four layout, exposing four SquareImageView fields iv41 to iv44
 * and four ImageView fields ivVideo41 to ivVideo44 under a LinearLayout root. The inflate
 * overloads create the tree and call bind. bind checks the eight ids in field order and constructs
 * the binding only if every one is found, so a partial binding is never returned.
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

public final class MinePetHomePagePicFourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These square slots use the app's SquareImageView class. The layout must declare that class for
   * ids iv_4_1 to iv_4_4, or the typed lookup throws ClassCastException.
   */
  @NonNull
  public final SquareImageView iv41;

  @NonNull
  public final SquareImageView iv42;

  @NonNull
  public final SquareImageView iv43;

  @NonNull
  public final SquareImageView iv44;

  /**
   * Plain ImageView fields, each paired by suffix with one of the iv4N square views above.
   */
  @NonNull
  public final ImageView ivVideo41;

  @NonNull
  public final ImageView ivVideo42;

  @NonNull
  public final ImageView ivVideo43;

  @NonNull
  public final ImageView ivVideo44;

  private MinePetHomePagePicFourBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImageView iv41, @NonNull SquareImageView iv42, @NonNull SquareImageView iv43,
      @NonNull SquareImageView iv44, @NonNull ImageView ivVideo41, @NonNull ImageView ivVideo42,
      @NonNull ImageView ivVideo43, @NonNull ImageView ivVideo44) {
    this.rootView = rootView;
    this.iv41 = iv41;
    this.iv42 = iv42;
    this.iv43 = iv43;
    this.iv44 = iv44;
    this.ivVideo41 = ivVideo41;
    this.ivVideo42 = ivVideo42;
    this.ivVideo43 = ivVideo43;
    this.ivVideo44 = ivVideo44;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePetHomePagePicFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePetHomePagePicFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The attachToParent flag alone decides whether addView runs
    // below, so the view is never added twice.
    View root = inflater.inflate(R.layout.mine_pet_home_page_pic_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePetHomePagePicFourBinding bind(@NonNull View rootView) {
    // Each step stores its field name before searching, and a null result jumps past the return to
    // the throw. Example: if all four square views exist but iv_video_4_2 does not, the message
    // ends in "ivVideo42" after six lookups, and ivVideo43 and ivVideo44 are not searched.
    String missingId;
    missingId: {
      missingId = "iv41";
      // findViewById searches the whole subtree under rootView. A null rootView throws
      // NullPointerException here, before any missing-id handling.
      SquareImageView iv41 = rootView.findViewById(R.id.iv_4_1);
      if (iv41 == null) {
        break missingId;
      }

      missingId = "iv42";
      SquareImageView iv42 = rootView.findViewById(R.id.iv_4_2);
      if (iv42 == null) {
        break missingId;
      }

      missingId = "iv43";
      SquareImageView iv43 = rootView.findViewById(R.id.iv_4_3);
      if (iv43 == null) {
        break missingId;
      }

      missingId = "iv44";
      SquareImageView iv44 = rootView.findViewById(R.id.iv_4_4);
      if (iv44 == null) {
        break missingId;
      }

      missingId = "ivVideo41";
      ImageView ivVideo41 = rootView.findViewById(R.id.iv_video_4_1);
      if (ivVideo41 == null) {
        break missingId;
      }

      missingId = "ivVideo42";
      ImageView ivVideo42 = rootView.findViewById(R.id.iv_video_4_2);
      if (ivVideo42 == null) {
        break missingId;
      }

      missingId = "ivVideo43";
      ImageView ivVideo43 = rootView.findViewById(R.id.iv_video_4_3);
      if (ivVideo43 == null) {
        break missingId;
      }

      missingId = "ivVideo44";
      ImageView ivVideo44 = rootView.findViewById(R.id.iv_video_4_4);
      if (ivVideo44 == null) {
        break missingId;
      }

      // This is reached only when all eight lookups returned views. The root cast throws
      // ClassCastException unless the layout's top element is a LinearLayout.
      return new MinePetHomePagePicFourBinding((LinearLayout) rootView, iv41, iv42, iv43, iv44,
          ivVideo41, ivVideo42, ivVideo43, ivVideo44);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
