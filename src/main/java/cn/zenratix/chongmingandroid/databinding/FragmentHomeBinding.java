/*
 * Gives typed access to the fragment_home layout: a ClassicsHeader, an included blank-data block,
 * a RecyclerView and a SmartRefreshLayout. inflate builds the tree and delegates to bind. bind
 * looks the four views up in a fixed order, wraps the included block in LayoutBlankDataBinding,
 * and stores them with the root in final fields.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.ClassicsHeader;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root handed to bind, which casts it to ConstraintLayout, so the layout's top element must be
   * of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClassicsHeader classicsHeader;

  /**
   * Holds the wrapper for the included layout with id layout_blank, not the view itself; its
   * getRoot gives the view.
   */
  @NonNull
  public final LayoutBlankDataBinding layoutBlank;

  @NonNull
  public final RecyclerView recyclerHome;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClassicsHeader classicsHeader, @NonNull LayoutBlankDataBinding layoutBlank,
      @NonNull RecyclerView recyclerHome, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.classicsHeader = classicsHeader;
    this.layoutBlank = layoutBlank;
    this.recyclerHome = recyclerHome;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens below so the same bind path
    // runs either way; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    int id;
    String missingId;
    // Lookups run classicsHeader, layoutBlank, recyclerHome, refreshLayout; the first one missing
    // ends the block and the rest are skipped.
    missingId: {
      id = R.id.classics_header;
      missingId = "classicsHeader";
      ClassicsHeader classicsHeader = rootView.findViewById(id);
      if (classicsHeader == null) {
        break missingId;
      }

      id = R.id.layout_blank;
      missingId = "layoutBlank";
      View layoutBlank = rootView.findViewById(id);
      if (layoutBlank == null) {
        break missingId;
      }
      // Runs before recyclerHome is checked, so the included layout's binding is built even if a
      // later lookup then fails.
      LayoutBlankDataBinding binding_layoutBlank = LayoutBlankDataBinding.bind(layoutBlank);

      id = R.id.recycler_home;
      missingId = "recyclerHome";
      RecyclerView recyclerHome = rootView.findViewById(id);
      if (recyclerHome == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ConstraintLayout) rootView, classicsHeader, binding_layoutBlank,
          recyclerHome, refreshLayout);
    }
    // For example, a tree without recycler_home reports "Missing required view with ID:
    // recyclerHome".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
