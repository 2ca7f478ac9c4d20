/*
 * Binds the views of the activity_mine_little_manager layout. It holds two VpRecyclerViews, a
 * SmartRefreshLayout, a tips text and three included layouts: a blank state, a toolbar and an app
 * footer. bind looks each one up by id in a fixed order and wraps the includes in their own
 * binding classes. It then either builds the binding with every reference set or throws a
 * NullPointerException naming the first field not found. The inflate overloads only create the
 * view tree and delegate to bind.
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

public final class ActivityMineLittleManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutBlankBinding llBlankView;

  @NonNull
  public final VpRecyclerView recyclerview;

  /**
   * A second list, separate from recyclerview. bind requires both ids to be present in the layout.
   */
  @NonNull
  public final VpRecyclerView recyclerview1;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tips;

  @NonNull
  public final CustomToolbarBinding topBar;

  /**
   * Binding for the included footer, built from the view with id view_footer.
   */
  @NonNull
  public final LayoutAppFooterBinding viewFooter;

  private ActivityMineLittleManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBlankBinding llBlankView, @NonNull VpRecyclerView recyclerview,
      @NonNull VpRecyclerView recyclerview1, @NonNull SmartRefreshLayout refresh,
      @NonNull TextView tips, @NonNull CustomToolbarBinding topBar,
      @NonNull LayoutAppFooterBinding viewFooter) {
    this.rootView = rootView;
    this.llBlankView = llBlankView;
    this.recyclerview = recyclerview;
    this.recyclerview1 = recyclerview1;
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
  public static ActivityMineLittleManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineLittleManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. The view is added to it below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_little_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineLittleManagerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its field name.
    String missingId;
    // missingId is reassigned before each lookup, so a break always reports the view that was just
    // looked up.
    missingId: {
      missingId = "llBlankView";
      View llBlankView = rootView.findViewById(R.id.ll_blank_view);
      if (llBlankView == null) {
        break missingId;
      }
      LayoutBlankBinding binding_llBlankView = LayoutBlankBinding.bind(llBlankView);

      missingId = "recyclerview";
      VpRecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      missingId = "recyclerview1";
      VpRecyclerView recyclerview1 = rootView.findViewById(R.id.recyclerview1);
      if (recyclerview1 == null) {
        break missingId;
      }

      missingId = "refresh";
      SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      missingId = "tips";
      TextView tips = rootView.findViewById(R.id.tips);
      if (tips == null) {
        break missingId;
      }

      missingId = "topBar";
      // The toolbar id constant is read from com.ypx.imagepicker.R, and the view found is wrapped
      // by CustomToolbarBinding.bind.
      View topBar = rootView.findViewById(com.ypx.imagepicker.R.id.top_bar);
      if (topBar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_topBar = CustomToolbarBinding.bind(topBar);

      missingId = "viewFooter";
      View viewFooter = rootView.findViewById(R.id.view_footer);
      if (viewFooter == null) {
        break missingId;
      }
      LayoutAppFooterBinding binding_viewFooter = LayoutAppFooterBinding.bind(viewFooter);

      // All seven children were found. The root cast to LinearLayout matches the type that getRoot
      // returns.
      return new ActivityMineLittleManagerBinding((LinearLayout) rootView, binding_llBlankView,
          recyclerview, recyclerview1, refresh, tips, binding_topBar, binding_viewFooter);
    }
    // Example: if every view except view_footer exists, the message ends in viewFooter.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
