/*
 * Binds the mine_head_item layout, exposing one text view, tvIndex, under a LinearLayout root. The
 * inflate overloads build the tree and pass it to bind, which requires tv_index to exist before it
 * wraps both views.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class MineHeadItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIndex;

  private MineHeadItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, then added to the parent only when attachToParent is
    // set.
    View root = inflater.inflate(R.layout.mine_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineHeadItemBinding bind(@NonNull View rootView) {
    // With a single lookup, the labelled block either returns the binding or falls through to the
    // throw with missingId equal to "tvIndex". A null rootView fails earlier, at findViewById,
    // with a plain NullPointerException.
    String missingId;
    missingId: {
      missingId = "tvIndex";
      TextView tvIndex = rootView.findViewById(R.id.tv_index);
      if (tvIndex == null) {
        break missingId;
      }

      return new MineHeadItemBinding((LinearLayout) rootView, tvIndex);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
