/*
 * Builds or wraps the footer_attach_pet layout and keeps typed references to its add icon and
 * add-pet container under a rounded RCRelativeLayout root. inflate creates the tree and passes its
 * root to bind, while bind alone serves views inflated elsewhere. Lookups run in field order, and
 * the first missing one aborts with a NullPointerException naming that field.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.roundlayout.RCRelativeLayout;

public final class FooterAttachPetBinding implements ViewBinding {
  private final RCRelativeLayout rootView;

  public final ImageView ivAdd;

  public final RelativeLayout rlAddPet;

  private FooterAttachPetBinding(RCRelativeLayout rootView, ImageView ivAdd,
      RelativeLayout rlAddPet) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.rlAddPet = rlAddPet;
  }

  @Override
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  public static FooterAttachPetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FooterAttachPetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied with addView after inflation so that bind receives the layout root
    // and not the parent; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.footer_attach_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FooterAttachPetBinding bind(View rootView) {
    int id;
    String missingId;
    // Breaking out of this labeled block records which lookup failed and skips to the single throw
    // below.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        missingId = "ivAdd";
        break missingId;
      }

      id = R.id.rl_add_pet;
      RelativeLayout rlAddPet = rootView.findViewById(id);
      if (rlAddPet == null) {
        missingId = "rlAddPet";
        break missingId;
      }

      // The root is cast to RCRelativeLayout, so the layout root must be that type even though no
      // rcAddPet child is bound here.
      return new FooterAttachPetBinding((RCRelativeLayout) rootView, ivAdd, rlAddPet);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
