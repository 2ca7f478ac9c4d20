/*
 * Wraps layout_no_more_tip, whose RelativeLayout root holds a single TextView under the id tips,
 * and exposes that text view after inflating or binding.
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

public final class LayoutNoMoreTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tips;

  private LayoutNoMoreTipBinding(@NonNull RelativeLayout rootView, @NonNull TextView tips) {
    this.rootView = rootView;
    this.tips = tips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoMoreTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoMoreTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates against parent without attaching so the returned view is the layout's own root;
    // with attachToRoot true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_no_more_tip, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoMoreTipBinding bind(@NonNull View rootView) {
    TextView tips = rootView.findViewById(R.id.tips);
    if (tips == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tips"));
    }
    // Requires rootView to be a RelativeLayout, otherwise the cast throws ClassCastException.
    return new LayoutNoMoreTipBinding((RelativeLayout) rootView, tips);
  }
}
