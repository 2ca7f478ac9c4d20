/*
 * Binds the item_add_picutre_pet layout, holding a RelativeLayout root and one required ImageView
 * found under R.id.iv_add_picture. inflate inflates the layout and passes the root to bind. bind
 * either returns a binding with both views or throws a NullPointerException naming ivAddPicture
 * when that view is absent.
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
 * A view binding class for the layout <code>item_add_picutre_pet.xml</code>.
 */
public final class ItemAddPicutrePetBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivAddPicture;

  private ItemAddPicutrePetBinding(RelativeLayout rootView,
      ImageView ivAddPicture) {
    this.rootView = rootView;
    this.ivAddPicture = ivAddPicture;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemAddPicutrePetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAddPicutrePetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the item root is returned; parent, if given, only supplies
    // LayoutParams unless attachToParent is also true.
    View root = inflater.inflate(R.layout.item_add_picutre_pet, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAddPicutrePetBinding bind(View rootView) {
    // Holds the name of the first required view that is not found.
    String missingId;
    missingId: {
      missingId = "ivAddPicture";
      // Searches rootView and its descendants; a null result skips the return and reaches the
      // throw.
      ImageView ivAddPicture = rootView.findViewById(R.id.iv_add_picture);
      if (ivAddPicture == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ItemAddPicutrePetBinding((RelativeLayout) rootView, ivAddPicture);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
