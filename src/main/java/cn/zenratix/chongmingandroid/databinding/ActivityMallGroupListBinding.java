/*
 * Binds R.layout.activity_mall_group_list under a RelativeLayout root. It holds two included
 * layouts as nested bindings, plus a refresh layout and a list. The inflate overloads build the
 * tree and delegate to bind. bind checks the ids in field order and throws on the first one it
 * cannot find, so a returned instance has no null field.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.synolio.view.refresh.XRefreshLayout;

/**
 * 商城-组合商品列表
 */
public final class ActivityMallGroupListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An included layout held as its own binding; its inner views are reached through that object.
   */
  @NonNull
  public final IncludeSecrchSplitTestBinding foldContent;

  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivityMallGroupListBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeSecrchSplitTestBinding foldContent,
      @NonNull CustomToolbarBinding includeTopTitle, @NonNull XRefreshLayout refreshLayout,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.foldContent = foldContent;
    this.includeTopTitle = includeTopTitle;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by inflate itself; addView below does it when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mall_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallGroupListBinding bind(@NonNull View rootView) {
    String missingId;
    // foldContent is looked up before includeTopTitle, so a tree lacking both reports foldContent.
    missingId: {
      View foldContent = rootView.findViewById(R.id.foldContent);
      if (foldContent == null) {
        missingId = "foldContent";
        break missingId;
      }
      // The found include root is passed to IncludeSecrchSplitTestBinding.bind, which resolves
      // that layout's children.
      IncludeSecrchSplitTestBinding binding_foldContent = IncludeSecrchSplitTestBinding.bind(foldContent);

      View includeTopTitle = rootView.findViewById(R.id.includeTopTitle);
      if (includeTopTitle == null) {
        missingId = "includeTopTitle";
        break missingId;
      }
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);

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

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityMallGroupListBinding((RelativeLayout) rootView, binding_foldContent,
          binding_includeTopTitle, refreshLayout, rvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
