/*
 * Binds the pop_pet_info layout under a RelativeLayout root. It gives typed access to a circular
 * avatar image, gender and votes icons, two LinearLayout groups and five TextViews. bind resolves
 * all ten child views by id and either builds the binding through the private constructor or
 * throws, naming the first one absent. Both inflate overloads route through bind, so no instance
 * exists with a missing view.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;

public final class PopPetInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * findViewById is generic and its result is cast on assignment. The view with id civ_pet_avatar
   * must therefore be a CircleImageView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView civPetAvatar;

  @NonNull
  public final ImageView ivPetGender;

  @NonNull
  public final ImageView ivVotes;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llVotes;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvPetAge;

  @NonNull
  public final TextView tvPetBreed;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvVotes;

  private PopPetInfoBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView civPetAvatar,
      @NonNull ImageView ivPetGender, @NonNull ImageView ivVotes, @NonNull LinearLayout llOther,
      @NonNull LinearLayout llVotes, @NonNull TextView tvConstellation,
      @NonNull TextView tvPetAge, @NonNull TextView tvPetBreed, @NonNull TextView tvPetName,
      @NonNull TextView tvVotes) {
    this.rootView = rootView;
    this.civPetAvatar = civPetAvatar;
    this.ivPetGender = ivPetGender;
    this.ivVotes = ivVotes;
    this.llOther = llOther;
    this.llVotes = llVotes;
    this.tvConstellation = tvConstellation;
    this.tvPetAge = tvPetAge;
    this.tvPetBreed = tvPetBreed;
    this.tvPetName = tvPetName;
    this.tvVotes = tvVotes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent. A given
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.pop_pet_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPetInfoBinding bind(@NonNull View rootView) {
    String missingId;
    // Checks run from civPetAvatar to tvVotes. If only tv_votes is absent, the nine earlier
    // lookups succeed and the exception names tvVotes, the last check.
    missingId: {
      CircleImageView civPetAvatar = rootView.findViewById(R.id.civ_pet_avatar);
      if (civPetAvatar == null) {
        missingId = "civPetAvatar";
        break missingId;
      }

      ImageView ivPetGender = rootView.findViewById(R.id.iv_pet_gender);
      if (ivPetGender == null) {
        missingId = "ivPetGender";
        break missingId;
      }

      ImageView ivVotes = rootView.findViewById(R.id.iv_votes);
      if (ivVotes == null) {
        missingId = "ivVotes";
        break missingId;
      }

      LinearLayout llOther = rootView.findViewById(R.id.ll_other);
      if (llOther == null) {
        missingId = "llOther";
        break missingId;
      }

      LinearLayout llVotes = rootView.findViewById(R.id.ll_votes);
      if (llVotes == null) {
        missingId = "llVotes";
        break missingId;
      }

      TextView tvConstellation = rootView.findViewById(R.id.tv_constellation);
      if (tvConstellation == null) {
        missingId = "tvConstellation";
        break missingId;
      }

      TextView tvPetAge = rootView.findViewById(R.id.tv_pet_age);
      if (tvPetAge == null) {
        missingId = "tvPetAge";
        break missingId;
      }

      TextView tvPetBreed = rootView.findViewById(R.id.tv_pet_breed);
      if (tvPetBreed == null) {
        missingId = "tvPetBreed";
        break missingId;
      }

      TextView tvPetName = rootView.findViewById(R.id.tv_pet_name);
      if (tvPetName == null) {
        missingId = "tvPetName";
        break missingId;
      }

      TextView tvVotes = rootView.findViewById(R.id.tv_votes);
      if (tvVotes == null) {
        missingId = "tvVotes";
        break missingId;
      }

      // The root cast throws ClassCastException unless the inflated root is a RelativeLayout.
      return new PopPetInfoBinding((RelativeLayout) rootView, civPetAvatar, ivPetGender, ivVotes,
          llOther, llVotes, tvConstellation, tvPetAge, tvPetBreed, tvPetName, tvVotes);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
