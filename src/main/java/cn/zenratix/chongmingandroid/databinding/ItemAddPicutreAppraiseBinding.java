/*
 * Binds the item_add_picutre_appraise layout: a RelativeLayout root holding one RoundedImageView
 * from the makeramen roundedimageview library. inflate inflates the layout and passes it to bind.
 * bind finds the image under R.id.iv_add_picture and throws a NullPointerException naming
 * ivAddPicture if it is absent. Otherwise it returns the binding.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view binding class for the layout <code>item_add_picutre_appraise.xml</code>.
 */
public final class ItemAddPicutreAppraiseBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; a non-RelativeLayout root throws ClassCastException.
   */
  private final RelativeLayout rootView;

  public final RoundedImageView ivAddPicture;

  private ItemAddPicutreAppraiseBinding(RelativeLayout rootView,
      RoundedImageView ivAddPicture) {
    this.rootView = rootView;
    this.ivAddPicture = ivAddPicture;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemAddPicutreAppraiseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAddPicutreAppraiseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the item root; attaching, if requested, happens
    // on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_picutre_appraise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAddPicutreAppraiseBinding bind(View rootView) {
    // Holds the name of the first required view that is not found.
    String missingId;
    missingId: {
      missingId = "ivAddPicture";
      // The declared type is RoundedImageView, so the view with this ID in the layout must be of
      // that class.
      RoundedImageView ivAddPicture = rootView.findViewById(R.id.iv_add_picture);
      if (ivAddPicture == null) {
        break missingId;
      }

      // Reached only when the image view was found.
      return new ItemAddPicutreAppraiseBinding((RelativeLayout) rootView, ivAddPicture);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
