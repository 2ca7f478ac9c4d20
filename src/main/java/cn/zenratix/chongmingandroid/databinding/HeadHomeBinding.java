/*
 * Binds the head_home layout to typed view references. Both inflate overloads build the view tree
 * from the layout resource, optionally add it to a parent, and hand it to bind. bind looks up five
 * child views by id and returns an immutable holder of them. It also accepts a tree inflated
 * elsewhere, and it throws a NullPointerException naming the first view it cannot find, so a
 * caller never gets a half-filled binding. The root must be a LinearLayout, since bind casts it to
 * that type.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.telvelix.view.VPriorityRecyclerView;

public final class HeadHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRecommendUsers;

  @NonNull
  public final VPriorityRecyclerView recommendRecycler;

  @NonNull
  public final RelativeLayout rlRecommendUser;

  @NonNull
  public final TextView tvChangeRecommend;

  @NonNull
  public final TextView tvNoFollow;

  private HeadHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRecommendUsers,
      @NonNull VPriorityRecyclerView recommendRecycler,
      @NonNull RelativeLayout rlRecommendUser, @NonNull TextView tvChangeRecommend,
      @NonNull TextView tvNoFollow) {
    this.rootView = rootView;
    this.llRecommendUsers = llRecommendUsers;
    this.recommendRecycler = recommendRecycler;
    this.rlRecommendUser = rlRecommendUser;
    this.tvChangeRecommend = tvChangeRecommend;
    this.tvNoFollow = tvNoFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so parent only supplies layout params here; attaching is done
    // below by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.head_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadHomeBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, so a break out of the labeled block
    // reports which one was absent. It is the field name, e.g. "tvNoFollow", not the resource id
    // tv_no_follow.
    String missingId;
    missingId: {
      missingId = "llRecommendUsers";
      LinearLayout llRecommendUsers = rootView.findViewById(R.id.ll_recommend_users);
      if (llRecommendUsers == null) {
        break missingId;
      }

      missingId = "recommendRecycler";
      VPriorityRecyclerView recommendRecycler = rootView.findViewById(R.id.recommend_recycler);
      if (recommendRecycler == null) {
        break missingId;
      }

      missingId = "rlRecommendUser";
      RelativeLayout rlRecommendUser = rootView.findViewById(R.id.rl_recommend_user);
      if (rlRecommendUser == null) {
        break missingId;
      }

      missingId = "tvChangeRecommend";
      TextView tvChangeRecommend = rootView.findViewById(R.id.tv_change_recommend);
      if (tvChangeRecommend == null) {
        break missingId;
      }

      missingId = "tvNoFollow";
      TextView tvNoFollow = rootView.findViewById(R.id.tv_no_follow);
      if (tvNoFollow == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new HeadHomeBinding((LinearLayout) rootView, llRecommendUsers, recommendRecycler,
          rlRecommendUser, tvChangeRecommend, tvNoFollow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
