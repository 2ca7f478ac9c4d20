/*
 * Binds R.layout.fragment_more_collect: a ConstraintLayout root whose views include a refresh
 * layout, a list, and a blank-state RelativeLayout and image. Both inflate overloads end in bind,
 * which looks up the four views in declaration order. It builds the instance only if all are
 * found; otherwise it throws with the first missing name. getRoot returns the root with its
 * concrete type.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMoreCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBlank;

  @NonNull
  public final RecyclerView recyclerCollectDiscover;

  @NonNull
  public final SmartRefreshLayout refreshMoreDiscover;

  @NonNull
  public final RelativeLayout rlBlank;

  /**
   * Private, so the non-null guarantee on each field rests on the checks in bind.
   */
  private FragmentMoreCollectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBlank,
      @NonNull RecyclerView recyclerCollectDiscover,
      @NonNull SmartRefreshLayout refreshMoreDiscover, @NonNull RelativeLayout rlBlank) {
    this.rootView = rootView;
    this.ivBlank = ivBlank;
    this.recyclerCollectDiscover = recyclerCollectDiscover;
    this.refreshMoreDiscover = refreshMoreDiscover;
    this.rlBlank = rlBlank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static FragmentMoreCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. The parent only lends
    // layout params, and addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.fragment_more_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreCollectBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is overwritten before each lookup, so its value at a break is exactly the view
    // that came back null. For example, a missing R.id.iv_blank gives "Missing required view with
    // ID: ivBlank".
    missingId: {
      missingId = "ivBlank";
      ImageView ivBlank = rootView.findViewById(R.id.iv_blank);
      if (ivBlank == null) {
        break missingId;
      }

      missingId = "recyclerCollectDiscover";
      RecyclerView recyclerCollectDiscover = rootView.findViewById(R.id.recycler_collect_discover);
      if (recyclerCollectDiscover == null) {
        break missingId;
      }

      missingId = "refreshMoreDiscover";
      SmartRefreshLayout refreshMoreDiscover = rootView.findViewById(R.id.refresh_more_discover);
      if (refreshMoreDiscover == null) {
        break missingId;
      }

      missingId = "rlBlank";
      RelativeLayout rlBlank = rootView.findViewById(R.id.rl_blank);
      if (rlBlank == null) {
        break missingId;
      }

      return new FragmentMoreCollectBinding((ConstraintLayout) rootView, ivBlank,
          recyclerCollectDiscover, refreshMoreDiscover, rlBlank);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
