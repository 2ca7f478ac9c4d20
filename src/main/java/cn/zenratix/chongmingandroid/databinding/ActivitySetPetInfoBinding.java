/*
 * Holds typed references to nine views of the pet-info editing layout, under a RelativeLayout
 * root: a Button, a CircleImageView, an EditText, three LinearLayouts, a child RelativeLayout and
 * two TextViews. Callers get it from inflate, which builds the tree and hands it to bind, or from
 * bind directly on an existing tree. bind performs nine findViewById lookups in a fixed order and
 * either returns a complete instance or throws, so every public field is non-null once
 * constructed.
 */
package cn.zenratix.chongmingandroid.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;

/**
 * 编辑宠物信息
 */
public final class ActivitySetPetInfoBinding implements ViewBinding {

  /**
   * Root view returned by getRoot, distinct from rlEditAvatar even though both are
   * RelativeLayouts.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final Button btnNext;

  @NonNull public final CircleImageView civPetAvatar;

  @NonNull public final EditText edtNickname;

  @NonNull public final LinearLayout llAvatar;

  @NonNull public final LinearLayout llName;

  @NonNull public final LinearLayout llPetBreed;

  @NonNull public final RelativeLayout rlEditAvatar;

  @NonNull public final TextView tvMorePets;

  @NonNull public final TextView tvPetBreed;

  /**
   * Private so instances come only from bind, which has already checked each argument against
   * null.
   */
  private ActivitySetPetInfoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull CircleImageView civPetAvatar, @NonNull EditText edtNickname,
      @NonNull LinearLayout llAvatar, @NonNull LinearLayout llName,
      @NonNull LinearLayout llPetBreed, @NonNull RelativeLayout rlEditAvatar,
      @NonNull TextView tvMorePets, @NonNull TextView tvPetBreed) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.civPetAvatar = civPetAvatar;
    this.edtNickname = edtNickname;
    this.llAvatar = llAvatar;
    this.llName = llName;
    this.llPetBreed = llPetBreed;
    this.rlEditAvatar = rlEditAvatar;
    this.tvMorePets = tvMorePets;
    this.tvPetBreed = tvPetBreed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, leaving the root without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater never attaches the view itself; attachment happens only in the
    // branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_pet_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPetInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // missingId is set before each lookup so that on a break it names the view just found missing;
    // a tree lacking tv_more_pets, for example, fails after seven successful lookups with
    // tvMorePets.
    missingId: {
      missingId = "btnNext";
      Button btnNext = rootView.findViewById(R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      missingId = "civPetAvatar";
      CircleImageView civPetAvatar = rootView.findViewById(R.id.civ_pet_avatar);
      if (civPetAvatar == null) {
        break missingId;
      }

      missingId = "edtNickname";
      EditText edtNickname = rootView.findViewById(R.id.edt_nickname);
      if (edtNickname == null) {
        break missingId;
      }

      missingId = "llAvatar";
      LinearLayout llAvatar = rootView.findViewById(R.id.ll_avatar);
      if (llAvatar == null) {
        break missingId;
      }

      missingId = "llName";
      LinearLayout llName = rootView.findViewById(R.id.ll_name);
      if (llName == null) {
        break missingId;
      }

      missingId = "llPetBreed";
      LinearLayout llPetBreed = rootView.findViewById(R.id.ll_pet_breed);
      if (llPetBreed == null) {
        break missingId;
      }

      missingId = "rlEditAvatar";
      RelativeLayout rlEditAvatar = rootView.findViewById(R.id.rl_edit_avatar);
      if (rlEditAvatar == null) {
        break missingId;
      }

      missingId = "tvMorePets";
      TextView tvMorePets = rootView.findViewById(R.id.tv_more_pets);
      if (tvMorePets == null) {
        break missingId;
      }

      missingId = "tvPetBreed";
      TextView tvPetBreed = rootView.findViewById(R.id.tv_pet_breed);
      if (tvPetBreed == null) {
        break missingId;
      }

      // All nine views are known non-null here; the cast requires the given root to be a
      // RelativeLayout.
      return new ActivitySetPetInfoBinding((RelativeLayout) rootView, btnNext, civPetAvatar,
          edtNickname, llAvatar, llName, llPetBreed, rlEditAvatar, tvMorePets, tvPetBreed);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
