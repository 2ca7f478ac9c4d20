/*
 * Holds typed references to the activity_mine_fans layout: a LinearLayout root with a blank-state
 * include, a SmartRefreshLayout, a RecyclerView, a tips TextView and a toolbar include. inflate
 * produces the root and hands it to bind. bind checks five ids in order, wraps both includes in
 * their own bindings, and throws a NullPointerException naming the first missing field.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMineFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutBlankBinding llBlankView;

  /**
   * Typed as a plain RecyclerView, so the element with this id in activity_mine_fans has to be a
   * RecyclerView or a subclass, or the generic findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tips;

  @NonNull
  public final CustomToolbarBinding topBar;

  private ActivityMineFansBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBlankBinding llBlankView, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView tips,
      @NonNull CustomToolbarBinding topBar) {
    this.rootView = rootView;
    this.llBlankView = llBlankView;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
    this.tips = tips;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and no parent is touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater; attaching with addView keeps the inflated root,
    // not the parent, as the value passed to bind.
    View root = inflater.inflate(R.layout.activity_mine_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineFansBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.ll_blank_view;
      View llBlankView = rootView.findViewById(id);
      if (llBlankView == null) {
        missingId = "llBlankView";
        break missingId;
      }
      // The blank-state include is bound immediately, so errors inside it appear before
      // recyclerview is looked up.
      LayoutBlankBinding binding_llBlankView = LayoutBlankBinding.bind(llBlankView);

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        missingId = "recyclerview";
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        missingId = "refresh";
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        missingId = "tips";
        break missingId;
      }

      // The top_bar id is taken from com.ypx.imagepicker.R, not the app's R, so the lookup relies
      // on that library's id value.
      id = com.ypx.imagepicker.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        missingId = "topBar";
        break missingId;
      }
      CustomToolbarBinding binding_topBar = CustomToolbarBinding.bind(topBar);

      // Only reached when all five lookups succeed; the root must also be a LinearLayout, or the
      // cast throws.
      return new ActivityMineFansBinding((LinearLayout) rootView, binding_llBlankView, recyclerview,
          refresh, tips, binding_topBar);
    }
    // missingId holds the camel-case field name, so a missing ll_blank_view is reported as
    // "llBlankView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
