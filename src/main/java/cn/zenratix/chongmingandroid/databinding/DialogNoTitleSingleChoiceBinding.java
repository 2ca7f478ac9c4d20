/*
 * Binds the dialog_no_title_single_choice layout, a RelativeLayout root with a cancel TextView and
 * one choice TextView, to typed fields. inflate builds the tree and passes its root to bind, which
 * looks up both children by id and creates the instance; bind also serves trees inflated
 * elsewhere. If either child is missing, binding ends with a NullPointerException naming it.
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

public final class DialogNoTitleSingleChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChoice;

  private DialogNoTitleSingleChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvChoice) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvChoice = tvChoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoTitleSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoTitleSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, not parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_no_title_single_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoTitleSingleChoiceBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // tv_cancel is checked before tv_choice, so a tree lacking both gives "Missing required view
    // with ID: tvCancel".
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        missingId = "tvCancel";
        break missingId;
      }

      id = R.id.tv_choice;
      TextView tvChoice = rootView.findViewById(id);
      if (tvChoice == null) {
        missingId = "tvChoice";
        break missingId;
      }

      // The cast demands a RelativeLayout root and throws ClassCastException for any other type.
      return new DialogNoTitleSingleChoiceBinding((RelativeLayout) rootView, tvCancel, tvChoice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
