/*
 * Binds the item_mine_discover_fragment layout, rooted at an RCRelativeLayout, to thirteen typed
 * child views. These are an avatar, flash, cover, video and vote images, info and vote rows,
 * content and cover containers, three texts and a DailyDateView. The inflate overloads create the
 * tree and pass its root to bind, which resolves every child and throws if any is missing. Unlike
 * the other bindings here, the resource IDs are snake_case while the fields and error names are
 * camelCase.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.roundlayout.RCRelativeLayout;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;
import cn.zenratix.chongmingandroid.ui.widget.view.DailyDateView;

public final class ItemMineDiscoverFragmentBinding implements ViewBinding {
  /**
   * The root type is the custom RCRelativeLayout, and getRoot returns it with that type.
   */
  private final RCRelativeLayout rootView;

  /**
   * Field names are the camelCase forms of the snake_case IDs, for example civFindAvatar for
   * civ_find_avatar.
   */
  public final CircleImageView civFindAvatar;

  public final ImageView ivDailyFlash;

  public final ImageView ivFindCover;

  public final ImageView ivVideo;

  public final ImageView ivVotes;

  public final LinearLayout llInfo;

  public final LinearLayout llVotes;

  public final RelativeLayout rlContent;

  public final RelativeLayout rlCover;

  public final TextView tvFindContent;

  public final TextView tvFindLike;

  public final TextView tvFindNickname;

  /**
   * Typed as the custom DailyDateView, so the view under view_daily_date must be that class, or
   * bind throws ClassCastException.
   */
  public final DailyDateView viewDailyDate;

  private ItemMineDiscoverFragmentBinding(RCRelativeLayout rootView,
      CircleImageView civFindAvatar, ImageView ivDailyFlash,
      ImageView ivFindCover, ImageView ivVideo, ImageView ivVotes,
      LinearLayout llInfo, LinearLayout llVotes, RelativeLayout rlContent,
      RelativeLayout rlCover, TextView tvFindContent, TextView tvFindLike,
      TextView tvFindNickname, DailyDateView viewDailyDate) {
    this.rootView = rootView;
    this.civFindAvatar = civFindAvatar;
    this.ivDailyFlash = ivDailyFlash;
    this.ivFindCover = ivFindCover;
    this.ivVideo = ivVideo;
    this.ivVotes = ivVotes;
    this.llInfo = llInfo;
    this.llVotes = llVotes;
    this.rlContent = rlContent;
    this.rlCover = rlCover;
    this.tvFindContent = tvFindContent;
    this.tvFindLike = tvFindLike;
    this.tvFindNickname = tvFindNickname;
    this.viewDailyDate = viewDailyDate;
  }

  @Override
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  public static ItemMineDiscoverFragmentBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  public static ItemMineDiscoverFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The inflater therefore returns the layout root, and
    // parent only supplies layout params. The optional addView then attaches that root. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_mine_discover_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMineDiscoverFragmentBinding bind(View rootView) {
    String missingId;
    // The label lets any lookup jump straight to the throw. missingId is set before each search,
    // so the message names the first missing view in the order given. The name is the camelCase
    // field name, not the resource ID. For example, a layout without iv_video gives the message
    // ending in ivVideo. Views after the first missing one are never searched.
    missingId: {
      missingId = "civFindAvatar";
      CircleImageView civFindAvatar = rootView.findViewById(R.id.civ_find_avatar);
      if (civFindAvatar == null) {
        break missingId;
      }

      missingId = "ivDailyFlash";
      ImageView ivDailyFlash = rootView.findViewById(R.id.iv_daily_flash);
      if (ivDailyFlash == null) {
        break missingId;
      }

      missingId = "ivFindCover";
      ImageView ivFindCover = rootView.findViewById(R.id.iv_find_cover);
      if (ivFindCover == null) {
        break missingId;
      }

      missingId = "ivVideo";
      ImageView ivVideo = rootView.findViewById(R.id.iv_video);
      if (ivVideo == null) {
        break missingId;
      }

      missingId = "ivVotes";
      ImageView ivVotes = rootView.findViewById(R.id.iv_votes);
      if (ivVotes == null) {
        break missingId;
      }

      missingId = "llInfo";
      LinearLayout llInfo = rootView.findViewById(R.id.ll_info);
      if (llInfo == null) {
        break missingId;
      }

      missingId = "llVotes";
      LinearLayout llVotes = rootView.findViewById(R.id.ll_votes);
      if (llVotes == null) {
        break missingId;
      }

      missingId = "rlContent";
      RelativeLayout rlContent = rootView.findViewById(R.id.rl_content);
      if (rlContent == null) {
        break missingId;
      }

      missingId = "rlCover";
      RelativeLayout rlCover = rootView.findViewById(R.id.rl_cover);
      if (rlCover == null) {
        break missingId;
      }

      missingId = "tvFindContent";
      TextView tvFindContent = rootView.findViewById(R.id.tv_find_content);
      if (tvFindContent == null) {
        break missingId;
      }

      missingId = "tvFindLike";
      TextView tvFindLike = rootView.findViewById(R.id.tv_find_like);
      if (tvFindLike == null) {
        break missingId;
      }

      missingId = "tvFindNickname";
      TextView tvFindNickname = rootView.findViewById(R.id.tv_find_nickname);
      if (tvFindNickname == null) {
        break missingId;
      }

      missingId = "viewDailyDate";
      DailyDateView viewDailyDate = rootView.findViewById(R.id.view_daily_date);
      if (viewDailyDate == null) {
        break missingId;
      }

      // All thirteen lookups succeeded at this point. The root cast throws ClassCastException if
      // the layout root is not an RCRelativeLayout.
      return new ItemMineDiscoverFragmentBinding((RCRelativeLayout) rootView, civFindAvatar,
          ivDailyFlash, ivFindCover, ivVideo, ivVotes, llInfo, llVotes, rlContent, rlCover,
          tvFindContent, tvFindLike, tvFindNickname, viewDailyDate);
    }
    // Reached only by a break, because the success path has already returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
