/*
 * Binds the line_item_half layout, whose only exposed view is its LinearLayout root. The inflate
 * overloads create the tree and hand it to bind, which validates the root and wraps it.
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

public final class LineItemHalfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LineItemHalfBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineItemHalfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineItemHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters at this point. It receives the view through
    // addView when attachToParent is true, and that call fails if the parent is null.
    View root = inflater.inflate(R.layout.line_item_half, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineItemHalfBinding bind(@NonNull View rootView) {
    // bind reads no child ids, so an explicit check is the only thing that rejects a null root. A
    // root of any type other than LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LineItemHalfBinding((LinearLayout) rootView);
  }
}
