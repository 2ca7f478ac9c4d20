/*
 * Binds the item_mine_relation_discover_fragment layout, whose root is an RCRelativeLayout, to 12
 * typed, final view references. Inflating goes through the two inflate overloads, which never let
 * the inflater attach the view, add it to the parent themselves when asked, and then call bind.
 * bind can also wrap a view tree built elsewhere. It looks up every id in a fixed order, and a
 * single absent view makes it throw NullPointerException with that field's name instead of
 * returning a partly filled binding.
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
import cn.zenratix.chongmingandroid.ui.widget.roundlayout.RCRelativeLayout;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;
import cn.zenratix.chongmingandroid.ui.widget.view.DailyDateView;

public final class ItemMineRelationDiscoverFragmentBinding implements ViewBinding {
  /**
   * Stored as RCRelativeLayout, and getRoot returns that type, so callers reach its own methods
   * without a cast.
   */
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final CircleImageView civFindAvatar;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivDailyFlash;

  @NonNull
  public final ImageView ivFindCover;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final TextView tvFindContent;

  @NonNull
  public final TextView tvFindNickname;

  /**
   * Typed as DailyDateView. If the view at view_daily_date has another class, the cast inside
   * findViewById's assignment throws ClassCastException, not the missing-id error.
   */
  @NonNull
  public final DailyDateView viewDailyDate;

  private ItemMineRelationDiscoverFragmentBinding(@NonNull RCRelativeLayout rootView,
      @NonNull CircleImageView civFindAvatar, @NonNull ImageView ivCheck,
      @NonNull ImageView ivDailyFlash, @NonNull ImageView ivFindCover, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llCheck, @NonNull LinearLayout llInfo,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlCover,
      @NonNull TextView tvFindContent, @NonNull TextView tvFindNickname,
      @NonNull DailyDateView viewDailyDate) {
    this.rootView = rootView;
    this.civFindAvatar = civFindAvatar;
    this.ivCheck = ivCheck;
    this.ivDailyFlash = ivDailyFlash;
    this.ivFindCover = ivFindCover;
    this.ivVideo = ivVideo;
    this.llCheck = llCheck;
    this.llInfo = llInfo;
    this.rlContent = rlContent;
    this.rlCover = rlCover;
    this.tvFindContent = tvFindContent;
    this.tvFindNickname = tvFindNickname;
    this.viewDailyDate = viewDailyDate;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have nothing to resolve against, and
   * the view stays detached.
   */
  @NonNull
  public static ItemMineRelationDiscoverFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineRelationDiscoverFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root even when a parent is given, because attachToRoot is false.
    // The parent only shapes the layout params here.
    View root = inflater.inflate(R.layout.item_mine_relation_discover_fragment, parent, false);
    // Manual attach: requires a non-null parent whenever the flag is true, since addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Used directly when a tree is already inflated. Each findViewById searches rootView and every
   * descendant.
   */
  @NonNull
  public static ItemMineRelationDiscoverFragmentBinding bind(@NonNull View rootView) {
    String missingId;
    // A null from any lookup sets missingId and breaks to the throw. Lookups after the first
    // failure never run.
    missingId: {
      CircleImageView civFindAvatar = rootView.findViewById(R.id.civ_find_avatar);
      if (civFindAvatar == null) {
        missingId = "civFindAvatar";
        break missingId;
      }
      ImageView ivCheck = rootView.findViewById(R.id.iv_check);
      if (ivCheck == null) {
        missingId = "ivCheck";
        break missingId;
      }
      ImageView ivDailyFlash = rootView.findViewById(R.id.iv_daily_flash);
      if (ivDailyFlash == null) {
        missingId = "ivDailyFlash";
        break missingId;
      }
      ImageView ivFindCover = rootView.findViewById(R.id.iv_find_cover);
      if (ivFindCover == null) {
        missingId = "ivFindCover";
        break missingId;
      }
      ImageView ivVideo = rootView.findViewById(R.id.iv_video);
      if (ivVideo == null) {
        missingId = "ivVideo";
        break missingId;
      }
      LinearLayout llCheck = rootView.findViewById(R.id.ll_check);
      if (llCheck == null) {
        missingId = "llCheck";
        break missingId;
      }
      LinearLayout llInfo = rootView.findViewById(R.id.ll_info);
      if (llInfo == null) {
        missingId = "llInfo";
        break missingId;
      }
      RelativeLayout rlContent = rootView.findViewById(R.id.rl_content);
      if (rlContent == null) {
        missingId = "rlContent";
        break missingId;
      }
      RelativeLayout rlCover = rootView.findViewById(R.id.rl_cover);
      if (rlCover == null) {
        missingId = "rlCover";
        break missingId;
      }
      TextView tvFindContent = rootView.findViewById(R.id.tv_find_content);
      if (tvFindContent == null) {
        missingId = "tvFindContent";
        break missingId;
      }
      TextView tvFindNickname = rootView.findViewById(R.id.tv_find_nickname);
      if (tvFindNickname == null) {
        missingId = "tvFindNickname";
        break missingId;
      }
      DailyDateView viewDailyDate = rootView.findViewById(R.id.view_daily_date);
      if (viewDailyDate == null) {
        missingId = "viewDailyDate";
        break missingId;
      }
      // Every one of the 12 lookups succeeded. The root is cast to RCRelativeLayout, which throws
      // ClassCastException if the layout's top view is of another class.
      return new ItemMineRelationDiscoverFragmentBinding((RCRelativeLayout) rootView, civFindAvatar,
          ivCheck, ivDailyFlash, ivFindCover, ivVideo, llCheck, llInfo, rlContent, rlCover,
          tvFindContent, tvFindNickname, viewDailyDate);
    }
    // For example, if tv_find_nickname is absent and the 10 views checked before it exist, the
    // message ends in tvFindNickname, the field name rather than the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
