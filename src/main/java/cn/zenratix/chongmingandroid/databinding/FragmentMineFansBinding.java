/*
 * Binds the fragment_mine_fans layout: a LinearLayout root with a ClassicsHeader, an included
 * blank view, two VpRecyclerView lists, a SmartRefreshLayout and two TextViews. Both inflate
 * overloads end in bind, which searches the root for each id in a fixed order. bind wraps the
 * included view in a LayoutBlankBinding and returns a binding only if all seven lookups succeed.
 * Otherwise it throws NullPointerException naming the first field it could not find.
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

public final class FragmentMineFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassicsHeader classicsHeader;

  /**
   * Holds the included layout's own binding rather than its root View.
   */
  @NonNull
  public final LayoutBlankBinding llBlankView;

  /**
   * Shares its type with recyclerviewRecommend, so the two are told apart only by id and
   * constructor argument position.
   */
  @NonNull
  public final VpRecyclerView recyclerviewFans;

  @NonNull
  public final VpRecyclerView recyclerviewRecommend;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvRecommend;

  private FragmentMineFansBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsHeader classicsHeader, @NonNull LayoutBlankBinding llBlankView,
      @NonNull VpRecyclerView recyclerviewFans, @NonNull VpRecyclerView recyclerviewRecommend,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView tvFans, @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.classicsHeader = classicsHeader;
    this.llBlankView = llBlankView;
    this.recyclerviewFans = recyclerviewFans;
    this.recyclerviewRecommend = recyclerviewRecommend;
    this.refresh = refresh;
    this.tvFans = tvFans;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return this layout's root, not the parent. If
    // attachToParent is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_mine_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineFansBinding bind(@NonNull View rootView) {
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
      // Kept as a plain View only long enough to be null-checked and wrapped.
      View llBlankView = rootView.findViewById(id);
      if (llBlankView == null) {
        break missingId;
      }
      // Reached only for a non-null include, so LayoutBlankBinding.bind never gets null;
      // exceptions it raises propagate unchanged.
      LayoutBlankBinding binding_llBlankView = LayoutBlankBinding.bind(llBlankView);

      id = R.id.recyclerview_fans;
      missingId = "recyclerviewFans";
      VpRecyclerView recyclerviewFans = rootView.findViewById(id);
      if (recyclerviewFans == null) {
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

      id = R.id.tv_fans;
      missingId = "tvFans";
      TextView tvFans = rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      missingId = "tvRecommend";
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even with every
      // child present.
      return new FragmentMineFansBinding((LinearLayout) rootView, classicsHeader, binding_llBlankView,
          recyclerviewFans, recyclerviewRecommend, refresh, tvFans, tvRecommend);
    }
    // missingId always holds the last name assigned before the break. If tv_fans is absent, the
    // message ends in tvFans and tv_recommend is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
