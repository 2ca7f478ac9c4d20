/*
 * Binds the item_trial_detail_people layout, holding its ConstraintLayout root, a RoundedImageView
 * and a TextView. inflate creates the tree and calls bind, which finds both children by ID and
 * throws if either is absent.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemTrialDetailPeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivPeopleCover;

  @NonNull
  public final TextView tvPeopleName;

  private ItemTrialDetailPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivPeopleCover, @NonNull TextView tvPeopleName) {
    this.rootView = rootView;
    this.ivPeopleCover = ivPeopleCover;
    this.tvPeopleName = tvPeopleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrialDetailPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it after
   * inflation.
   */
  @NonNull
  public static ItemTrialDetailPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trial_detail_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ivPeopleCover, then tvPeopleName. If the view under ivPeopleCover is not a
   * RoundedImageView, the assignment throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ItemTrialDetailPeopleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    String missingId;
    missingId: {
      id = R.id.ivPeopleCover;
      missingId = "ivPeopleCover";
      RoundedImageView ivPeopleCover = rootView.findViewById(id);
      if (ivPeopleCover == null) {
        break missingId;
      }

      id = R.id.tvPeopleName;
      missingId = "tvPeopleName";
      TextView tvPeopleName = rootView.findViewById(id);
      if (tvPeopleName == null) {
        break missingId;
      }

      // Only reached when both lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemTrialDetailPeopleBinding((ConstraintLayout) rootView, ivPeopleCover,
          tvPeopleName);
    }
    // With ivPeopleCover absent the message reads "Missing required view with ID: ivPeopleCover",
    // and tvPeopleName is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
