/*
 * Wraps the head_trial_detail layout in an object whose public fields point at eleven of its child
 * views, plus the root ConstraintLayout returned by getRoot. Both inflate overloads build a new
 * view tree and then pass it to bind. Code that already has the tree calls bind directly. bind
 * looks up each child by ID and hands them, with the root, to the private constructor, so lookup
 * order and failures are the same on every path. Every field is final and non-null once an
 * instance exists, so callers can read any of them without checks.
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
import cn.zenratix.chongmingandroid.shop.view.TrialDetailTimeView;

public final class HeadTrialDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the View return type declared by
   * ViewBinding to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTrialHead;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconGo;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Typed as TrialDetailTimeView, so the view at the timeView ID must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TrialDetailTimeView timeView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvTimeDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no instance ever
   * holds a null field.
   */
  private HeadTrialDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTrialHead, @NonNull ImageView ivCover, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIconGo, @NonNull LinearLayout llTime,
      @NonNull TrialDetailTimeView timeView, @NonNull TextView tvNum, @NonNull TextView tvRule,
      @NonNull TextView tvStop, @NonNull TextView tvTimeDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTrialHead = clTrialHead;
    this.ivCover = ivCover;
    this.ivIcon = ivIcon;
    this.ivIconGo = ivIconGo;
    this.llTime = llTime;
    this.timeView = timeView;
    this.tvNum = tvNum;
    this.tvRule = tvRule;
    this.tvStop = tvStop;
    this.tvTimeDesc = tvTimeDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadTrialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent the inflater cannot turn the root's
    // layout_ attributes into LayoutParams, and the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadTrialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attaching is
    // always done by addView below, so both choices of attachToParent end in the same bind call.
    View root = inflater.inflate(R.layout.head_trial_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadTrialDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    String missingId;
    // Each findViewById searches rootView itself and all of its descendants. The first null result
    // sets missingId and breaks out of this labelled block, so lookups after it never run.
    missingId: {
      ConstraintLayout clTrialHead = rootView.findViewById(R.id.clTrialHead);
      if (clTrialHead == null) {
        missingId = "clTrialHead";
        break missingId;
      }
      ImageView ivCover = rootView.findViewById(R.id.ivCover);
      if (ivCover == null) {
        missingId = "ivCover";
        break missingId;
      }
      ImageView ivIcon = rootView.findViewById(R.id.ivIcon);
      if (ivIcon == null) {
        missingId = "ivIcon";
        break missingId;
      }
      ImageView ivIconGo = rootView.findViewById(R.id.ivIconGo);
      if (ivIconGo == null) {
        missingId = "ivIconGo";
        break missingId;
      }
      LinearLayout llTime = rootView.findViewById(R.id.llTime);
      if (llTime == null) {
        missingId = "llTime";
        break missingId;
      }
      TrialDetailTimeView timeView = rootView.findViewById(R.id.timeView);
      if (timeView == null) {
        missingId = "timeView";
        break missingId;
      }
      TextView tvNum = rootView.findViewById(R.id.tvNum);
      if (tvNum == null) {
        missingId = "tvNum";
        break missingId;
      }
      TextView tvRule = rootView.findViewById(R.id.tvRule);
      if (tvRule == null) {
        missingId = "tvRule";
        break missingId;
      }
      TextView tvStop = rootView.findViewById(R.id.tvStop);
      if (tvStop == null) {
        missingId = "tvStop";
        break missingId;
      }
      TextView tvTimeDesc = rootView.findViewById(R.id.tvTimeDesc);
      if (tvTimeDesc == null) {
        missingId = "tvTimeDesc";
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }
      // Reached only when all eleven lookups succeeded. The cast still throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new HeadTrialDetailBinding((ConstraintLayout) rootView, clTrialHead, ivCover, ivIcon,
          ivIconGo, llTime, timeView, tvNum, tvRule, tvStop, tvTimeDesc, tvTitle);
    }
    // Reached only through a break. Example: a tree that has clTrialHead through tvNum but lacks
    // tvRule throws with the message "Missing required view with ID: tvRule".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
