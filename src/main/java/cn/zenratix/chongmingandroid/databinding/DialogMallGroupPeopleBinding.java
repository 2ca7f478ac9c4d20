/*
 * Wraps the mall group member dialog layout: a close icon, a rounded avatar image, name and time
 * texts, a content list and a spacer under a ConstraintLayout root. Both inflate methods end in
 * bind, which resolves six ids in order. It returns the holder only if all are found, otherwise it
 * throws naming the first absent field.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogMallGroupPeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Holds the rounded image view type from the roundedimageview library rather than a plain
   * ImageView, so the layout's view under this id must be of that type.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewSpace;

  private DialogMallGroupPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RoundedImageView ivHead,
      @NonNull RecyclerView rvContent, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.rvContent = rvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMallGroupPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMallGroupPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here, and must be non-null when attachToParent
    // is true, because addView is called on it below.
    View root = inflater.inflate(R.layout.dialog_mall_group_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMallGroupPeopleBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its field name.
    int id;
    String missingId;
    // Lookups stop at the first null; if tvName is missing, the message ends in "tvName", and
    // tvTime and viewSpace are not searched.
    missingId: {
      id = R.id.ivClose;
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHead;
      missingId = "ivHead";
      // findViewById returns the type expected by the assignment, so a view under this id that is
      // not a RoundedImageView throws ClassCastException here, not a null result.
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rvContent;
      missingId = "rvContent";
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      missingId = "viewSpace";
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; tvName and tvTime share a type, so their argument
      // order must match the constructor's.
      return new DialogMallGroupPeopleBinding((ConstraintLayout) rootView, ivClose, ivHead,
          rvContent, tvName, tvTime, viewSpace);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
