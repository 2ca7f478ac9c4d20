/*
 * Connects the item_chosen_normal layout to typed fields for its RCRelativeLayout root and
 * fourteen required children. Either inflate method builds the tree and hands it to bind. bind
 * finds each child by resource id in a fixed order. When all are present it returns one binding
 * whose references never change. Otherwise it throws a NullPointerException carrying the field
 * name of the first child it could not find.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.roundlayout.RCRelativeLayout;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;
import cn.zenratix.chongmingandroid.ui.widget.view.DailyDateView;

/**
 * Instances come only from bind, through the private constructor, so each field is guaranteed
 * non-null once construction finishes.
 */
public final class ItemChosenNormalBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final CircleImageView civFindAvatar;

  @NonNull
  public final FrameLayout flStroke;

  @NonNull
  public final ImageView ivDailyFlash;

  @NonNull
  public final ImageView ivFindCover;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVotes;

  @NonNull
  public final LinearLayout llVotes;

  /**
   * Found by id among the root's views like every other child. It is held apart from the private
   * root, which callers reach through getRoot.
   */
  @NonNull
  public final RCRelativeLayout rcItemView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final TextView tvFindContent;

  @NonNull
  public final TextView tvFindNickname;

  @NonNull
  public final TextView tvVotes;

  @NonNull
  public final DailyDateView viewDailyDate;

  /**
   * Assigns the fourteen children and the root without any checks; bind is the only caller and has
   * already rejected nulls.
   */
  private ItemChosenNormalBinding(@NonNull RCRelativeLayout rootView,
      @NonNull CircleImageView civFindAvatar, @NonNull FrameLayout flStroke,
      @NonNull ImageView ivDailyFlash, @NonNull ImageView ivFindCover, @NonNull ImageView ivVideo,
      @NonNull ImageView ivVotes, @NonNull LinearLayout llVotes,
      @NonNull RCRelativeLayout rcItemView, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlCover, @NonNull TextView tvFindContent,
      @NonNull TextView tvFindNickname, @NonNull TextView tvVotes,
      @NonNull DailyDateView viewDailyDate) {
    this.rootView = rootView;
    this.civFindAvatar = civFindAvatar;
    this.flStroke = flStroke;
    this.ivDailyFlash = ivDailyFlash;
    this.ivFindCover = ivFindCover;
    this.ivVideo = ivVideo;
    this.ivVotes = ivVotes;
    this.llVotes = llVotes;
    this.rcItemView = rcItemView;
    this.rlContent = rlContent;
    this.rlCover = rlCover;
    this.tvFindContent = tvFindContent;
    this.tvFindNickname = tvFindNickname;
    this.tvVotes = tvVotes;
    this.viewDailyDate = viewDailyDate;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    // Returns the same root object that bind received, typed as RCRelativeLayout rather than plain
    // View.
    return rootView;
  }

  @NonNull
  public static ItemChosenNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChosenNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attachment happens only through the addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chosen_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called directly on a tree that was already inflated. It searches rootView and its
   * descendants and gives up at the first absent id, so later missing children go unreported until
   * the earlier one is fixed.
   */
  @NonNull
  public static ItemChosenNormalBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up, reported if it is absent.
    int id;
    String missingId;
    // Breaking out of this block jumps over the return to the throw, which is the only way the
    // method ends without a binding.
    missingId: {
      id = R.id.civ_find_avatar;
      missingId = "civFindAvatar";
      CircleImageView civFindAvatar = rootView.findViewById(id);
      if (civFindAvatar == null) {
        break missingId;
      }

      id = R.id.fl_stroke;
      missingId = "flStroke";
      FrameLayout flStroke = rootView.findViewById(id);
      if (flStroke == null) {
        break missingId;
      }

      id = R.id.iv_daily_flash;
      missingId = "ivDailyFlash";
      ImageView ivDailyFlash = rootView.findViewById(id);
      if (ivDailyFlash == null) {
        break missingId;
      }

      id = R.id.iv_find_cover;
      missingId = "ivFindCover";
      ImageView ivFindCover = rootView.findViewById(id);
      if (ivFindCover == null) {
        break missingId;
      }

      id = R.id.iv_video;
      missingId = "ivVideo";
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_votes;
      missingId = "ivVotes";
      ImageView ivVotes = rootView.findViewById(id);
      if (ivVotes == null) {
        break missingId;
      }

      id = R.id.ll_votes;
      missingId = "llVotes";
      LinearLayout llVotes = rootView.findViewById(id);
      if (llVotes == null) {
        break missingId;
      }

      id = R.id.rc_item_view;
      missingId = "rcItemView";
      RCRelativeLayout rcItemView = rootView.findViewById(id);
      if (rcItemView == null) {
        break missingId;
      }

      id = R.id.rl_content;
      missingId = "rlContent";
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_cover;
      missingId = "rlCover";
      RelativeLayout rlCover = rootView.findViewById(id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.tv_find_content;
      missingId = "tvFindContent";
      TextView tvFindContent = rootView.findViewById(id);
      if (tvFindContent == null) {
        break missingId;
      }

      id = R.id.tv_find_nickname;
      missingId = "tvFindNickname";
      TextView tvFindNickname = rootView.findViewById(id);
      if (tvFindNickname == null) {
        break missingId;
      }

      id = R.id.tv_votes;
      missingId = "tvVotes";
      TextView tvVotes = rootView.findViewById(id);
      if (tvVotes == null) {
        break missingId;
      }

      id = R.id.view_daily_date;
      missingId = "viewDailyDate";
      DailyDateView viewDailyDate = rootView.findViewById(id);
      if (viewDailyDate == null) {
        break missingId;
      }

      // The cast to RCRelativeLayout is the last check. A tree whose root is some other class, but
      // which has all fourteen children, fails here with a ClassCastException.
      return new ItemChosenNormalBinding((RCRelativeLayout) rootView, civFindAvatar, flStroke,
          ivDailyFlash, ivFindCover, ivVideo, ivVotes, llVotes, rcItemView, rlContent, rlCover,
          tvFindContent, tvFindNickname, tvVotes, viewDailyDate);
    }
    // The text names the field, so a tree missing tv_votes produces "Missing required view with
    // ID: tvVotes".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
