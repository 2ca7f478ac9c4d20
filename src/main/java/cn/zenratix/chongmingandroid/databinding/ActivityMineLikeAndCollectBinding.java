/*
 * Binds the views of the activity_mine_like_and_collect layout: an included blank-state layout, a
 * VpRecyclerView, a SmartRefreshLayout, a tips text and an included toolbar. inflate builds the
 * layout and passes the root to bind. bind resolves each child by id in field order and throws a
 * NullPointerException naming the first one that is absent. Both includes are wrapped in their own
 * binding classes before the private constructor stores everything.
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

public final class ActivityMineLikeAndCollectBinding implements ViewBinding {
  /**
   * bind casts the received root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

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

  private ActivityMineLikeAndCollectBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBlankBinding llBlankView, @NonNull VpRecyclerView recyclerview,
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
  public static ActivityMineLikeAndCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineLikeAndCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so layout parameters come from parent. If attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_mine_like_and_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineLikeAndCollectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its field name.
    String missingId;
    // Breaking out leaves missingId naming the field whose lookup returned null. Falling through
    // to the return means all five views were found.
    missingId: {
      missingId = "llBlankView";
      View llBlankView = rootView.findViewById(R.id.ll_blank_view);
      if (llBlankView == null) {
        break missingId;
      }
      // The blank-state include is stored as a LayoutBlankBinding, so its own children are
      // resolved by that class rather than here.
      LayoutBlankBinding binding_llBlankView = LayoutBlankBinding.bind(llBlankView);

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

      missingId = "tips";
      TextView tips = rootView.findViewById(R.id.tips);
      if (tips == null) {
        break missingId;
      }

      missingId = "topBar";
      // The id constant here comes from the com.ypx.imagepicker R class. The view found is then
      // wrapped as a CustomToolbarBinding.
      View topBar = rootView.findViewById(com.ypx.imagepicker.R.id.top_bar);
      if (topBar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_topBar = CustomToolbarBinding.bind(topBar);

      return new ActivityMineLikeAndCollectBinding((LinearLayout) rootView, binding_llBlankView,
          recyclerview, refresh, tips, binding_topBar);
    }
    // Example: if no view has the id tips, the message is "Missing required view with ID: tips".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
