/*
 * Binds the item_add_img layout: a RelativeLayout root holding one required image view,
 * ivAddPicture. inflate inflates the layout and passes it to bind, which looks the image view up,
 * throws a NullPointerException naming it if absent, and otherwise returns a binding that holds
 * both views.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

/**
 * A view binding class for the layout <code>item_add_img.xml</code>.
 */
public final class ItemAddImgBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivAddPicture;

  private ItemAddImgBinding(RelativeLayout rootView, ImageView ivAddPicture) {
    this.rootView = rootView;
    this.ivAddPicture = ivAddPicture;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemAddImgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAddImgBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent only when asked, so bind always receives the
    // layout root.
    View root = inflater.inflate(R.layout.item_add_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAddImgBinding bind(View rootView) {
    // Holds the name of the first required view that is not found.
    String missingId;
    missingId: {
      missingId = "ivAddPicture";
      // The field name ivAddPicture differs from the resource name iv_add_picture, so a failure
      // message shows the field name, not the XML ID.
      ImageView ivAddPicture = rootView.findViewById(R.id.iv_add_picture);
      if (ivAddPicture == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root class throws
      // ClassCastException.
      return new ItemAddImgBinding((RelativeLayout) rootView, ivAddPicture);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
