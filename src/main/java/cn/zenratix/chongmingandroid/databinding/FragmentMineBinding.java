/*
 * Gives typed access to fourteen child views of the fragment_mine layout under a RelativeLayout
 * root. They are an avatar CircleImageView, two ImageViews, three LinearLayouts, an
 * XRefreshLayout, two RelativeLayouts and five TextViews. inflate creates the view tree and hands
 * it to bind, which makes one findViewById call per field in declaration order. bind constructs
 * the binding only when all fourteen are found. A missing view stops the lookups at that point and
 * raises NullPointerException naming the field, so later views are never searched.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;

import com.synolio.view.refresh.XRefreshLayout;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The inflated root itself, also what getRoot returns; the other fields are its descendants
   * found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's CircleImageView, so the view with id cv_user_avatar must be that class or a
   * subclass.
   */
  @NonNull
  public final CircleImageView cvUserAvatar;

  @NonNull
  public final ImageView ivMineSet;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  /**
   * Its id, like rlRedPoint's, is written in camelCase while the other ids use underscores;
   * renaming either in the layout means changing its lookup in bind.
   */
  @NonNull
  public final XRefreshLayout refreshMineOrder;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlRedPoint;

  @NonNull
  public final TextView tvCompleteInfo;

  @NonNull
  public final TextView tvMineFans;

  @NonNull
  public final TextView tvMineFollow;

  @NonNull
  public final TextView tvMineLike;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of these fields is ever
   * null.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView cvUserAvatar,
      @NonNull ImageView ivMineSet, @NonNull ImageView ivUserLevel,
      @NonNull LinearLayout llAttention, @NonNull LinearLayout llFans, @NonNull LinearLayout llFollow,
      @NonNull XRefreshLayout refreshMineOrder, @NonNull RelativeLayout rlAvatar,
      @NonNull RelativeLayout rlRedPoint, @NonNull TextView tvCompleteInfo,
      @NonNull TextView tvMineFans, @NonNull TextView tvMineFollow, @NonNull TextView tvMineLike,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cvUserAvatar = cvUserAvatar;
    this.ivMineSet = ivMineSet;
    this.ivUserLevel = ivUserLevel;
    this.llAttention = llAttention;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.refreshMineOrder = refreshMineOrder;
    this.rlAvatar = rlAvatar;
    this.rlRedPoint = rlRedPoint;
    this.tvCompleteInfo = tvCompleteInfo;
    this.tvMineFans = tvMineFans;
    this.tvMineFollow = tvMineFollow;
    this.tvMineLike = tvMineLike;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params without adding the
    // view. Adding happens just below, and only when requested.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first required view that is not found
    String missingId;
    missingId: {
      id = R.id.cv_user_avatar;
      missingId = "cvUserAvatar";
      // findViewById is generic, so a view with this id of another class fails here with
      // ClassCastException rather than with the missing-view message.
      CircleImageView cvUserAvatar = rootView.findViewById(id);
      if (cvUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_mine_set;
      missingId = "ivMineSet";
      ImageView ivMineSet = rootView.findViewById(id);
      if (ivMineSet == null) {
        break missingId;
      }

      id = R.id.iv_user_level;
      missingId = "ivUserLevel";
      ImageView ivUserLevel = rootView.findViewById(id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.ll_attention;
      missingId = "llAttention";
      LinearLayout llAttention = rootView.findViewById(id);
      if (llAttention == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      missingId = "llFans";
      LinearLayout llFans = rootView.findViewById(id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      missingId = "llFollow";
      LinearLayout llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      // One of the two camelCase ids in this method; the id and the field name happen to match
      // here.
      id = R.id.refreshMineOrder;
      missingId = "refreshMineOrder";
      XRefreshLayout refreshMineOrder = rootView.findViewById(id);
      if (refreshMineOrder == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      missingId = "rlAvatar";
      RelativeLayout rlAvatar = rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rlRedPoint;
      missingId = "rlRedPoint";
      RelativeLayout rlRedPoint = rootView.findViewById(id);
      if (rlRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_complete_info;
      missingId = "tvCompleteInfo";
      TextView tvCompleteInfo = rootView.findViewById(id);
      if (tvCompleteInfo == null) {
        break missingId;
      }

      id = R.id.tv_mine_fans;
      missingId = "tvMineFans";
      TextView tvMineFans = rootView.findViewById(id);
      if (tvMineFans == null) {
        break missingId;
      }

      id = R.id.tv_mine_follow;
      missingId = "tvMineFollow";
      TextView tvMineFollow = rootView.findViewById(id);
      if (tvMineFollow == null) {
        break missingId;
      }

      id = R.id.tv_mine_like;
      missingId = "tvMineLike";
      TextView tvMineLike = rootView.findViewById(id);
      if (tvMineLike == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. With five TextViews and three
      // LinearLayouts sharing types, swapping two of them would compile and silently bind the
      // wrong views.
      return new FragmentMineBinding((RelativeLayout) rootView, cvUserAvatar, ivMineSet,
          ivUserLevel, llAttention, llFans, llFollow, refreshMineOrder, rlAvatar, rlRedPoint,
          tvCompleteInfo, tvMineFans, tvMineFollow, tvMineLike, tvUserName);
    }
    // Reached only through a break, so missingId holds the name set just before the failing
    // lookup. For example, if tv_mine_fans is absent the message ends in tvMineFans, and
    // tvMineFollow onward are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
