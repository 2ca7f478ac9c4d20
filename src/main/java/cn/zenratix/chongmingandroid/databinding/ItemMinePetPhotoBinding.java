/*
 * Wraps the pet photo item layout, a ConstraintLayout root with a RoundedImageView cover and two
 * ImageView marks for private and video items. inflate builds the tree and hands it to bind. bind
 * checks the three children by id and either returns the binding or throws a NullPointerException
 * naming the first missing child.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 宠物照片解析器
 */
public final class ItemMinePetPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 宠物照片
   */
  @NonNull
  public final RoundedImageView ivCover;

  /**
   * 私密标志
   */
  @NonNull
  public final ImageView ivPrivate;

  /**
   * 视频标志
   */
  @NonNull
  public final ImageView ivVideo;

  /**
   * Private, so a binding exists only after bind has found all three children.
   */
  private ItemMinePetPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivCover, @NonNull ImageView ivPrivate, @NonNull ImageView ivVideo) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPrivate = ivPrivate;
    this.ivVideo = ivVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinePetPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinePetPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call, and the root is added by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_pet_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinePetPhotoBinding bind(@NonNull View rootView) {
    // Children are checked in the order ivCover, ivPrivate, ivVideo, so a layout missing both
    // marks reports only ivPrivate.
    String missingId;
    missingId: {
      missingId = "ivCover";
      RoundedImageView ivCover = rootView.findViewById(R.id.ivCover);
      if (ivCover == null) {
        break missingId;
      }

      missingId = "ivPrivate";
      ImageView ivPrivate = rootView.findViewById(R.id.ivPrivate);
      if (ivPrivate == null) {
        break missingId;
      }

      missingId = "ivVideo";
      ImageView ivVideo = rootView.findViewById(R.id.ivVideo);
      if (ivVideo == null) {
        break missingId;
      }

      // The inflated root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemMinePetPhotoBinding((ConstraintLayout) rootView, ivCover, ivPrivate, ivVideo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
