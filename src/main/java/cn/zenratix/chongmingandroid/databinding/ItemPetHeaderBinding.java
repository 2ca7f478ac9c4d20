/*
 * Wraps the item_pet_header layout: a LinearLayout root containing one BadGridView with id
 * grid_view_hot_pet. Inflating builds the tree, attaches it to the given parent if asked, and
 * binds it. bind throws a NullPointerException naming gridViewHotPet when that view is absent, so
 * the field is set on every built instance.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.BadGridView;

public final class ItemPetHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BadGridView gridViewHotPet;

  private ItemPetHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull BadGridView gridViewHotPet) {
    this.rootView = rootView;
    this.gridViewHotPet = gridViewHotPet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pet_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetHeaderBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "gridViewHotPet";
      // The lookup result is assigned directly to the BadGridView type, so the view with this id
      // must be that class or a subclass; otherwise a ClassCastException is thrown here.
      BadGridView gridViewHotPet = rootView.findViewById(R.id.grid_view_hot_pet);
      if (gridViewHotPet == null) {
        break missingId;
      }

      return new ItemPetHeaderBinding((LinearLayout) rootView, gridViewHotPet);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
