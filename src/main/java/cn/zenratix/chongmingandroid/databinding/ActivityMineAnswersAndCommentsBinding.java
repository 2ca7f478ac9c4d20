/*
 * Binds the views of the activity_mine_answers_and_comments layout to typed fields: an include
 * bound as LayoutBlankBinding, a VpRecyclerView, a SmartRefreshLayout, a TextView and a toolbar
 * include. inflate builds the hierarchy and passes its root to bind. bind resolves the five ids in
 * order, wraps both includes in their binding classes, and throws naming the first absent view.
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

public final class ActivityMineAnswersAndCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the include at R.id.ll_blank_view; its views are read through this object rather
   * than looked up from rootView.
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

  private ActivityMineAnswersAndCommentsBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMineAnswersAndCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAnswersAndCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root, which bind casts to LinearLayout;
    // attaching happens below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_mine_answers_and_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAnswersAndCommentsBinding bind(@NonNull View rootView) {
    // Name of the field whose view is looked up next; reported if that view is missing.
    String missingId;
    // A failed lookup breaks out of this block to the throw; only a complete set of views reaches
    // the constructor call.
    missingId: {
      missingId = "llBlankView";
      View llBlankView = rootView.findViewById(R.id.ll_blank_view);
      if (llBlankView == null) {
        break missingId;
      }
      LayoutBlankBinding llBlankViewBinding = LayoutBlankBinding.bind(llBlankView);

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
      // This id comes from the image picker library's R class, com.ypx.imagepicker.R, so the
      // toolbar include in the layout must carry that top_bar id for the lookup to succeed.
      View topBar = rootView.findViewById(com.ypx.imagepicker.R.id.top_bar);
      if (topBar == null) {
        break missingId;
      }
      CustomToolbarBinding topBarBinding = CustomToolbarBinding.bind(topBar);

      return new ActivityMineAnswersAndCommentsBinding((LinearLayout) rootView, llBlankViewBinding,
          recyclerview, refresh, tips, topBarBinding);
    }
    // For example, a layout lacking R.id.refresh produces "Missing required view with ID:
    // refresh", after the blank view and recyclerview were already found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
