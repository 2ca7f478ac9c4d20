/*
 * Binds the item_add_pet layout and exposes its eight child views, covering a pet image, gender
 * icon, age and name rows, and several text fields, as public final fields over a RelativeLayout
 * root. Both inflate overloads inflate the layout and hand the root to bind. bind looks up each
 * child by resource ID in a fixed order and throws a NullPointerException naming the first one
 * that returns null. Otherwise it builds the binding through the private constructor.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;

/**
 * A view binding class for the layout <code>item_add_pet.xml</code>.
 */
public final class ItemAddPetBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to RelativeLayout; it is the value getRoot returns.
   */
  private final RelativeLayout rootView;

  public final CircleImageView civPetImg;

  public final ImageView ivPetGender;

  public final LinearLayout llAge;

  public final LinearLayout llName;

  public final TextView tvPetAge;

  public final TextView tvPetBreed;

  public final TextView tvPetConstellation;

  public final TextView tvPetName;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private ItemAddPetBinding(RelativeLayout rootView, CircleImageView civPetImg,
      ImageView ivPetGender, LinearLayout llAge, LinearLayout llName,
      TextView tvPetAge, TextView tvPetBreed,
      TextView tvPetConstellation, TextView tvPetName) {
    this.rootView = rootView;
    this.civPetImg = civPetImg;
    this.ivPetGender = ivPetGender;
    this.llAge = llAge;
    this.llName = llName;
    this.tvPetAge = tvPetAge;
    this.tvPetBreed = tvPetBreed;
    this.tvPetConstellation = tvPetConstellation;
    this.tvPetName = tvPetName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root has no LayoutParams from a
   * container.
   */
  public static ItemAddPetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAddPetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the item's own root, which bind then
    // searches. The parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.item_add_pet, parent, false);
    // Adds the root by hand when requested; parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAddPetBinding bind(View rootView) {
    // Holds the name of the first required view that is not found.
    String missingId;
    // Any break below jumps past the return to the throw, with missingId naming the lookup that
    // failed.
    missingId: {
      // Field names are camel case while the resource IDs use underscores, so for example a
      // missing R.id.civ_pet_img is reported as civPetImg.
      missingId = "civPetImg";
      CircleImageView civPetImg = rootView.findViewById(R.id.civ_pet_img);
      if (civPetImg == null) {
        break missingId;
      }

      missingId = "ivPetGender";
      ImageView ivPetGender = rootView.findViewById(R.id.iv_pet_gender);
      if (ivPetGender == null) {
        break missingId;
      }

      missingId = "llAge";
      LinearLayout llAge = rootView.findViewById(R.id.ll_age);
      if (llAge == null) {
        break missingId;
      }

      missingId = "llName";
      LinearLayout llName = rootView.findViewById(R.id.ll_name);
      if (llName == null) {
        break missingId;
      }

      missingId = "tvPetAge";
      TextView tvPetAge = rootView.findViewById(R.id.tv_pet_age);
      if (tvPetAge == null) {
        break missingId;
      }

      missingId = "tvPetBreed";
      TextView tvPetBreed = rootView.findViewById(R.id.tv_pet_breed);
      if (tvPetBreed == null) {
        break missingId;
      }

      missingId = "tvPetConstellation";
      TextView tvPetConstellation = rootView.findViewById(R.id.tv_pet_constellation);
      if (tvPetConstellation == null) {
        break missingId;
      }

      missingId = "tvPetName";
      TextView tvPetName = rootView.findViewById(R.id.tv_pet_name);
      if (tvPetName == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ItemAddPetBinding((RelativeLayout) rootView, civPetImg, ivPetGender, llAge, llName,
          tvPetAge, tvPetBreed, tvPetConstellation, tvPetName);
    }
    // Builds the message from the field name set just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
