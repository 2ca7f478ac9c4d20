/*
 * Binds the item_load_more_end_text_for_waterfalls layout to its RelativeLayout root and one
 * required TextView. Its members mirror the other tvFoot binding, but it inflates its own layout
 * resource, so each binding depends only on its own layout file.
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

public final class ItemLoadMoreEndTextForWaterfallsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvFoot;

  private ItemLoadMoreEndTextForWaterfallsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvFoot) {
    this.rootView = rootView;
    this.tvFoot = tvFoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadMoreEndTextForWaterfallsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadMoreEndTextForWaterfallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. A true attachToParent needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.item_load_more_end_text_for_waterfalls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadMoreEndTextForWaterfallsBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_foot;
      missingId = "tvFoot";
      TextView tvFoot = rootView.findViewById(id);
      if (tvFoot == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ItemLoadMoreEndTextForWaterfallsBinding((RelativeLayout) rootView, tvFoot);
    }
    // Example: if tv_foot is missing, missingId still holds "tvFoot" from before the lookup,
    // giving "Missing required view with ID: tvFoot".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
