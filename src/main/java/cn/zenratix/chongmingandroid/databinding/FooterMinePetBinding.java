/*
 * Builds or wraps the footer_mine_pet layout, exposing its ConstraintLayout root and one
 * LinearLayout found under llAddPet. inflate creates the view tree and hands it to bind. bind
 * throws a NullPointerException naming the field if that container is missing, so a returned
 * binding never has a null llAddPet.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class FooterMinePetBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout llAddPet;

  private FooterMinePetBinding(ConstraintLayout rootView, LinearLayout llAddPet) {
    this.rootView = rootView;
    this.llAddPet = llAddPet;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FooterMinePetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FooterMinePetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root for bind;
    // addView then attaches it only on request.
    View root = inflater.inflate(R.layout.footer_mine_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FooterMinePetBinding bind(View rootView) {
    int id;
    String missingId;
    // A missing view breaks out with its field name and ends at the throw below instead of
    // returning.
    missingId: {
      id = R.id.llAddPet;
      LinearLayout llAddPet = rootView.findViewById(id);
      if (llAddPet == null) {
        missingId = "llAddPet";
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout.
      return new FooterMinePetBinding((ConstraintLayout) rootView, llAddPet);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
