/*
 * Binds a layout with a RelativeLayout root and one required TextView, tvFoot, which is exposed as
 * a field so callers can set its text. The inflate overloads build the view tree and pass it to
 * bind. bind resolves tvFoot and throws if it is absent.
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

public final class ItemLoadMoreEndTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvFoot;

  private ItemLoadMoreEndTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvFoot) {
    this.rootView = rootView;
    this.tvFoot = tvFoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadMoreEndTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadMoreEndTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. When attachToParent is true, it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_load_more_end_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadMoreEndTextBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Even with a single lookup, the break skips the return and lands on the throw after this
    // block.
    missingId: {
      id = R.id.tv_foot;
      missingId = "tvFoot";
      TextView tvFoot = rootView.findViewById(id);
      if (tvFoot == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemLoadMoreEndTextBinding((RelativeLayout) rootView, tvFoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
