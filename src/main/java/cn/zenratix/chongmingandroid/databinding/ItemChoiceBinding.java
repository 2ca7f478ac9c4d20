/*
 * Connects the views of the item_choice layout to typed fields. Either inflate method builds the
 * view tree, attaching it to a parent only on request, and then calls bind. bind looks up
 * seventeen required children by resource id, in a fixed order. If all are found, it wraps them
 * together with the root in one immutable object, so callers avoid repeated findViewById calls. If
 * any is absent, it throws a NullPointerException that names the field of the first missing view.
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
 * The constructor is private and only bind calls it, so every instance holds references that
 * passed bind's null checks and are never reassigned.
 */
public final class ItemChoiceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed RCRelativeLayout because bind casts the
   * passed root view to that class.
   */
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final CircleImageView civFindAvatar;

  @NonNull
  public final FrameLayout flStroke;

  @NonNull
  public final RCRelativeLayout itemChose;

  @NonNull
  public final ImageView ivDailyFlash;

  @NonNull
  public final ImageView ivFindCover;

  @NonNull
  public final ImageView ivSecret;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVotes;

  @NonNull
  public final LinearLayout llVotes;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final TextView tvFindContent;

  @NonNull
  public final TextView tvFindLike;

  @NonNull
  public final TextView tvFindNickname;

  @NonNull
  public final DailyDateView viewDailyDate;

  /**
   * Stores the references as given, without checking them; bind only calls this after every lookup
   * returned non-null, which is what backs the NonNull annotations on the fields.
   */
  private ItemChoiceBinding(@NonNull RCRelativeLayout rootView,
      @NonNull CircleImageView civFindAvatar, @NonNull FrameLayout flStroke,
      @NonNull RCRelativeLayout itemChose, @NonNull ImageView ivDailyFlash,
      @NonNull ImageView ivFindCover, @NonNull ImageView ivSecret, @NonNull ImageView ivUserLevel,
      @NonNull ImageView ivVideo, @NonNull ImageView ivVotes, @NonNull LinearLayout llVotes,
      @NonNull RelativeLayout rlAvatar, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlCover, @NonNull TextView tvFindContent, @NonNull TextView tvFindLike,
      @NonNull TextView tvFindNickname, @NonNull DailyDateView viewDailyDate) {
    this.rootView = rootView;
    this.civFindAvatar = civFindAvatar;
    this.flStroke = flStroke;
    this.itemChose = itemChose;
    this.ivDailyFlash = ivDailyFlash;
    this.ivFindCover = ivFindCover;
    this.ivSecret = ivSecret;
    this.ivUserLevel = ivUserLevel;
    this.ivVideo = ivVideo;
    this.ivVotes = ivVotes;
    this.llVotes = llVotes;
    this.rlAvatar = rlAvatar;
    this.rlContent = rlContent;
    this.rlCover = rlCover;
    this.tvFindContent = tvFindContent;
    this.tvFindLike = tvFindLike;
    this.tvFindNickname = tvFindNickname;
    this.viewDailyDate = viewDailyDate;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    // Narrows ViewBinding's View return type, so callers can use RCRelativeLayout methods on the
    // root without casting.
    return rootView;
  }

  @NonNull
  public static ItemChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build the root's layout parameters from, so
    // the returned tree is detached and carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so that it can create layout parameters for the root,
    // while attachToRoot stays false. Attaching happens separately through addView, so passing
    // true with a null parent throws a NullPointerException at that call.
    View root = inflater.inflate(R.layout.item_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binding an already inflated tree does no inflation, so it can wrap a recycled item view again.
   * Lookups start at rootView and search its descendants, and the first one that comes back null
   * ends the search. For example, a tree lacking both fl_stroke and iv_video fails naming only
   * flStroke, because that lookup comes first.
   */
  @NonNull
  public static ItemChoiceBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up, reported if it is absent.
    int id;
    String missingId;
    // Every failed lookup breaks out of this labeled block and skips the return, so the throw
    // after the block runs only when some required view is null.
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

      id = R.id.item_chose;
      missingId = "itemChose";
      RCRelativeLayout itemChose = rootView.findViewById(id);
      if (itemChose == null) {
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

      id = R.id.ivSecret;
      missingId = "ivSecret";
      ImageView ivSecret = rootView.findViewById(id);
      if (ivSecret == null) {
        break missingId;
      }

      id = R.id.iv_user_level;
      missingId = "ivUserLevel";
      ImageView ivUserLevel = rootView.findViewById(id);
      if (ivUserLevel == null) {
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

      id = R.id.rl_avatar;
      missingId = "rlAvatar";
      RelativeLayout rlAvatar = rootView.findViewById(id);
      if (rlAvatar == null) {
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

      id = R.id.tv_find_like;
      missingId = "tvFindLike";
      TextView tvFindLike = rootView.findViewById(id);
      if (tvFindLike == null) {
        break missingId;
      }

      id = R.id.tv_find_nickname;
      missingId = "tvFindNickname";
      TextView tvFindNickname = rootView.findViewById(id);
      if (tvFindNickname == null) {
        break missingId;
      }

      id = R.id.view_daily_date;
      missingId = "viewDailyDate";
      DailyDateView viewDailyDate = rootView.findViewById(id);
      if (viewDailyDate == null) {
        break missingId;
      }

      // The cast runs only after all seventeen lookups succeed. A root of any class other than
      // RCRelativeLayout therefore fails here with a ClassCastException instead of the
      // missing-view message.
      return new ItemChoiceBinding((RCRelativeLayout) rootView, civFindAvatar, flStroke,
          itemChose, ivDailyFlash, ivFindCover, ivSecret, ivUserLevel, ivVideo, ivVotes, llVotes,
          rlAvatar, rlContent, rlCover, tvFindContent, tvFindLike, tvFindNickname, viewDailyDate);
    }
    // The message carries the field name, not the resource name. A tree without tv_find_like gives
    // "Missing required view with ID: tvFindLike".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
