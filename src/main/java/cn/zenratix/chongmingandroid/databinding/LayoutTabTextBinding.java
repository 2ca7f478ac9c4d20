/*
 * Binds the layout_tab_text layout, whose root is itself a TextView with no named children, so the
 * binding holds only that root. inflate creates it, adds it to the parent if asked, and bind wraps
 * it.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class LayoutTabTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutTabTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tab_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabTextBinding bind(@NonNull View rootView) {
    // With no child views to look up, this null check is the only validation here; the cast below
    // then throws ClassCastException for any root that is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutTabTextBinding((TextView) rootView);
  }
}
