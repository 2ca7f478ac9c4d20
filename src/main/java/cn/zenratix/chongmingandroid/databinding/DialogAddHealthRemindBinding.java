/*
 * Binds the dialog_add_health_remind layout, a LinearLayout with a check icon, a check container,
 * cancel and confirm texts and a content text. Both inflate overloads inflate the root and pass it
 * to bind. bind resolves the five children in field order and throws on the first missing one.
 * Four ids come from the app's resources and tv_content from the imagepicker library's resources.
 * Click handling and the check state are left to the code that holds the binding.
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

public final class DialogAddHealthRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvCancel;

  /**
   * Despite its prefix, this field holds a LinearLayout container, matching the type requested in
   * bind.
   */
  @NonNull
  public final LinearLayout tvCheck;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  private DialogAddHealthRemindBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvCancel, @NonNull LinearLayout tvCheck, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvCancel = tvCancel;
    this.tvCheck = tvCheck;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddHealthRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddHealthRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached, so bind receives the dialog's
    // root LinearLayout. If attachToParent is true, parent must be non-null for addView to
    // succeed.
    View root = inflater.inflate(R.layout.dialog_add_health_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddHealthRemindBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String missingId;
    // A break at any step leaves the name set just before it. For example, with iv_check,
    // tv_cancel and tv_check found but tv_confirm missing, the message names "tvConfirm" and
    // tv_content is not searched.
    missingId: {
      missingId = "ivCheck";
      ImageView ivCheck = rootView.findViewById(R.id.iv_check);
      if (ivCheck == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvCheck";
      LinearLayout tvCheck = rootView.findViewById(R.id.tv_check);
      if (tvCheck == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      missingId = "tvContent";
      // This lookup uses the imagepicker library's id, so the layout's content text must carry
      // that library id to be found.
      TextView tvContent = rootView.findViewById(com.ypx.imagepicker.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // five lookups succeed.
      return new DialogAddHealthRemindBinding((LinearLayout) rootView, ivCheck, tvCancel, tvCheck,
          tvConfirm, tvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
