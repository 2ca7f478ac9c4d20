/*
 * Binds R.layout.fragment_mine_search_user, whose LinearLayout root has views that include a
 * refresh layout, a classic header, a list, a tips label and an included blank-state layout.
 * inflate feeds the inflated root to bind, which finds the five views in a fixed order and builds
 * the instance. The included layout is exposed as its own LayoutBlankBinding rather than as a bare
 * View.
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
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.ClassicsHeader;

import com.telvelix.view.VpRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMineSearchUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final LayoutBlankBinding llBlankView;

  @NonNull
  public final VpRecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tips;

  /**
   * Reached only from bind, once all five lookups succeed, so no field is ever null.
   */
  private FragmentMineSearchUserBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsHeader classicsHeader, @NonNull LayoutBlankBinding llBlankView,
      @NonNull VpRecyclerView recyclerview, @NonNull SmartRefreshLayout refresh,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.classicsHeader = classicsHeader;
    this.llBlankView = llBlankView;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; parent, if non-null, only sets
    // layout params before the optional addView.
    View root = inflater.inflate(R.layout.fragment_mine_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineSearchUserBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records its name in missingId before the lookup, so a break lands on the throw
    // with the name of the first view not found. For example, the message ends in "classicsHeader"
    // when R.id.classics_header is absent.
    missingId: {
      missingId = "classicsHeader";
      ClassicsHeader classicsHeader = rootView.findViewById(R.id.classics_header);
      if (classicsHeader == null) {
        break missingId;
      }

      missingId = "llBlankView";
      View llBlankView = rootView.findViewById(R.id.ll_blank_view);
      if (llBlankView == null) {
        break missingId;
      }
      // The included layout is checked for null as a plain View first, then handed to
      // LayoutBlankBinding.bind, so callers reach it through the llBlankView field as a
      // LayoutBlankBinding.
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

      return new FragmentMineSearchUserBinding((LinearLayout) rootView, classicsHeader,
          binding_llBlankView, recyclerview, refresh, tips);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
