/*
 * Binds the activity_mine_system_information layout, whose root is a LinearLayout, to six typed
 * references. They are a VpRecyclerView, a SmartRefreshLayout, a text view, and three included
 * layouts wrapped in their own bindings. inflate produces the root and passes it to bind. bind
 * looks up each child by id and throws NullPointerException naming the first one missing, so only
 * a complete set reaches the private constructor.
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

public final class ActivityMineSystemInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding of an included layout rather than a view. topBar and viewFooter are bindings
   * in the same way.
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

  private ActivityMineSystemInformationBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMineSystemInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSystemInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root itself. When attachToParent is
    // true, the parent must be non-null; it is attached on the next lines.
    View root = inflater.inflate(R.layout.activity_mine_system_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSystemInformationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.llBlankView;
      missingId = "llBlankView";
      View llBlankView = rootView.findViewById(id);
      if (llBlankView == null) {
        break missingId;
      }
      LayoutBlankBinding binding_llBlankView = LayoutBlankBinding.bind(llBlankView);

      id = R.id.recyclerview;
      missingId = "recyclerview";
      VpRecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh;
      missingId = "refresh";
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tips;
      missingId = "tips";
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // This id comes from the R class of the com.ypx.imagepicker package, not the app's own R.
      // findViewById matches on the integer value, so the layout's top bar must carry that same
      // id.
      id = com.ypx.imagepicker.R.id.top_bar;
      missingId = "topBar";
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_topBar = CustomToolbarBinding.bind(topBar);

      id = R.id.view_footer;
      // Reported as viewFooter, the field name, although the id looked up is view_footer.
      missingId = "viewFooter";
      View viewFooter = rootView.findViewById(id);
      if (viewFooter == null) {
        break missingId;
      }
      LayoutAppFooterBinding binding_viewFooter = LayoutAppFooterBinding.bind(viewFooter);

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ActivityMineSystemInformationBinding((LinearLayout) rootView,
          binding_llBlankView, recyclerview, refresh, tips, binding_topBar, binding_viewFooter);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
