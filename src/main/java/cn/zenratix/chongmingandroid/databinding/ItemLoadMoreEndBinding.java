/*
 * Binds a layout whose RelativeLayout root is its only exposed view, so the binding has no child
 * fields. Both inflate and bind end by wrapping that root.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ItemLoadMoreEndBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemLoadMoreEndBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadMoreEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadMoreEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent adds the root to parent here, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_load_more_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadMoreEndBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this explicit check is the only validation. The cast below
    // then requires the root to be a RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemLoadMoreEndBinding((RelativeLayout) rootView);
  }
}
