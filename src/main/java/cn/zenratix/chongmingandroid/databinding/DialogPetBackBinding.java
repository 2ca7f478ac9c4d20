/*
 * Binds the dialog_pet_back layout, a RelativeLayout root with three TextViews and one plain View,
 * to typed fields. inflate creates the tree and hands its root to bind, which finds the four
 * children by id and builds the instance through the private constructor. bind can also be used on
 * its own, and a missing child ends it with a NullPointerException naming that field.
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

public final class DialogPetBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNoSave;

  @NonNull
  public final TextView tvSave;

  /**
   * Typed as plain View, so the lookup in bind accepts any view class at view_save.
   */
  @NonNull
  public final View viewSave;

  private DialogPetBackBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvNoSave, @NonNull TextView tvSave, @NonNull View viewSave) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvNoSave = tvNoSave;
    this.tvSave = tvSave;
    this.viewSave = viewSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPetBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPetBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than parent; parent only lends layout
    // params, and a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_pet_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPetBackBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in the order tv_cancel, tv_no_save, tv_save, view_save, and the first one
    // missing is the one reported; for example, a tree without tv_save gives "Missing required
    // view with ID: tvSave" and view_save is not checked.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        missingId = "tvCancel";
        break missingId;
      }

      id = R.id.tv_no_save;
      TextView tvNoSave = rootView.findViewById(id);
      if (tvNoSave == null) {
        missingId = "tvNoSave";
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        missingId = "tvSave";
        break missingId;
      }

      id = R.id.view_save;
      View viewSave = rootView.findViewById(id);
      if (viewSave == null) {
        missingId = "viewSave";
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new DialogPetBackBinding((RelativeLayout) rootView, tvCancel, tvNoSave, tvSave,
          viewSave);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
