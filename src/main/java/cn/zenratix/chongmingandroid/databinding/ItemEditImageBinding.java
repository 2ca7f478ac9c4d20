/*
 * Binds the item_edit_image layout, whose root is an RCRelativeLayout, to three final child
 * fields. inflate creates the layout and passes the root to bind. bind resolves the children by id
 * and throws, naming the first one absent. getRoot returns the root with its RCRelativeLayout
 * type.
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
import cn.zenratix.chongmingandroid.ui.widget.roundlayout.RCRelativeLayout;

public final class ItemEditImageBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final ImageView ivImagePublish;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final RelativeLayout rlDeleteImg;

  private ItemEditImageBinding(@NonNull RCRelativeLayout rootView,
      @NonNull ImageView ivImagePublish, @NonNull ImageView ivVideoIcon,
      @NonNull RelativeLayout rlDeleteImg) {
    this.rootView = rootView;
    this.ivImagePublish = ivImagePublish;
    this.ivVideoIcon = ivVideoIcon;
    this.rlDeleteImg = rlDeleteImg;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only provides layout params. When attaching is
    // requested, addView does it, so bind receives the inflated root.
    View root = inflater.inflate(R.layout.item_edit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditImageBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its field.
    String missingId;
    missingId: {
      missingId = "ivImagePublish";
      ImageView ivImagePublish = rootView.findViewById(R.id.iv_image_publish);
      if (ivImagePublish == null) {
        break missingId;
      }

      missingId = "ivVideoIcon";
      ImageView ivVideoIcon = rootView.findViewById(R.id.iv_video_icon);
      if (ivVideoIcon == null) {
        break missingId;
      }

      missingId = "rlDeleteImg";
      // Unlike the other lookups, this id constant is spelled rlDeleteImg, identical to the field
      // name reported in missingId.
      RelativeLayout rlDeleteImg = rootView.findViewById(R.id.rlDeleteImg);
      if (rlDeleteImg == null) {
        break missingId;
      }

      // Reached only after all three views were found. The root is cast to RCRelativeLayout here,
      // so a layout with a different root type throws ClassCastException.
      return new ItemEditImageBinding((RCRelativeLayout) rootView, ivImagePublish, ivVideoIcon,
          rlDeleteImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
