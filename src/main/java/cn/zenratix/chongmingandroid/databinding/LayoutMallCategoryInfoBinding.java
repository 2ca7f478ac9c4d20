/*
 * Binds layout_mall_category_info, whose root is a FoldViewLayout, to a RecyclerView and a plain
 * View. The inflate overloads build the hierarchy, attach it if asked, then hand the root to bind.
 * bind looks up both children and returns a binding only if neither is missing.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.view.FoldViewLayout;

public final class LayoutMallCategoryInfoBinding implements ViewBinding {
  /**
   * Typed as FoldViewLayout, so getRoot returns that type directly and bind casts the root to it.
   */
  @NonNull
  private final FoldViewLayout rootView;

  @NonNull
  public final RecyclerView rvInfoContent;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewClickInfo;

  private LayoutMallCategoryInfoBinding(@NonNull FoldViewLayout rootView,
      @NonNull RecyclerView rvInfoContent, @NonNull View viewClickInfo) {
    this.rootView = rootView;
    this.rvInfoContent = rvInfoContent;
    this.viewClickInfo = viewClickInfo;
  }

  @Override
  @NonNull
  public FoldViewLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMallCategoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMallCategoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. When requested, it is added to the non-null parent
    // afterwards, so the returned View stays the FoldViewLayout.
    View root = inflater.inflate(R.layout.layout_mall_category_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMallCategoryInfoBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a failed lookup can report it.
    String missingId;
    // If rvInfoContent is absent, viewClickInfo is never looked up and the error names
    // rvInfoContent.
    missingId: {
      missingId = "rvInfoContent";
      RecyclerView rvInfoContent = rootView.findViewById(R.id.rvInfoContent);
      if (rvInfoContent == null) {
        break missingId;
      }

      missingId = "viewClickInfo";
      View viewClickInfo = rootView.findViewById(R.id.viewClickInfo);
      if (viewClickInfo == null) {
        break missingId;
      }

      return new LayoutMallCategoryInfoBinding((FoldViewLayout) rootView, rvInfoContent,
          viewClickInfo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
