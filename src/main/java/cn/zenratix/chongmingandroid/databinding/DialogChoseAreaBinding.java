/*
 * Binds the dialog_chose_area layout: a ConstraintLayout root with a close ImageView, a
 * RelativeLayout named tlTitle and an XCascadePicker from the imported picker library. inflate
 * creates the tree and calls bind, which looks up the three views and throws a
 * NullPointerException naming the first one missing.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.example.mycascodepickerlibrary.XCascadePicker;

public final class DialogChoseAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout tlTitle;

  /**
   * Its type comes from the imported picker library, so the layout's xcPicker view must be an
   * XCascadePicker for bind to assign it.
   */
  @NonNull
  public final XCascadePicker xcPicker;

  private DialogChoseAreaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout tlTitle, @NonNull XCascadePicker xcPicker) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tlTitle = tlTitle;
    this.xcPicker = xcPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoseAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoseAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, addView appends the root as the last child of parent after
    // inflation.
    View root = inflater.inflate(R.layout.dialog_chose_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoseAreaBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run ivClose, tlTitle, xcPicker; a missing picker is reported as "Missing required
    // view with ID: xcPicker" only after both earlier views were found.
    missingId: {
      id = R.id.ivClose;
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tlTitle;
      missingId = "tlTitle";
      RelativeLayout tlTitle = rootView.findViewById(id);
      if (tlTitle == null) {
        break missingId;
      }

      id = R.id.xcPicker;
      missingId = "xcPicker";
      XCascadePicker xcPicker = rootView.findViewById(id);
      if (xcPicker == null) {
        break missingId;
      }

      // The three children are known to be non-null here; the cast still requires the root to be a
      // ConstraintLayout.
      return new DialogChoseAreaBinding((ConstraintLayout) rootView, ivClose, tlTitle, xcPicker);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
