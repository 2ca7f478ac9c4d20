/*
 * Binds the dialog_plates layout to typed fields: a divider View, three ImageViews, a
 * RecyclerView, a nested RelativeLayout and a confirm TextView under a RelativeLayout root.
 * inflate creates the tree and passes its root to bind, which finds the seven children by id and
 * wraps them in a new instance; bind also works on its own. Fields are final, and a missing child
 * ends binding with a NullPointerException naming that field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class DialogPlatesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class at divider_line passes the lookup.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivNoChoice;

  @NonNull
  public final ImageView ivNoSelect;

  @NonNull
  public final RecyclerView recyclerPlates;

  /**
   * A RelativeLayout inside the root, separate from rootView; both fields share the type but point
   * to different views.
   */
  @NonNull
  public final RelativeLayout rlNoChoice;

  @NonNull
  public final TextView tvConfirm;

  private DialogPlatesBinding(@NonNull RelativeLayout rootView, @NonNull View dividerLine,
      @NonNull ImageView ivDialogClose, @NonNull ImageView ivNoChoice,
      @NonNull ImageView ivNoSelect, @NonNull RecyclerView recyclerPlates,
      @NonNull RelativeLayout rlNoChoice, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.ivDialogClose = ivDialogClose;
    this.ivNoChoice = ivNoChoice;
    this.ivNoSelect = ivNoSelect;
    this.recyclerPlates = recyclerPlates;
    this.rlNoChoice = rlNoChoice;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root instead of parent, with parent used only for
    // layout params; when attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.dialog_plates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlatesBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Children are checked in the order written and the first one missing is named; for example, a
    // tree with no iv_no_choice and no tv_confirm gives "Missing required view with ID:
    // ivNoChoice", and nothing after iv_no_choice is looked up.
    missingId: {
      id = R.id.divider_line;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        missingId = "dividerLine";
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = rootView.findViewById(id);
      if (ivDialogClose == null) {
        missingId = "ivDialogClose";
        break missingId;
      }

      id = R.id.iv_no_choice;
      ImageView ivNoChoice = rootView.findViewById(id);
      if (ivNoChoice == null) {
        missingId = "ivNoChoice";
        break missingId;
      }

      id = R.id.iv_no_select;
      ImageView ivNoSelect = rootView.findViewById(id);
      if (ivNoSelect == null) {
        missingId = "ivNoSelect";
        break missingId;
      }

      id = R.id.recycler_plates;
      RecyclerView recyclerPlates = rootView.findViewById(id);
      if (recyclerPlates == null) {
        missingId = "recyclerPlates";
        break missingId;
      }

      id = R.id.rl_no_choice;
      RelativeLayout rlNoChoice = rootView.findViewById(id);
      if (rlNoChoice == null) {
        missingId = "rlNoChoice";
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        missingId = "tvConfirm";
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires a RelativeLayout root and
      // throws ClassCastException otherwise.
      return new DialogPlatesBinding((RelativeLayout) rootView, dividerLine, ivDialogClose,
          ivNoChoice, ivNoSelect, recyclerPlates, rlNoChoice, tvConfirm);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
