/*
 * Binds the dialog_no_title_select layout, a RelativeLayout root with a cancel TextView and two
 * choice TextViews, to typed fields. inflate creates the tree and hands its root to bind, which
 * looks up the three children by id and builds the instance; bind can be used alone on an existing
 * tree. A missing child stops binding with a NullPointerException naming it, and fields are fixed
 * after construction.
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

public final class DialogNoTitleSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChoice1;

  @NonNull
  public final TextView tvChoice2;

  private DialogNoTitleSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvChoice1, @NonNull TextView tvChoice2) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvChoice1 = tvChoice1;
    this.tvChoice2 = tvChoice2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoTitleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoTitleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back, with parent used only for
    // layout params; a true attachToParent then adds it to a parent that must not be null.
    View root = inflater.inflate(R.layout.dialog_no_title_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoTitleSelectBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A failed lookup stores the field name and breaks to the throw after the block; only when
    // tv_cancel, tv_choice_1 and tv_choice_2 are all present does the return run. If tv_choice_1
    // is absent, the message names "tvChoice1" and tv_choice_2 is never looked up.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        missingId = "tvCancel";
        break missingId;
      }

      id = R.id.tv_choice_1;
      TextView tvChoice1 = rootView.findViewById(id);
      if (tvChoice1 == null) {
        missingId = "tvChoice1";
        break missingId;
      }

      id = R.id.tv_choice_2;
      TextView tvChoice2 = rootView.findViewById(id);
      if (tvChoice2 == null) {
        missingId = "tvChoice2";
        break missingId;
      }

      // Requires a RelativeLayout root; another root type fails here with ClassCastException.
      return new DialogNoTitleSelectBinding((RelativeLayout) rootView, tvCancel, tvChoice1,
          tvChoice2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
