/*
 * Binds the activity_set_niackname layout to two final fields: a nickname input and the binding of
 * an included toolbar. Both inflate methods pass the inflated root to bind. bind finds the views
 * under that root, wraps the include in a CustomToolbarBinding and hands both to the private
 * constructor.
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

public final class ActivitySetNiacknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtInputNickname;

  /**
   * A nested binding, so toolbar children are reached as includeTopTitle's own fields.
   */
  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  private ActivitySetNiacknameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtInputNickname, @NonNull CustomToolbarBinding includeTopTitle) {
    this.rootView = rootView;
    this.edtInputNickname = edtInputNickname;
    this.includeTopTitle = includeTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetNiacknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetNiacknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens in the addView below,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_set_niackname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetNiacknameBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by name.
    int id;
    String missingName;
    missingId: {
      id = R.id.edt_input_nickname;
      missingName = "edtInputNickname";
      // A view found under this ID that is not an EditText throws ClassCastException at this
      // assignment.
      EditText edtInputNickname = rootView.findViewById(id);
      if (edtInputNickname == null) {
        break missingId;
      }

      id = R.id.includeTopTitle;
      missingName = "includeTopTitle";
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);

      // This cast happens after both lookups pass, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view error.
      return new ActivitySetNiacknameBinding((LinearLayout) rootView, edtInputNickname,
          binding_includeTopTitle);
    }
    // For example, a tree without edt_input_nickname stops at the first check and reports "Missing
    // required view with ID: edtInputNickname".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
