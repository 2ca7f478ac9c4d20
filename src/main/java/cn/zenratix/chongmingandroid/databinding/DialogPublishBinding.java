/*
 * Wraps the dialog_publish layout in one object that holds a typed field for each of its views: a
 * close icon, a RoundedImageView, a LinearLayout and five text views. Callers either inflate the
 * layout through an inflate overload, which hands the new tree to bind, or pass an existing tree
 * straight to bind. bind resolves every id before it constructs anything, so no instance is ever
 * built with a missing view. The private constructor only stores the references that bind found.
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
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.roundlayout.RCRelativeLayout;

import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogPublishBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. Its type is the layout's top element, which
   * bind gets by casting the passed view rather than by looking up an id.
   */
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final RoundedImageView ivDraftRedPoint;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvDiscover;

  @NonNull
  public final TextView tvDraftBox;

  @NonNull
  public final TextView tvHealthy;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvQuestion;

  private DialogPublishBinding(@NonNull RCRelativeLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull RoundedImageView ivDraftRedPoint,
      @NonNull LinearLayout llContent, @NonNull TextView tvDiscover, @NonNull TextView tvDraftBox,
      @NonNull TextView tvHealthy, @NonNull TextView tvPublish, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.ivDraftRedPoint = ivDraftRedPoint;
    this.llContent = llContent;
    this.tvDiscover = tvDiscover;
    this.tvDraftBox = tvDraftBox;
    this.tvHealthy = tvHealthy;
    this.tvPublish = tvPublish;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching. The root's layout_ attributes
    // then get no parent-built layout params, and the tree stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because the addView below does the
    // attaching. The parent is still passed so that the root's layout params are built for it. A
    // true flag with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records its field name in missingId before its lookup, so a null that breaks out
    // of this block leaves the throw below naming that field. Lookups run in field order and stop
    // at the first null. For example, a tree that has iv_dialog_close but lacks ivDraftRedPoint
    // throws "Missing required view with ID: ivDraftRedPoint".
    missingId: {
      missingId = "ivDialogClose";
      // The generic findViewById casts to the assigned type. A view with this id of a different
      // class therefore throws ClassCastException rather than being reported as missing.
      ImageView ivDialogClose = rootView.findViewById(R.id.iv_dialog_close);
      if (ivDialogClose == null) {
        break missingId;
      }

      missingId = "ivDraftRedPoint";
      RoundedImageView ivDraftRedPoint = rootView.findViewById(R.id.ivDraftRedPoint);
      if (ivDraftRedPoint == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.llContent);
      if (llContent == null) {
        break missingId;
      }

      missingId = "tvDiscover";
      TextView tvDiscover = rootView.findViewById(R.id.tv_discover);
      if (tvDiscover == null) {
        break missingId;
      }

      missingId = "tvDraftBox";
      TextView tvDraftBox = rootView.findViewById(R.id.tv_draft_box);
      if (tvDraftBox == null) {
        break missingId;
      }

      missingId = "tvHealthy";
      TextView tvHealthy = rootView.findViewById(R.id.tvHealthy);
      if (tvHealthy == null) {
        break missingId;
      }

      missingId = "tvPublish";
      // The field name and the id differ here. The view comes from tv_submit, but a failure is
      // reported as tvPublish, so search the layout for tv_submit.
      TextView tvPublish = rootView.findViewById(R.id.tv_submit);
      if (tvPublish == null) {
        break missingId;
      }

      missingId = "tvQuestion";
      TextView tvQuestion = rootView.findViewById(R.id.tv_question);
      if (tvQuestion == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast throws ClassCastException if the passed
      // root is not an RCRelativeLayout, even when every child id was found.
      return new DialogPublishBinding((RCRelativeLayout) rootView, ivDialogClose, ivDraftRedPoint,
          llContent, tvDiscover, tvDraftBox, tvHealthy, tvPublish, tvQuestion);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
