/*
 * Binds the attached-pet item layout, exposing a circular avatar and two text labels for a pet's
 * breed and name. Inflation builds the tree from the layout resource. Bind then resolves the three
 * views by ID, throws on the first one absent, and wraps them with the RelativeLayout root.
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
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;

public final class ItemAttachPetsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civPetAvatar;

  @NonNull
  public final TextView tvPetBreed;

  @NonNull
  public final TextView tvPetName;

  private ItemAttachPetsBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civPetAvatar, @NonNull TextView tvPetBreed,
      @NonNull TextView tvPetName) {
    this.rootView = rootView;
    this.civPetAvatar = civPetAvatar;
    this.tvPetBreed = tvPetBreed;
    this.tvPetName = tvPetName;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    // Same instance that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ItemAttachPetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachPetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true the view is added through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_attach_pets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachPetsBinding bind(@NonNull View rootView) {
    // Lookups run in the order avatar, breed, name, so the exception message names whichever of
    // these is missing first.
    CircleImageView civPetAvatar = rootView.findViewById(R.id.civ_pet_avatar);
    if (civPetAvatar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("civPetAvatar"));
    }

    TextView tvPetBreed = rootView.findViewById(R.id.tv_pet_breed);
    if (tvPetBreed == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvPetBreed"));
    }

    TextView tvPetName = rootView.findViewById(R.id.tv_pet_name);
    if (tvPetName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvPetName"));
    }

    // Throws ClassCastException if the bound view is not a RelativeLayout.
    return new ItemAttachPetsBinding((RelativeLayout) rootView, civPetAvatar, tvPetBreed,
        tvPetName);
  }
}
