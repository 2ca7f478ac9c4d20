/*
 * Holds typed references to the views of the item_mine_center_pet layout: a head image, a gender
 * icon, an image RecyclerView, age and name texts and a click view under a ConstraintLayout root.
 * Callers either inflate the layout, optionally attaching it to a parent, or pass an already
 * inflated root to bind. Both paths end in bind, which looks up every view once and throws if any
 * is absent, so a built instance never holds a null view.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMineCenterPetBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, whose return type is narrowed to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final RoundedImageView ivHead;

  public final ImageView ivPetGender;

  public final RecyclerView rvImg;

  public final TextView tvAge;

  public final TextView tvName;

  public final View viewClick;

  private ItemMineCenterPetBinding(ConstraintLayout rootView,
      RoundedImageView ivHead, ImageView ivPetGender,
      RecyclerView rvImg, TextView tvAge, TextView tvName,
      View viewClick) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivPetGender = ivPetGender;
    this.rvImg = rvImg;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.viewClick = viewClick;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMineCenterPetBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static ItemMineCenterPetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself for bind;
    // attaching is done by addView instead. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_mine_center_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMineCenterPetBinding bind(View rootView) {
    String missingId;
    // Each step stores its name before searching, so a break carries the name of the first absent
    // view. The success path returns inside the block, so the throw runs only after a break. For
    // example, if ivHead is found and ivPetGender is not, the message ends in ivPetGender and the
    // later lookups never run.
    missingId: {
      missingId = "ivHead";
      RoundedImageView ivHead = rootView.findViewById(R.id.ivHead);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "ivPetGender";
      ImageView ivPetGender = rootView.findViewById(R.id.ivPetGender);
      if (ivPetGender == null) {
        break missingId;
      }

      missingId = "rvImg";
      RecyclerView rvImg = rootView.findViewById(R.id.rvImg);
      if (rvImg == null) {
        break missingId;
      }

      missingId = "tvAge";
      TextView tvAge = rootView.findViewById(R.id.tvAge);
      if (tvAge == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      missingId = "viewClick";
      View viewClick = rootView.findViewById(R.id.viewClick);
      if (viewClick == null) {
        break missingId;
      }

      return new ItemMineCenterPetBinding((ConstraintLayout) rootView, ivHead, ivPetGender, rvImg,
          tvAge, tvName, viewClick);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
