/*
 * Binds the banner item layout, which holds both an image view and a video player view. Inflation
 * creates the tree from the layout resource. Bind looks up both views by ID, throws if either is
 * absent, and wraps them with the ConstraintLayout root.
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
import cn.zenratix.chongmingandroid.shop.view.CMMallVideoPlayer;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Both views are non-null after bind. Choosing which one to show, and any playback, is left to
   * callers.
   */
  @NonNull
  public final CMMallVideoPlayer video;

  private ItemBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull CMMallVideoPlayer video) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.video = video;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does, and it needs a non-null parent in that
    // case.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    ImageView imageView = rootView.findViewById(R.id.imageView);
    if (imageView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("imageView"));
    }

    CMMallVideoPlayer video = rootView.findViewById(R.id.video);
    if (video == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("video"));
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ItemBannerBinding((ConstraintLayout) rootView, imageView, video);
  }
}
