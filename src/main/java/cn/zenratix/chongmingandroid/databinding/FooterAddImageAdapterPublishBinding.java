/*
 * Gives typed access to the footer_add_image_adapter_publish layout, whose RCRelativeLayout root
 * holds one ImageView, ivAddImg. The inflate overloads inflate the layout and hand its root to
 * bind, which throws, naming ivAddImg, if that view cannot be found.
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

public final class FooterAddImageAdapterPublishBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final ImageView ivAddImg;

  private FooterAddImageAdapterPublishBinding(@NonNull RCRelativeLayout rootView,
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
  public static FooterAddImageAdapterPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterAddImageAdapterPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the layout root, not the parent. When
    // attachToParent is true, parent is used directly and must be non-null.
    View root = inflater.inflate(R.layout.footer_add_image_adapter_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterAddImageAdapterPublishBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its field name for the error message.
    int id;
    String missingName;
    missingId: {
      // This id is searched across the root's whole subtree; with no match, bind ends in the error
      // below.
      id = R.id.ivAddImg;
      missingName = "ivAddImg";
      ImageView ivAddImg = rootView.findViewById(id);
      if (ivAddImg == null) {
        break missingId;
      }

      // The root must be an RCRelativeLayout, or the cast throws ClassCastException.
      return new FooterAddImageAdapterPublishBinding((RCRelativeLayout) rootView, ivAddImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
