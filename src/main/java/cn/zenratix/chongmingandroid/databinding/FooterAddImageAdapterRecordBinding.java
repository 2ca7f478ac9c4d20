/*
 * Gives typed access to the footer_add_image_adapter_record layout, an RCRelativeLayout root with
 * one ImageView, ivAddImg. Both inflate overloads end in bind, which returns the holder when the
 * image is found and otherwise throws, naming ivAddImg.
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

public final class FooterAddImageAdapterRecordBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final ImageView ivAddImg;

  private FooterAddImageAdapterRecordBinding(@NonNull RCRelativeLayout rootView,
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
  public static FooterAddImageAdapterRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterAddImageAdapterRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root. The root is added to parent
    // by hand only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.footer_add_image_adapter_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterAddImageAdapterRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its field name for the error message.
    int id;
    String missingName;
    missingId: {
      // findViewById looks through the root and all its descendants; a miss breaks out to the
      // error.
      id = R.id.ivAddImg;
      missingName = "ivAddImg";
      ImageView ivAddImg = rootView.findViewById(id);
      if (ivAddImg == null) {
        break missingId;
      }

      // The root must be an RCRelativeLayout, or the cast throws ClassCastException.
      return new FooterAddImageAdapterRecordBinding((RCRelativeLayout) rootView, ivAddImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
