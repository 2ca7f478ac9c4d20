/*
 * Gives typed access to the footer_add_image_adapter_pet layout, a RelativeLayout root holding one
 * ImageView found by iv_add_picture. Both inflate overloads pass the inflated root to bind, which
 * throws, naming ivAddPicture, when that view is absent.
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

public final class FooterAddImageAdapterPetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddPicture;

  private FooterAddImageAdapterPetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAddPicture) {
    this.rootView = rootView;
    this.ivAddPicture = ivAddPicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterAddImageAdapterPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterAddImageAdapterPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching is done below, so parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.footer_add_image_adapter_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterAddImageAdapterPetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its field name for the error message.
    int id;
    String missingName;
    missingId: {
      // The lookup covers the root and every descendant; if nothing matches, the block is left and
      // the error is thrown.
      id = R.id.iv_add_picture;
      missingName = "ivAddPicture";
      ImageView ivAddPicture = rootView.findViewById(id);
      if (ivAddPicture == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new FooterAddImageAdapterPetBinding((RelativeLayout) rootView, ivAddPicture);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
