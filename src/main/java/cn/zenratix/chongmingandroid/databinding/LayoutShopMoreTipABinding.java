/*
 * Wraps layout_shop_more_tip_a, a LinearLayout root containing a LinearLayout named llSplit and a
 * TextView named tvItemMore. bind looks up both by id and throws naming the first missing one; the
 * inflate methods inflate the layout and pass its root to bind.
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

public final class LayoutShopMoreTipABinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSplit;

  @NonNull
  public final TextView tvItemMore;

  private LayoutShopMoreTipABinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSplit, @NonNull TextView tvItemMore) {
    this.rootView = rootView;
    this.llSplit = llSplit;
    this.tvItemMore = tvItemMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopMoreTipABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopMoreTipABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; when attachToParent is
    // true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.layout_shop_more_tip_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopMoreTipABinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "llSplit";
      // Assigned straight to LinearLayout, so a view of another class under llSplit fails with
      // ClassCastException instead of the missing-view message.
      LinearLayout llSplit = rootView.findViewById(R.id.llSplit);
      if (llSplit == null) {
        break missingId;
      }

      missingId = "tvItemMore";
      TextView tvItemMore = rootView.findViewById(R.id.tvItemMore);
      if (tvItemMore == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException.
      return new LayoutShopMoreTipABinding((LinearLayout) rootView, llSplit, tvItemMore);
    }
    // If llSplit is absent, tvItemMore is never searched and the message ends in llSplit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
