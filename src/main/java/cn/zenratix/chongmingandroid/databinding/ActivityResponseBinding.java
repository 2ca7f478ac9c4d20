/*
 * Gives typed references to the activity_response layout: a VpRecyclerView, a SmartRefreshLayout
 * and a nested toolbar binding under a LinearLayout root. inflate passes the inflated root to
 * bind, which checks the three views in order. bind then either builds the binding or throws a
 * NullPointerException naming the first view it cannot find.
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

import com.telvelix.view.VpRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityResponseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VpRecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final CustomToolbarBinding topBar;

  private ActivityResponseBinding(@NonNull LinearLayout rootView,
      @NonNull VpRecyclerView recyclerview, @NonNull SmartRefreshLayout refresh,
      @NonNull CustomToolbarBinding topBar) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so addView below adds it only on request; that
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResponseBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first one missing is reported by its field name.
    String missingId;
    missingId: {
      missingId = "recyclerview";
      VpRecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      missingId = "refresh";
      SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      missingId = "topBar";
      // The ID constant comes from the com.ypx.imagepicker library's R class rather than the app's
      // R. If no view with that ID exists, the error reports the field name topBar.
      View topBar = rootView.findViewById(com.ypx.imagepicker.R.id.top_bar);
      if (topBar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_topBar = CustomToolbarBinding.bind(topBar);

      // Casts the root to LinearLayout and passes the three bound views in the constructor's
      // parameter order.
      return new ActivityResponseBinding((LinearLayout) rootView, recyclerview, refresh,
          binding_topBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
