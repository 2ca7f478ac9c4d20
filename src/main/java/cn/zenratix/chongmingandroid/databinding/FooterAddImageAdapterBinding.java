/*
 * Gives typed access to the footer_add_image_adapter layout, an RCRelativeLayout root holding one
 * ImageView, ivAddImg. The inflate overloads inflate the layout and pass its root to bind, which
 * throws, naming ivAddImg, if that id is absent.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.roundlayout.RCRelativeLayout;

public final class FooterAddImageAdapterBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final ImageView ivAddImg;

  private FooterAddImageAdapterBinding(@NonNull RCRelativeLayout rootView,
      @NonNull ImageView ivAddImg) {
    this.rootView = rootView;
    this.ivAddImg = ivAddImg;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterAddImageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterAddImageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout root is returned. With attachToParent true, the root
    // is added by hand and parent must be non-null.
    View root = inflater.inflate(R.layout.footer_add_image_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterAddImageAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its field name for the error message.
    int id;
    String missingName;
    missingId: {
      // The id is searched in the root and all its descendants; a single miss is enough to throw.
      id = R.id.ivAddImg;
      missingName = "ivAddImg";
      ImageView ivAddImg = rootView.findViewById(id);
      if (ivAddImg == null) {
        break missingId;
      }

      // The root must be an RCRelativeLayout, or the cast throws ClassCastException.
      return new FooterAddImageAdapterBinding((RCRelativeLayout) rootView, ivAddImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
