/*
 * Exposes the three text views of the dialog_single_choice_title layout and its RelativeLayout
 * root. Both inflate overloads pass the new tree to bind. bind looks up tv_cancel, tv_choice and
 * tv_title in that order and constructs the object only after all three are found. A missing id
 * ends in a NullPointerException naming the field.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class DialogSingleChoiceTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChoice;

  @NonNull
  public final TextView tvTitle;

  private DialogSingleChoiceTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvChoice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvChoice = tvChoice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleChoiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleChoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. The addView below does the attaching, and it
    // throws a NullPointerException if attachToParent is true while the parent is null.
    View root = inflater.inflate(R.layout.dialog_single_choice_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleChoiceTitleBinding bind(@NonNull View rootView) {
    String missingId;
    // Each field name goes into missingId before its lookup, so the first null breaks out with
    // that name. For example, a layout lacking tv_choice throws "Missing required view with ID:
    // tvChoice", and tvTitle is never looked up.
    missingId: {
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvChoice";
      TextView tvChoice = rootView.findViewById(R.id.tv_choice);
      if (tvChoice == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three text views exist. Casting the root throws ClassCastException
      // if it is not a RelativeLayout.
      return new DialogSingleChoiceTitleBinding((RelativeLayout) rootView, tvCancel, tvChoice,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
