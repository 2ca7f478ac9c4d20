/*
 * Holds a pet-item layout whose root is a RelativeLayout and which has a single text child.
 * inflate and bind both end in one lookup, and that lookup either yields a complete holder or
 * throws.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ItemHotPetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvHotPetName;

  private ItemHotPetBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvHotPetName) {
    this.rootView = rootView;
    this.tvHotPetName = tvHotPetName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, and attached afterwards only on request, so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.item_hot_pet, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotPetBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_hot_pet_name;
      TextView tvHotPetName = rootView.findViewById(id);
      if (tvHotPetName == null) {
        missingId = "tvHotPetName";
        break missingId;
      }

      // The cast throws a ClassCastException if the view handed to bind is not a RelativeLayout.
      return new ItemHotPetBinding((RelativeLayout) rootView, tvHotPetName);
    }
    // This is reached only when the tv_hot_pet_name lookup returns null, and the message then ends
    // with "tvHotPetName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
