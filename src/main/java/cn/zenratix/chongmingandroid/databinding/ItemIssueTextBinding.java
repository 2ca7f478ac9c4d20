/*
 * Binds the views of the item_issue_text layout to typed, non-null fields, so callers reach each
 * child without repeated lookups. The inflate overloads build the view tree from the layout and
 * hand its root to bind. bind looks up sixteen child views by id in a fixed order and either
 * returns a binding holding all of them or throws, naming the first one it could not find. After
 * that the binding keeps no other state: every field points into the single tree whose root
 * getRoot returns.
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

public final class ItemIssueTextBinding implements ViewBinding {
  /**
   * Root of the tree that every public field lies within; it is the view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is set only by the private constructor after bind has
   * found the view, so it is never null on a constructed binding.
   */
  @NonNull
  public final CircleImageView civTrendsPetImg;

  @NonNull
  public final CircleImageView civUserAvatar;

  @NonNull
  public final ImageView ivTodayPost;

  @NonNull
  public final ImageView ivUserTag;

  @NonNull
  public final ImageView ivVotes;

  @NonNull
  public final LinearLayout llTrendsBreed;

  @NonNull
  public final LinearLayout llVotes;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvTrendsComment;

  @NonNull
  public final TextView tvTrendsContent;

  @NonNull
  public final TextView tvTrendsLike;

  @NonNull
  public final TextView tvTrendsPetBreed;

  @NonNull
  public final TextView tvTrendsTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so bind is the only way to get an instance; that keeps every field backed by a
   * successful lookup.
   */
  private ItemIssueTextBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civTrendsPetImg, @NonNull CircleImageView civUserAvatar,
      @NonNull ImageView ivTodayPost, @NonNull ImageView ivUserTag, @NonNull ImageView ivVotes,
      @NonNull LinearLayout llTrendsBreed, @NonNull LinearLayout llVotes,
      @NonNull RelativeLayout rlAvatar, @NonNull TextView tvAnswer, @NonNull TextView tvFollow,
      @NonNull TextView tvTrendsComment, @NonNull TextView tvTrendsContent,
      @NonNull TextView tvTrendsLike, @NonNull TextView tvTrendsPetBreed,
      @NonNull TextView tvTrendsTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civTrendsPetImg = civTrendsPetImg;
    this.civUserAvatar = civUserAvatar;
    this.ivTodayPost = ivTodayPost;
    this.ivUserTag = ivUserTag;
    this.ivVotes = ivVotes;
    this.llTrendsBreed = llTrendsBreed;
    this.llVotes = llVotes;
    this.rlAvatar = rlAvatar;
    this.tvAnswer = tvAnswer;
    this.tvFollow = tvFollow;
    this.tvTrendsComment = tvTrendsComment;
    this.tvTrendsContent = tvTrendsContent;
    this.tvTrendsLike = tvTrendsLike;
    this.tvTrendsPetBreed = tvTrendsPetBreed;
    this.tvTrendsTitle = tvTrendsTitle;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the root itself; unless inflate was told to attach it, the caller must add it to a
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_* attributes get no LayoutParams from a container
   * and the view is left unattached.
   */
  @NonNull
  public static ItemIssueTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ItemIssueTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root.
    // attachToParent is always false here, so the inflater returns the new root rather than the
    // parent, and bind needs that root.
    View root = inflater.inflate(R.layout.item_issue_text, parent, false);
    // Attaching by hand after inflation gives the same tree as letting the inflater attach, while
    // root still refers to the inflated item.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first missing id ends the lookups. A tree lacking both tv_answer and
   * tv_user_name reports only tvAnswer. The final cast means a root that is not a LinearLayout
   * throws ClassCastException even when all lookups succeed.
   */
  @NonNull
  public static ItemIssueTextBinding bind(@NonNull View rootView) {
    // Each lookup records the field name, so a missing view is reported by that name.
    String missingView;
    // Every break jumps past the return to the throw, so the constructor runs only when all
    // lookups found a view.
    missingId: {
      missingView = "civTrendsPetImg";
      CircleImageView civTrendsPetImg = rootView.findViewById(R.id.civ_trends_pet_img);
      if (civTrendsPetImg == null) {
        break missingId;
      }

      missingView = "civUserAvatar";
      CircleImageView civUserAvatar = rootView.findViewById(R.id.civ_user_avatar);
      if (civUserAvatar == null) {
        break missingId;
      }

      missingView = "ivTodayPost";
      // This id is spelled in camelCase, unlike the others, and must match the layout's id exactly
      // for the lookup to succeed.
      ImageView ivTodayPost = rootView.findViewById(R.id.ivTodayPost);
      if (ivTodayPost == null) {
        break missingId;
      }

      missingView = "ivUserTag";
      ImageView ivUserTag = rootView.findViewById(R.id.iv_user_tag);
      if (ivUserTag == null) {
        break missingId;
      }

      missingView = "ivVotes";
      ImageView ivVotes = rootView.findViewById(R.id.iv_votes);
      if (ivVotes == null) {
        break missingId;
      }

      missingView = "llTrendsBreed";
      LinearLayout llTrendsBreed = rootView.findViewById(R.id.ll_trends_breed);
      if (llTrendsBreed == null) {
        break missingId;
      }

      missingView = "llVotes";
      LinearLayout llVotes = rootView.findViewById(R.id.ll_votes);
      if (llVotes == null) {
        break missingId;
      }

      missingView = "rlAvatar";
      RelativeLayout rlAvatar = rootView.findViewById(R.id.rl_avatar);
      if (rlAvatar == null) {
        break missingId;
      }

      missingView = "tvAnswer";
      TextView tvAnswer = rootView.findViewById(R.id.tv_answer);
      if (tvAnswer == null) {
        break missingId;
      }

      missingView = "tvFollow";
      TextView tvFollow = rootView.findViewById(R.id.tv_follow);
      if (tvFollow == null) {
        break missingId;
      }

      missingView = "tvTrendsComment";
      TextView tvTrendsComment = rootView.findViewById(R.id.tv_trends_comment);
      if (tvTrendsComment == null) {
        break missingId;
      }

      missingView = "tvTrendsContent";
      TextView tvTrendsContent = rootView.findViewById(R.id.tv_trends_content);
      if (tvTrendsContent == null) {
        break missingId;
      }

      missingView = "tvTrendsLike";
      TextView tvTrendsLike = rootView.findViewById(R.id.tv_trends_like);
      if (tvTrendsLike == null) {
        break missingId;
      }

      missingView = "tvTrendsPetBreed";
      TextView tvTrendsPetBreed = rootView.findViewById(R.id.tv_trends_pet_breed);
      if (tvTrendsPetBreed == null) {
        break missingId;
      }

      missingView = "tvTrendsTitle";
      TextView tvTrendsTitle = rootView.findViewById(R.id.tv_trends_title);
      if (tvTrendsTitle == null) {
        break missingId;
      }

      missingView = "tvUserName";
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameter list, not the lookup order's meaning,
      // so reordering either side silently swaps same-typed views.
      return new ItemIssueTextBinding((LinearLayout) rootView, civTrendsPetImg, civUserAvatar,
          ivTodayPost, ivUserTag, ivVotes, llTrendsBreed, llVotes, rlAvatar, tvAnswer, tvFollow,
          tvTrendsComment, tvTrendsContent, tvTrendsLike, tvTrendsPetBreed, tvTrendsTitle,
          tvUserName);
    }
    // missingView still holds the label set just before the failed lookup. For example, a missing
    // R.id.ll_votes yields "Missing required view with ID: llVotes": the field name, not the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
