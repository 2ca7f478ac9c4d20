/*
 * Binds the activity_set_signature layout to a signature input and the binding of an included
 * toolbar. Both inflate overloads hand their root to bind. bind resolves the input, then the
 * include, which it wraps in a CustomToolbarBinding before the private constructor runs.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ActivitySetSignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtInputSignature;

  /**
   * Holds the nested binding, so callers reach toolbar views through its fields.
   */
  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  /**
   * Only bind calls this, once both views are found.
   */
  private ActivitySetSignatureBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtInputSignature, @NonNull CustomToolbarBinding includeTopTitle) {
    this.rootView = rootView;
    this.edtInputSignature = edtInputSignature;
    this.includeTopTitle = includeTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only yields layout params; the addView below attaches
    // when asked, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_set_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetSignatureBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by name.
    int id;
    String missingName;
    missingId: {
      id = R.id.edt_input_signature;
      missingName = "edtInputSignature";
      // The EditText assignment casts the found view, so a different type under this ID throws
      // ClassCastException.
      EditText edtInputSignature = rootView.findViewById(id);
      if (edtInputSignature == null) {
        break missingId;
      }

      id = R.id.includeTopTitle;
      missingName = "includeTopTitle";
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);

      // The LinearLayout cast is reached only when both lookups pass.
      return new ActivitySetSignatureBinding((LinearLayout) rootView, edtInputSignature,
          binding_includeTopTitle);
    }
    // For example, a tree with edt_input_signature but no include passes the first check and
    // reports "Missing required view with ID: includeTopTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
