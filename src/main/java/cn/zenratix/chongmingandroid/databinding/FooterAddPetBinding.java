/*
 * Builds or wraps the footer_add_pet layout and keeps typed references to its add icon and two
 * add-pet containers under a rounded RCRelativeLayout root. Callers use inflate to create the view
 * tree and hand it straight to bind, or call bind on a tree they already have. bind looks up the
 * three children by id in a fixed order and throws on the first one that is absent, so a returned
 * binding always has every field non-null.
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

public final class FooterAddPetBinding implements ViewBinding {
  private final RCRelativeLayout rootView;

  public final ImageView ivAdd;

  public final RCRelativeLayout rcAddPet;

  public final RelativeLayout rlAddPet;

  private FooterAddPetBinding(RCRelativeLayout rootView, ImageView ivAdd,
      RCRelativeLayout rcAddPet, RelativeLayout rlAddPet) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.rcAddPet = rcAddPet;
    this.rlAddPet = rlAddPet;
  }

  @Override
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no parent layout params and is not attached anywhere;
   * the caller must add getRoot() to a container itself.
   */
  public static FooterAddPetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FooterAddPetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation always passes false and attaches later with addView, because inflate with true
    // would return the parent instead of the layout root and bind would then look in the wrong
    // tree. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.footer_add_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FooterAddPetBinding bind(View rootView) {
    int id;
    String missingId;
    // Each failed lookup breaks out of this labeled block with the field name in missingId, so one
    // throw serves every view; running to the return means all lookups succeeded.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        missingId = "ivAdd";
        break missingId;
      }

      id = R.id.rc_add_pet;
      RCRelativeLayout rcAddPet = rootView.findViewById(id);
      if (rcAddPet == null) {
        missingId = "rcAddPet";
        break missingId;
      }

      id = R.id.rl_add_pet;
      RelativeLayout rlAddPet = rootView.findViewById(id);
      if (rlAddPet == null) {
        missingId = "rlAddPet";
        break missingId;
      }

      // The cast requires the layout root to be an RCRelativeLayout; any other root type throws
      // ClassCastException here.
      return new FooterAddPetBinding((RCRelativeLayout) rootView, ivAdd, rcAddPet, rlAddPet);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
