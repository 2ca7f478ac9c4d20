/*
 * Wraps the root of the line_item_fourteen layout in a binding object that exposes no child views.
 * The inflate overloads create the tree and pass it to bind, and bind only checks and casts the
 * root.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class LineItemFourteenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LineItemFourteenBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineItemFourteenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineItemFourteenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the view is added at most once, by the addView call below.
    View root = inflater.inflate(R.layout.line_item_fourteen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineItemFourteenBinding bind(@NonNull View rootView) {
    // There are no child lookups here that would fail on a null root, so the root is checked
    // explicitly. The cast that follows throws ClassCastException if the root is not a
    // LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LineItemFourteenBinding((LinearLayout) rootView);
  }
}
