/*
 * Binds the fragment_mine_attention layout: a LinearLayout root holding a ClassicsHeader, two
 * VpRecyclerView lists, a SmartRefreshLayout, two TextViews and an included blank view. inflate
 * builds the tree and defers to bind, which resolves seven ids in a fixed order and stops at the
 * first one not found. The exception therefore names the earliest missing field in that order. The
 * included blank view is exposed as its own LayoutBlankAttentionBinding created from the found
 * view, not as a raw View.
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

public final class FragmentMineAttentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassicsHeader classicsHeader;

  /**
   * Binding of the included blank layout rather than the View itself, so its children are reached
   * through this object.
   */
  @NonNull
  public final LayoutBlankAttentionBinding llBlankView;

  /**
   * Both lists are VpRecyclerView, so swapping the two arguments in the constructor call would
   * still compile but bind each field to the other list.
   */
  @NonNull
  public final VpRecyclerView recyclerviewAttention;

  @NonNull
  public final VpRecyclerView recyclerviewRecommend;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvRecommend;

  private FragmentMineAttentionBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsHeader classicsHeader, @NonNull LayoutBlankAttentionBinding llBlankView,
      @NonNull VpRecyclerView recyclerviewAttention, @NonNull VpRecyclerView recyclerviewRecommend,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView tvAttention,
      @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.classicsHeader = classicsHeader;
    this.llBlankView = llBlankView;
    this.recyclerviewAttention = recyclerviewAttention;
    this.recyclerviewRecommend = recyclerviewRecommend;
    this.refresh = refresh;
    this.tvAttention = tvAttention;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View as this layout's root. When
    // attachToParent is true, the root is then appended as the parent's last child.
    View root = inflater.inflate(R.layout.fragment_mine_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineAttentionBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first required view that is not found
    String missingId;
    missingId: {
      id = R.id.classics_header;
      missingId = "classicsHeader";
      ClassicsHeader classicsHeader = rootView.findViewById(id);
      if (classicsHeader == null) {
        break missingId;
      }

      id = R.id.ll_blank_view;
      missingId = "llBlankView";
      // Fetched as a plain View because only the sub-binding built from it is stored.
      View llBlankView = rootView.findViewById(id);
      if (llBlankView == null) {
        break missingId;
      }
      // Runs only after the null check, so LayoutBlankAttentionBinding.bind is never handed null;
      // any exception it throws is not caught here and leaves this method.
      LayoutBlankAttentionBinding binding_llBlankView = LayoutBlankAttentionBinding.bind(llBlankView);

      id = R.id.recyclerview_attention;
      missingId = "recyclerviewAttention";
      VpRecyclerView recyclerviewAttention = rootView.findViewById(id);
      if (recyclerviewAttention == null) {
        break missingId;
      }

      id = R.id.recyclerview_recommend;
      missingId = "recyclerviewRecommend";
      VpRecyclerView recyclerviewRecommend = rootView.findViewById(id);
      if (recyclerviewRecommend == null) {
        break missingId;
      }

      id = R.id.refresh;
      missingId = "refresh";
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      missingId = "tvAttention";
      TextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      missingId = "tvRecommend";
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, after all seven lookups have
      // already succeeded.
      return new FragmentMineAttentionBinding((LinearLayout) rootView, classicsHeader,
          binding_llBlankView, recyclerviewAttention, recyclerviewRecommend, refresh, tvAttention,
          tvRecommend);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
