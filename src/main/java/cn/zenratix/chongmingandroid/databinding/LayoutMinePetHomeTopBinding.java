/*
 * Gives typed access to seventeen children of layout_mine_pet_home_top under a FrameLayout root.
 * This includes two views of the app's own CircleImageView class. Inflating or binding an existing
 * tree both run bind. Bind looks up each child by ID in alphabetical field order and stops at the
 * first one absent. On success the private constructor stores every reference in a public final
 * field. On failure a NullPointerException names the missing field.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;

public final class LayoutMinePetHomeTopBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed back by getRoot so the caller can attach or display it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView breed;

  @NonNull
  public final TextView constellation;

  @NonNull
  public final ImageView edit;

  /**
   * Typed as CircleImageView. If the view under ic_header has another class, the assignment in
   * bind throws ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final CircleImageView icHeader;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView like;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llLike;

  /**
   * Despite its prefix this is a RelativeLayout. Bind fetches ll_pet_detail into that type, so the
   * layout element must be a RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout llPetDetail;

  @NonNull
  public final CircleImageView masterHeader;

  @NonNull
  public final TextView masterName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView ownPets;

  @NonNull
  public final TextView sterilized;

  @NonNull
  public final TextView tvMaster;

  @NonNull
  public final TextView tvTip;

  /**
   * Private and reached only from bind, so every field is guaranteed non-null once a holder
   * exists.
   */
  private LayoutMinePetHomeTopBinding(@NonNull FrameLayout rootView, @NonNull TextView age,
      @NonNull TextView breed, @NonNull TextView constellation, @NonNull ImageView edit,
      @NonNull CircleImageView icHeader, @NonNull ImageView ivLike, @NonNull TextView like,
      @NonNull LinearLayout llDialog, @NonNull LinearLayout llLike,
      @NonNull RelativeLayout llPetDetail, @NonNull CircleImageView masterHeader,
      @NonNull TextView masterName, @NonNull TextView name, @NonNull TextView ownPets,
      @NonNull TextView sterilized, @NonNull TextView tvMaster, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.age = age;
    this.breed = breed;
    this.constellation = constellation;
    this.edit = edit;
    this.icHeader = icHeader;
    this.ivLike = ivLike;
    this.like = like;
    this.llDialog = llDialog;
    this.llLike = llLike;
    this.llPetDetail = llPetDetail;
    this.masterHeader = masterHeader;
    this.masterName = masterName;
    this.name = name;
    this.ownPets = ownPets;
    this.sterilized = sterilized;
    this.tvMaster = tvMaster;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMinePetHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMinePetHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater only for layout params. The flag passed is always false, and
    // attaching happens just below.
    View root = inflater.inflate(R.layout.layout_mine_pet_home_top, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. Otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMinePetHomeTopBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A failed lookup records the field name and breaks out of this block. Only a complete pass
    // reaches the return at its end.
    missingId: {
      // Lookups run in alphabetical field order, which decides which view is named when several
      // are missing.
      id = R.id.age;
      TextView age = rootView.findViewById(id);
      if (age == null) {
        missingId = "age";
        break missingId;
      }

      id = R.id.breed;
      TextView breed = rootView.findViewById(id);
      if (breed == null) {
        missingId = "breed";
        break missingId;
      }

      id = R.id.constellation;
      TextView constellation = rootView.findViewById(id);
      if (constellation == null) {
        missingId = "constellation";
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = rootView.findViewById(id);
      if (edit == null) {
        missingId = "edit";
        break missingId;
      }

      id = R.id.ic_header;
      CircleImageView icHeader = rootView.findViewById(id);
      if (icHeader == null) {
        missingId = "icHeader";
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        missingId = "ivLike";
        break missingId;
      }

      // like and ivLike are separate views with separate IDs, like and iv_like. A failure reports
      // the exact field name.
      id = R.id.like;
      TextView like = rootView.findViewById(id);
      if (like == null) {
        missingId = "like";
        break missingId;
      }

      id = R.id.ll_dialog;
      LinearLayout llDialog = rootView.findViewById(id);
      if (llDialog == null) {
        missingId = "llDialog";
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        missingId = "llLike";
        break missingId;
      }

      id = R.id.ll_pet_detail;
      RelativeLayout llPetDetail = rootView.findViewById(id);
      if (llPetDetail == null) {
        missingId = "llPetDetail";
        break missingId;
      }

      // masterHeader is the second CircleImageView lookup and has the same type rule as icHeader.
      id = R.id.master_header;
      CircleImageView masterHeader = rootView.findViewById(id);
      if (masterHeader == null) {
        missingId = "masterHeader";
        break missingId;
      }

      id = R.id.master_name;
      TextView masterName = rootView.findViewById(id);
      if (masterName == null) {
        missingId = "masterName";
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        missingId = "name";
        break missingId;
      }

      id = R.id.own_pets;
      TextView ownPets = rootView.findViewById(id);
      if (ownPets == null) {
        missingId = "ownPets";
        break missingId;
      }

      id = R.id.sterilized;
      TextView sterilized = rootView.findViewById(id);
      if (sterilized == null) {
        missingId = "sterilized";
        break missingId;
      }

      id = R.id.tv_master;
      TextView tvMaster = rootView.findViewById(id);
      if (tvMaster == null) {
        missingId = "tvMaster";
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        missingId = "tvTip";
        break missingId;
      }

      // Throws ClassCastException if the root of the inflated layout is not a FrameLayout.
      return new LayoutMinePetHomeTopBinding((FrameLayout) rootView, age, breed, constellation,
          edit, icHeader, ivLike, like, llDialog, llLike, llPetDetail, masterHeader, masterName,
          name, ownPets, sterilized, tvMaster, tvTip);
    }
    // Example: if sterilized and tvTip are both absent, the message is "Missing required view with
    // ID: sterilized", since the lookup stops there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
