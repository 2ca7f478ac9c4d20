/*
 * Binds R.layout.activity_mall_group_detail. It holds an included toolbar as a nested binding,
 * plus a top container, a status bar spacer, a refresh layout and a list, all under a
 * ConstraintLayout root. inflate creates the tree and calls bind. bind resolves each id once, in
 * field order, and either returns a complete instance or throws naming the first absent id.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.synolio.view.refresh.XRefreshLayout;
import com.example.myutilslibrary.view.XStatusBarHolderView;

/**
 * 组合商品查看详情
 */
public final class ActivityMallGroupDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The included layout is wrapped in CustomToolbarNoShadowBinding, not the CustomToolbarBinding
   * used by the appraise and group list screens.
   */
  @NonNull
  public final CustomToolbarNoShadowBinding includeTopTitle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final XStatusBarHolderView viewStatusBarHolder;

  /**
   * Private; bind is the only caller, and it passes only views that were found.
   */
  private ActivityMallGroupDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbarNoShadowBinding includeTopTitle, @NonNull LinearLayout llTop,
      @NonNull XRefreshLayout refreshLayout, @NonNull RecyclerView rvContent,
      @NonNull XStatusBarHolderView viewStatusBarHolder) {
    this.rootView = rootView;
    this.includeTopTitle = includeTopTitle;
    this.llTop = llTop;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.viewStatusBarHolder = viewStatusBarHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the explicit addView below performs the only attach. A null
    // parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_mall_group_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallGroupDetailBinding bind(@NonNull View rootView) {
    String missingId;
    // On a null lookup, break jumps past the return to the throw, carrying the name of the first
    // id found absent.
    missingId: {
      View includeTopTitle = rootView.findViewById(R.id.includeTopTitle);
      if (includeTopTitle == null) {
        missingId = "includeTopTitle";
        break missingId;
      }
      // The include's root view is passed to its own binding class, which resolves the toolbar's
      // inner views.
      CustomToolbarNoShadowBinding binding_includeTopTitle = CustomToolbarNoShadowBinding.bind(includeTopTitle);

      LinearLayout llTop = rootView.findViewById(R.id.llTop);
      if (llTop == null) {
        missingId = "llTop";
        break missingId;
      }

      XRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        missingId = "refreshLayout";
        break missingId;
      }

      RecyclerView rvContent = rootView.findViewById(R.id.rvContent);
      if (rvContent == null) {
        missingId = "rvContent";
        break missingId;
      }

      // The field name in the error message does not match the resource id view_status_bar_holder.
      XStatusBarHolderView viewStatusBarHolder = rootView.findViewById(R.id.view_status_bar_holder);
      if (viewStatusBarHolder == null) {
        missingId = "viewStatusBarHolder";
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type raises ClassCastException.
      return new ActivityMallGroupDetailBinding((ConstraintLayout) rootView, binding_includeTopTitle,
          llTop, refreshLayout, rvContent, viewStatusBarHolder);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
