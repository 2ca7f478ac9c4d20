/*
 * Binds the relation discover fragment layout, whose root is a LinearLayout, to an included blank
 * section held as a LayoutBlankBinding, a RecyclerView and a SmartRefreshLayout. inflate builds
 * the tree and passes it to bind, which finds each id in order and nests the included section's
 * binding. If any required view is absent, bind throws a NullPointerException naming the field
 * instead of returning a partial binding.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMineRelationDiscoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutBlankBinding llBlankView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentMineRelationDiscoverBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBlankBinding llBlankView, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.llBlankView = llBlankView;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineRelationDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineRelationDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_relation_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineRelationDiscoverBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      // Fetched as a plain View because only its binding is stored, not the view itself.
      View llBlankView = rootView.findViewById(R.id.ll_blank_view);
      if (llBlankView == null) {
        id = "llBlankView";
        break missingId;
      }
      // LayoutBlankBinding.bind receives the included view, so lookups for its children are
      // confined to that subtree and happen before recyclerview and refresh are checked.
      LayoutBlankBinding binding_llBlankView = LayoutBlankBinding.bind(llBlankView);

      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        id = "recyclerview";
        break missingId;
      }

      SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        id = "refresh";
        break missingId;
      }

      // The cast requires a LinearLayout root; the nested binding, not the raw included view, is
      // what the constructor stores.
      return new FragmentMineRelationDiscoverBinding((LinearLayout) rootView, binding_llBlankView,
          recyclerview, refresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
