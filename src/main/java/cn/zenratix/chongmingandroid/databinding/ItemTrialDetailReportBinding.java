/*
 * Binds the item_trial_detail_report layout, giving direct references to nine child views under a
 * ConstraintLayout root. Either inflate overload builds the tree and passes its root to bind. bind
 * looks up each child by ID, stops at the first one missing, and otherwise calls the private
 * constructor. The fields are final and set once, so the object carries no state beyond these
 * references.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemTrialDetailReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVotes;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final LinearLayout llVotes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVotes;

  /**
   * Parameters come in same-typed runs: two RoundedImageViews, two ImageViews, two LinearLayouts
   * and three TextViews. The compiler therefore cannot catch a reordering in bind, and the order
   * there must match this one.
   */
  private ItemTrialDetailReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivCover, @NonNull RoundedImageView ivHead,
      @NonNull ImageView ivVideo, @NonNull ImageView ivVotes, @NonNull LinearLayout llUser,
      @NonNull LinearLayout llVotes, @NonNull TextView tvName, @NonNull TextView tvTitle,
      @NonNull TextView tvVotes) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivHead = ivHead;
    this.ivVideo = ivVideo;
    this.ivVotes = ivVotes;
    this.llUser = llUser;
    this.llVotes = llVotes;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvVotes = tvVotes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrialDetailReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null; if bind then fails, the root has already
   * been added to parent.
   */
  @NonNull
  public static ItemTrialDetailReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams suited to parent while
    // keeping the return value the layout's own root.
    View root = inflater.inflate(R.layout.item_trial_detail_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs nine lookups from ivCover to tvVotes. Each must find a view of the declared class;
   * otherwise the method ends with NullPointerException for an absent view or ClassCastException
   * for a view of another class.
   */
  @NonNull
  public static ItemTrialDetailReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    String missingId;
    // break missingId leaves this block and lands on the throw, carrying the id and name set just
    // before the failing lookup.
    missingId: {
      id = R.id.ivCover;
      missingId = "ivCover";
      RoundedImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivHead;
      missingId = "ivHead";
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      missingId = "ivVideo";
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ivVotes;
      missingId = "ivVotes";
      ImageView ivVotes = rootView.findViewById(id);
      if (ivVotes == null) {
        break missingId;
      }

      id = R.id.llUser;
      missingId = "llUser";
      LinearLayout llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.llVotes;
      missingId = "llVotes";
      LinearLayout llVotes = rootView.findViewById(id);
      if (llVotes == null) {
        break missingId;
      }

      id = R.id.tvName;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVotes;
      missingId = "tvVotes";
      TextView tvVotes = rootView.findViewById(id);
      if (tvVotes == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all nine children are found, so a wrong root
      // type is reported after the lookups, not before them.
      return new ItemTrialDetailReportBinding((ConstraintLayout) rootView, ivCover, ivHead, ivVideo,
          ivVotes, llUser, llVotes, tvName, tvTitle, tvVotes);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
