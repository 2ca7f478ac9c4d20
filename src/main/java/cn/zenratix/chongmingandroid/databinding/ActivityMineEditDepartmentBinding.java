/*
 * Binds the activity_mine_edit_department layout: a LinearLayout root containing a blank-state
 * include, a refresh layout with a VpRecyclerView, a tips TextView, a toolbar include and a footer
 * include. bind looks up six ids in order. Each of the three includes is found as a plain View and
 * then passed to its own binding class's bind, so the result exposes nested bindings for them. The
 * first missing id aborts with a NullPointerException, and no binding is built.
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

import com.telvelix.view.VpRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMineEditDepartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding of the blank-state include; its views are reached through this object rather
   * than directly.
   */
  @NonNull
  public final LayoutBlankBinding llBlankView;

  @NonNull
  public final VpRecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tips;

  @NonNull
  public final CustomToolbarBinding topBar;

  @NonNull
  public final LayoutAppFooterBinding viewFooter;

  private ActivityMineEditDepartmentBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBlankBinding llBlankView, @NonNull VpRecyclerView recyclerview,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView tips,
      @NonNull CustomToolbarBinding topBar, @NonNull LayoutAppFooterBinding viewFooter) {
    this.rootView = rootView;
    this.llBlankView = llBlankView;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
    this.tips = tips;
    this.topBar = topBar;
    this.viewFooter = viewFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineEditDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineEditDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and any attachment is done by addView, so bind always gets the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_mine_edit_department, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and it dereferences parent, so a null parent
      // must come with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineEditDepartmentBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.ll_blank_view;
      View llBlankView = rootView.findViewById(id);
      if (llBlankView == null) {
        missingId = "llBlankView";
        break missingId;
      }
      // Bound right after it is found, so a failure inside the blank layout surfaces before the
      // recycler view is checked.
      LayoutBlankBinding binding_llBlankView = LayoutBlankBinding.bind(llBlankView);

      id = R.id.recyclerview;
      VpRecyclerView recyclerview = rootView.findViewById(id);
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

      // This id comes from com.ypx.imagepicker.R rather than the app's R, so the lookup uses that
      // library's resource id for top_bar.
      id = com.ypx.imagepicker.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        missingId = "topBar";
        break missingId;
      }
      CustomToolbarBinding binding_topBar = CustomToolbarBinding.bind(topBar);

      id = R.id.view_footer;
      View viewFooter = rootView.findViewById(id);
      if (viewFooter == null) {
        missingId = "viewFooter";
        break missingId;
      }
      // This is the third nested bind, and its result is stored as viewFooter.
      LayoutAppFooterBinding binding_viewFooter = LayoutAppFooterBinding.bind(viewFooter);

      // The root is cast to LinearLayout, so any other root class throws ClassCastException after
      // all six lookups have succeeded.
      return new ActivityMineEditDepartmentBinding((LinearLayout) rootView, binding_llBlankView,
          recyclerview, refresh, tips, binding_topBar, binding_viewFooter);
    }
    // For example, if tips is absent the message is "Missing required view with ID: tips", and
    // topBar and viewFooter are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
