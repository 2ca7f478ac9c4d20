/*
 * Gives typed access to the dialog_trial_publish layout. Its ConstraintLayout root contains a
 * nested ConstraintLayout, three ImageViews, two RelativeLayouts, a RecyclerView, a TextView and
 * two plain Views. The inflate overloads inflate the layout and pass the root to bind, and bind
 * can also be used on a root inflated elsewhere. bind checks the ten children one by one in field
 * order and returns a holder only when every one is present. The first absent id stops the lookup
 * and throws with that field's name. The holder keeps final references and does not look views up
 * again.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class DialogTrialPublishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeadClose;

  @NonNull
  public final ImageView ivHeadSelect;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final View viewSplit;

  @NonNull
  public final View viewSplit1;

  private DialogTrialPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose,
      @NonNull ImageView ivHeadClose, @NonNull ImageView ivHeadSelect,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvContent, @NonNull TextView tvCommit, @NonNull View viewSplit,
      @NonNull View viewSplit1) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.ivHeadClose = ivHeadClose;
    this.ivHeadSelect = ivHeadSelect;
    this.rlHead = rlHead;
    this.rlTitle = rlTitle;
    this.rvContent = rvContent;
    this.tvCommit = tvCommit;
    this.viewSplit = viewSplit;
    this.viewSplit1 = viewSplit1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrialPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrialPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself.
    // Attachment, when asked for, happens by hand, and parent must then not be null.
    View root = inflater.inflate(R.layout.dialog_trial_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrialPublishBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its field name for the error message.
    int id;
    String missingName;
    // Lookups run in a fixed order, so when several views are missing, only the first of them
    // (starting from clContent) is named in the error.
    missingId: {
      id = R.id.clContent;
      missingName = "clContent";
      // findViewById searches the whole subtree, so these ids may sit at any depth, not only as
      // direct children of the root.
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      missingName = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHeadClose;
      missingName = "ivHeadClose";
      ImageView ivHeadClose = rootView.findViewById(id);
      if (ivHeadClose == null) {
        break missingId;
      }

      id = R.id.ivHeadSelect;
      missingName = "ivHeadSelect";
      ImageView ivHeadSelect = rootView.findViewById(id);
      if (ivHeadSelect == null) {
        break missingId;
      }

      id = R.id.rlHead;
      missingName = "rlHead";
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      missingName = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rvContent;
      missingName = "rvContent";
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      missingName = "tvCommit";
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.viewSplit;
      missingName = "viewSplit";
      View viewSplit = rootView.findViewById(id);
      if (viewSplit == null) {
        break missingId;
      }

      id = R.id.viewSplit1;
      missingName = "viewSplit1";
      View viewSplit1 = rootView.findViewById(id);
      if (viewSplit1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogTrialPublishBinding((ConstraintLayout) rootView, clContent, ivClose,
          ivHeadClose, ivHeadSelect, rlHead, rlTitle, rvContent, tvCommit, viewSplit, viewSplit1);
    }
    // Reached only through a break, when missingName already holds the missing field's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
