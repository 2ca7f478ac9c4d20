/*
 * Wraps a small loading layout whose LinearLayout root contains another LinearLayout and a
 * progress bar. The inflate methods build the views and delegate to bind, which finds both
 * children by id and throws, naming the first one absent.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class DialogLoadprogressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar1;

  private DialogLoadprogressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull ProgressBar progressBar1) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.progressBar1 = progressBar1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadprogressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadprogressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; if attachToParent is true, the parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_loadprogress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadprogressBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its field name.
    int id;
    String missingId;
    // Breaking out of this block skips the return and reaches the throw with missingId naming the
    // failed lookup, so a missing progressBar1 reports "progressBar1".
    missingId: {
      // findViewById also tests the root view itself before its children, so this can resolve to
      // rootView if the root carries this id.
      id = R.id.linearLayout;
      missingId = "linearLayout";
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      missingId = "progressBar1";
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      // Succeeds only when the root is a LinearLayout; otherwise this cast throws
      // ClassCastException.
      return new DialogLoadprogressBinding((LinearLayout) rootView, linearLayout, progressBar1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
