/*
 * Binds the activity_mine_msg layout. Its ConstraintLayout root holds an included toolbar, five
 * RelativeLayout rows, five SwitchButton toggles, a text and four plain views. A caller inflates
 * it through either inflate overload, or hands an existing root to bind. bind checks the sixteen
 * children in declaration order, wraps the toolbar include in CustomToolbarBinding, and passes all
 * references to the private constructor. A missing id ends the lookup at that point with a
 * NullPointerException carrying the field name, so every public field of a returned binding is
 * non-null.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.yangfan.widget.SwitchButton;

public final class ActivityMineMsgBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so bind's cast requires the layout's top element to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  @NonNull
  public final RelativeLayout rlAppSocket;

  @NonNull
  public final RelativeLayout rlMsgComment;

  @NonNull
  public final RelativeLayout rlMsgFollow;

  @NonNull
  public final RelativeLayout rlMsgLike;

  @NonNull
  public final RelativeLayout rlMsgNotify;

  /**
   * The five SwitchButton fields are each looked up separately, so each needs its own id in the
   * layout.
   */
  @NonNull
  public final SwitchButton sbComment;

  @NonNull
  public final SwitchButton sbFollow;

  @NonNull
  public final SwitchButton sbLike;

  @NonNull
  public final SwitchButton sbMsg;

  @NonNull
  public final SwitchButton sbSocket;

  @NonNull
  public final TextView tvBindMsg;

  /**
   * These are plain View references with no widget-specific type, so any view carrying these ids
   * satisfies bind.
   */
  @NonNull
  public final View viewMsg;

  @NonNull
  public final View viewSpaceComment;

  @NonNull
  public final View viewSpaceLike;

  @NonNull
  public final View viewSpaceNotify;

  /**
   * Private: only bind calls it, after every argument has been checked against null.
   */
  private ActivityMineMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbarBinding includeTopTitle, @NonNull RelativeLayout rlAppSocket,
      @NonNull RelativeLayout rlMsgComment, @NonNull RelativeLayout rlMsgFollow,
      @NonNull RelativeLayout rlMsgLike, @NonNull RelativeLayout rlMsgNotify,
      @NonNull SwitchButton sbComment, @NonNull SwitchButton sbFollow,
      @NonNull SwitchButton sbLike, @NonNull SwitchButton sbMsg, @NonNull SwitchButton sbSocket,
      @NonNull TextView tvBindMsg, @NonNull View viewMsg, @NonNull View viewSpaceComment,
      @NonNull View viewSpaceLike, @NonNull View viewSpaceNotify) {
    this.rootView = rootView;
    this.includeTopTitle = includeTopTitle;
    this.rlAppSocket = rlAppSocket;
    this.rlMsgComment = rlMsgComment;
    this.rlMsgFollow = rlMsgFollow;
    this.rlMsgLike = rlMsgLike;
    this.rlMsgNotify = rlMsgNotify;
    this.sbComment = sbComment;
    this.sbFollow = sbFollow;
    this.sbLike = sbLike;
    this.sbMsg = sbMsg;
    this.sbSocket = sbSocket;
    this.tvBindMsg = tvBindMsg;
    this.viewMsg = viewMsg;
    this.viewSpaceComment = viewSpaceComment;
    this.viewSpaceLike = viewSpaceLike;
    this.viewSpaceNotify = viewSpaceNotify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the view is added to the parent only through the explicit
    // branch below. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineMsgBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its field name.
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw with missingId already
    // set.
    missingId: {
      missingId = "includeTopTitle";
      View includeTopTitle = rootView.findViewById(R.id.includeTopTitle);
      if (includeTopTitle == null) {
        break missingId;
      }
      // Only this child is wrapped in a nested binding; the other fifteen are stored as the views
      // themselves.
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);

      missingId = "rlAppSocket";
      RelativeLayout rlAppSocket = rootView.findViewById(R.id.rlAppSocket);
      if (rlAppSocket == null) {
        break missingId;
      }

      missingId = "rlMsgComment";
      RelativeLayout rlMsgComment = rootView.findViewById(R.id.rlMsgComment);
      if (rlMsgComment == null) {
        break missingId;
      }

      missingId = "rlMsgFollow";
      RelativeLayout rlMsgFollow = rootView.findViewById(R.id.rlMsgFollow);
      if (rlMsgFollow == null) {
        break missingId;
      }

      missingId = "rlMsgLike";
      RelativeLayout rlMsgLike = rootView.findViewById(R.id.rlMsgLike);
      if (rlMsgLike == null) {
        break missingId;
      }

      missingId = "rlMsgNotify";
      RelativeLayout rlMsgNotify = rootView.findViewById(R.id.rlMsgNotify);
      if (rlMsgNotify == null) {
        break missingId;
      }

      missingId = "sbComment";
      SwitchButton sbComment = rootView.findViewById(R.id.sbComment);
      if (sbComment == null) {
        break missingId;
      }

      missingId = "sbFollow";
      SwitchButton sbFollow = rootView.findViewById(R.id.sbFollow);
      if (sbFollow == null) {
        break missingId;
      }

      missingId = "sbLike";
      SwitchButton sbLike = rootView.findViewById(R.id.sbLike);
      if (sbLike == null) {
        break missingId;
      }

      missingId = "sbMsg";
      SwitchButton sbMsg = rootView.findViewById(R.id.sbMsg);
      if (sbMsg == null) {
        break missingId;
      }

      missingId = "sbSocket";
      SwitchButton sbSocket = rootView.findViewById(R.id.sbSocket);
      if (sbSocket == null) {
        break missingId;
      }

      missingId = "tvBindMsg";
      // The resource names here are camelCase and match the field names, so a failure message and
      // the layout id read alike.
      TextView tvBindMsg = rootView.findViewById(R.id.tvBindMsg);
      if (tvBindMsg == null) {
        break missingId;
      }

      missingId = "viewMsg";
      View viewMsg = rootView.findViewById(R.id.viewMsg);
      if (viewMsg == null) {
        break missingId;
      }

      missingId = "viewSpaceComment";
      View viewSpaceComment = rootView.findViewById(R.id.viewSpaceComment);
      if (viewSpaceComment == null) {
        break missingId;
      }

      missingId = "viewSpaceLike";
      View viewSpaceLike = rootView.findViewById(R.id.viewSpaceLike);
      if (viewSpaceLike == null) {
        break missingId;
      }

      missingId = "viewSpaceNotify";
      View viewSpaceNotify = rootView.findViewById(R.id.viewSpaceNotify);
      if (viewSpaceNotify == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view.
      return new ActivityMineMsgBinding((ConstraintLayout) rootView, binding_includeTopTitle,
          rlAppSocket, rlMsgComment, rlMsgFollow, rlMsgLike, rlMsgNotify, sbComment, sbFollow,
          sbLike, sbMsg, sbSocket, tvBindMsg, viewMsg, viewSpaceComment, viewSpaceLike,
          viewSpaceNotify);
    }
    // Example: a layout lacking sbLike passes the first eight checks and sets missingId to
    // "sbLike". It then breaks and throws "Missing required view with ID: sbLike".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
