/*
 * Inflates or wraps the order-list fragment layout and exposes its views as final fields: a
 * RelativeLayout root, an included blank-data section held as its own binding, a LinearLayout, an
 * XRefreshLayout and a RecyclerView. Both inflate overloads end in bind, and bind is the only
 * caller of the private constructor, so each instance holds views that were all found under one
 * root. A missing view stops construction with a NullPointerException naming it.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.synolio.view.refresh.XRefreshLayout;

public final class FragmentMineOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutBlankDataBinding layoutBlankData;

  @NonNull
  public final LinearLayout llNoNet;

  @NonNull
  public final XRefreshLayout refreshMineOrder;

  @NonNull
  public final RecyclerView rvOrder;

  private FragmentMineOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBlankDataBinding layoutBlankData, @NonNull LinearLayout llNoNet,
      @NonNull XRefreshLayout refreshMineOrder, @NonNull RecyclerView rvOrder) {
    this.rootView = rootView;
    this.layoutBlankData = layoutBlankData;
    this.llNoNet = llNoNet;
    this.refreshMineOrder = refreshMineOrder;
    this.rvOrder = rvOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the parent is never touched and the
    // caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, while the parent still shapes the root's layout params. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_mine_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineOrderBinding bind(@NonNull View rootView) {
    String id;
    // Each lookup runs in order, and the first null one sets id and breaks out to the throw below.
    // For example, if llNoNet is absent the message reads "Missing required view with ID:
    // llNoNet", and rvOrder is never checked.
    missingId: {
      View layoutBlankData = rootView.findViewById(R.id.layout_blank_data);
      if (layoutBlankData == null) {
        id = "layoutBlankData";
        break missingId;
      }
      // The included view is handed to LayoutBlankDataBinding.bind, so its children are looked up
      // inside that subtree before the remaining ids here.
      LayoutBlankDataBinding binding_layoutBlankData = LayoutBlankDataBinding.bind(layoutBlankData);

      LinearLayout llNoNet = rootView.findViewById(R.id.llNoNet);
      if (llNoNet == null) {
        id = "llNoNet";
        break missingId;
      }

      XRefreshLayout refreshMineOrder = rootView.findViewById(R.id.refreshMineOrder);
      if (refreshMineOrder == null) {
        id = "refreshMineOrder";
        break missingId;
      }

      RecyclerView rvOrder = rootView.findViewById(R.id.rvOrder);
      if (rvOrder == null) {
        id = "rvOrder";
        break missingId;
      }

      // The cast requires the passed view to be a RelativeLayout; any other root type throws
      // ClassCastException even after every id was found.
      return new FragmentMineOrderBinding((RelativeLayout) rootView, binding_layoutBlankData,
          llNoNet, refreshMineOrder, rvOrder);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
