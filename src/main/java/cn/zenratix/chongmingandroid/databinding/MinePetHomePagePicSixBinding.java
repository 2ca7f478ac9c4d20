/*
 * Holds direct references to the views of the six-picture pet home page layout, so callers can
 * reach them without searching the tree again. The inflate methods build
 * R.layout.mine_pet_home_page_pic_six and pass its root to bind, which looks up thirteen child
 * views by ID. bind either returns a binding holding all of them or throws. The constructor is
 * private, so an instance exists only once every view has been found, which is why each public
 * field can be marked non-null.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.SquareImageView;

/**
 * 宠物主页-图片-6张
 */
public final class MinePetHomePagePicSixBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to LinearLayout, so a layout whose top
   * element is another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareImageView iv61;

  @NonNull
  public final SquareImageView iv62;

  @NonNull
  public final SquareImageView iv63;

  @NonNull
  public final SquareImageView iv64;

  @NonNull
  public final SquareImageView iv65;

  @NonNull
  public final SquareImageView iv66;

  @NonNull
  public final ImageView ivVideo61;

  @NonNull
  public final ImageView ivVideo62;

  @NonNull
  public final ImageView ivVideo63;

  @NonNull
  public final ImageView ivVideo64;

  @NonNull
  public final ImageView ivVideo65;

  @NonNull
  public final ImageView ivVideo66;

  @NonNull
  public final TextView tv6Look;

  /**
   * Called only from bind, after every lookup has returned a non-null view; the references are
   * stored as given with no further checks.
   */
  private MinePetHomePagePicSixBinding(@NonNull LinearLayout rootView, @NonNull SquareImageView iv61,
      @NonNull SquareImageView iv62, @NonNull SquareImageView iv63, @NonNull SquareImageView iv64,
      @NonNull SquareImageView iv65, @NonNull SquareImageView iv66, @NonNull ImageView ivVideo61,
      @NonNull ImageView ivVideo62, @NonNull ImageView ivVideo63, @NonNull ImageView ivVideo64,
      @NonNull ImageView ivVideo65, @NonNull ImageView ivVideo66, @NonNull TextView tv6Look) {
    this.rootView = rootView;
    this.iv61 = iv61;
    this.iv62 = iv62;
    this.iv63 = iv63;
    this.iv64 = iv64;
    this.iv65 = iv65;
    this.iv66 = iv66;
    this.ivVideo61 = ivVideo61;
    this.ivVideo62 = ivVideo62;
    this.ivVideo63 = ivVideo63;
    this.ivVideo64 = ivVideo64;
    this.ivVideo65 = ivVideo65;
    this.ivVideo66 = ivVideo66;
    this.tv6Look = tv6Look;
  }

  /**
   * Returns the LinearLayout that bind received, which for the inflate methods is the freshly
   * inflated layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePetHomePagePicSixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePetHomePagePicSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // but return the inflated root rather than the parent, and that root is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.mine_pet_home_page_pic_six, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePetHomePagePicSixBinding bind(@NonNull View rootView) {
    // The error message names the field of the first view that is not found.
    String missingId;
    // Each step in the labelled block either breaks out or reaches the return, so the throw runs
    // only when a lookup came back null. For example, if R.id.iv_6_3 is absent, missingId is
    // "iv63" at the break and the message reads "Missing required view with ID: iv63".
    missingId: {
      missingId = "iv61";
      SquareImageView iv61 = rootView.findViewById(R.id.iv_6_1);
      if (iv61 == null) {
        break missingId;
      }

      missingId = "iv62";
      SquareImageView iv62 = rootView.findViewById(R.id.iv_6_2);
      if (iv62 == null) {
        break missingId;
      }

      missingId = "iv63";
      SquareImageView iv63 = rootView.findViewById(R.id.iv_6_3);
      if (iv63 == null) {
        break missingId;
      }

      missingId = "iv64";
      SquareImageView iv64 = rootView.findViewById(R.id.iv_6_4);
      if (iv64 == null) {
        break missingId;
      }

      missingId = "iv65";
      SquareImageView iv65 = rootView.findViewById(R.id.iv_6_5);
      if (iv65 == null) {
        break missingId;
      }

      missingId = "iv66";
      SquareImageView iv66 = rootView.findViewById(R.id.iv_6_6);
      if (iv66 == null) {
        break missingId;
      }

      missingId = "ivVideo61";
      ImageView ivVideo61 = rootView.findViewById(R.id.iv_video_6_1);
      if (ivVideo61 == null) {
        break missingId;
      }

      missingId = "ivVideo62";
      ImageView ivVideo62 = rootView.findViewById(R.id.iv_video_6_2);
      if (ivVideo62 == null) {
        break missingId;
      }

      missingId = "ivVideo63";
      ImageView ivVideo63 = rootView.findViewById(R.id.iv_video_6_3);
      if (ivVideo63 == null) {
        break missingId;
      }

      missingId = "ivVideo64";
      ImageView ivVideo64 = rootView.findViewById(R.id.iv_video_6_4);
      if (ivVideo64 == null) {
        break missingId;
      }

      missingId = "ivVideo65";
      ImageView ivVideo65 = rootView.findViewById(R.id.iv_video_6_5);
      if (ivVideo65 == null) {
        break missingId;
      }

      missingId = "ivVideo66";
      ImageView ivVideo66 = rootView.findViewById(R.id.iv_video_6_6);
      if (ivVideo66 == null) {
        break missingId;
      }

      missingId = "tv6Look";
      TextView tv6Look = rootView.findViewById(R.id.tv_6_look);
      if (tv6Look == null) {
        break missingId;
      }

      // All thirteen lookups have succeeded by this point; a root that is not a LinearLayout fails
      // at this cast.
      return new MinePetHomePagePicSixBinding((LinearLayout) rootView, iv61, iv62, iv63, iv64, iv65,
          iv66, ivVideo61, ivVideo62, ivVideo63, ivVideo64, ivVideo65, ivVideo66, tv6Look);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
