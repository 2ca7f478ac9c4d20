/*
 * Turns the layout_cm_crop tree into a binding holding its RelativeLayout root and two ImageViews
 * found by ID. Both inflate overloads create the tree and delegate to bind. bind alone can call
 * the private constructor and throws if either image is absent.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

/**
 * A view binding class for the layout file `R.layout.layout_cm_crop`.
 */
public final class LayoutCmCropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view with ID mCloseImg.
   */
  @NonNull
  public final ImageView mCloseImg;

  /**
   * The view with ID mOkImg.
   */
  @NonNull
  public final ImageView mOkImg;

  /**
   * Private, so instances come only from bind after both views were found, keeping the non-null
   * annotations true.
   */
  private LayoutCmCropBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mCloseImg,
      @NonNull ImageView mOkImg) {
    this.rootView = rootView;
    this.mCloseImg = mCloseImg;
    this.mOkImg = mOkImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCmCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCmCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; adding to the parent is done
    // separately when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cm_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCmCropBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Checks mCloseImg before mOkImg; with both absent the exception names only "mCloseImg".
    missingId: {
      id = R.id.mCloseImg;
      missingId = "mCloseImg";
      ImageView mCloseImg = rootView.findViewById(id);
      if (mCloseImg == null) {
        break missingId;
      }

      id = R.id.mOkImg;
      missingId = "mOkImg";
      ImageView mOkImg = rootView.findViewById(id);
      if (mOkImg == null) {
        break missingId;
      }

      // The root is cast last, so a missing child is reported before a wrong root type would be.
      return new LayoutCmCropBinding((RelativeLayout) rootView, mCloseImg, mOkImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
