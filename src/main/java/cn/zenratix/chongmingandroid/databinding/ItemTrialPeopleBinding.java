/*
 * Holds the root ConstraintLayout of an inflated item_trial_people layout plus five child views,
 * two of them RoundedImageView. inflate builds the tree and hands it to bind. bind finds each
 * child in a fixed order and throws on the first one that is absent, so the private constructor
 * runs only when all five are present.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemTrialPeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RoundedImageView, so the view under this id must be that class or a subclass;
   * otherwise the generic findViewById in bind fails its cast with ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final RoundedImageView ivPetHead;

  @NonNull
  public final LinearLayout llPetContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPetName;

  private ItemTrialPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivHead, @NonNull RoundedImageView ivPetHead,
      @NonNull LinearLayout llPetContent, @NonNull TextView tvName, @NonNull TextView tvPetName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivPetHead = ivPetHead;
    this.llPetContent = llPetContent;
    this.tvName = tvName;
    this.tvPetName = tvPetName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrialPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrialPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the root is added afterwards, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_trial_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrialPeopleBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup and names itself in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.ivHead;
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        missingId = "ivHead";
        break missingId;
      }

      id = R.id.ivPetHead;
      RoundedImageView ivPetHead = rootView.findViewById(id);
      if (ivPetHead == null) {
        missingId = "ivPetHead";
        break missingId;
      }

      // Example: if ivHead and ivPetHead resolve but this id does not, the exception names
      // "llPetContent", and tvName and tvPetName are never looked up.
      id = R.id.llPetContent;
      LinearLayout llPetContent = rootView.findViewById(id);
      if (llPetContent == null) {
        missingId = "llPetContent";
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      id = R.id.tvPetName;
      TextView tvPetName = rootView.findViewById(id);
      if (tvPetName == null) {
        missingId = "tvPetName";
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException when the root view is of another
      // type.
      return new ItemTrialPeopleBinding((ConstraintLayout) rootView, ivHead, ivPetHead,
          llPetContent, tvName, tvPetName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
