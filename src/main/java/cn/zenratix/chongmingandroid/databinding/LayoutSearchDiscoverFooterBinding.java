/*
 * Wraps layout_search_discover_footer: a RelativeLayout root containing another RelativeLayout and
 * a TextView under the id tips. bind looks up both children and throws naming the first missing
 * one; the inflate methods inflate the layout and pass its root to bind.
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

public final class LayoutSearchDiscoverFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBlankFoot;

  @NonNull
  public final TextView tips;

  private LayoutSearchDiscoverFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBlankFoot, @NonNull TextView tips) {
    this.rootView = rootView;
    this.rlBlankFoot = rlBlankFoot;
    this.tips = tips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchDiscoverFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchDiscoverFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the footer's own root; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_search_discover_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchDiscoverFooterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "rlBlankFoot";
      // rlBlankFoot is a child found under rootView, held separately from the private root field
      // even though both are RelativeLayouts.
      RelativeLayout rlBlankFoot = rootView.findViewById(R.id.rl_blank_foot);
      if (rlBlankFoot == null) {
        break missingId;
      }

      missingId = "tips";
      // Uses the same id, tips, as LayoutNoMoreTipBinding; the lookup is limited to this rootView,
      // so the two bindings never share the view.
      TextView tips = rootView.findViewById(R.id.tips);
      if (tips == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout, else the cast throws ClassCastException.
      return new LayoutSearchDiscoverFooterBinding((RelativeLayout) rootView, rlBlankFoot, tips);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
