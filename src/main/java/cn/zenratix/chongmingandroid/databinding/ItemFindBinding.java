/*
 * Binds the views of the item_find layout into typed final fields so callers can reach them
 * without repeated lookups. Both inflate overloads inflate the layout and hand the resulting root
 * to bind. Bind resolves each child by ID in a fixed order and only then calls the private
 * constructor, so an instance exists only when all ten child views were found. The root is kept
 * private and exposed through getRoot as an RCRelativeLayout, while the children are public.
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

public final class ItemFindBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to RCRelativeLayout, so the
   * layout's top element must be of that type.
   */
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final CircleImageView civFindAvatar;

  @NonNull
  public final ImageView ivFindCover;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVotes;

  @NonNull
  public final LinearLayout llVotes;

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

  /**
   * Only bind calls this, after a null check on every argument; the constructor itself stores the
   * views without further checks.
   */
  private ItemFindBinding(@NonNull RCRelativeLayout rootView, @NonNull CircleImageView civFindAvatar,
      @NonNull ImageView ivFindCover, @NonNull ImageView ivVideo, @NonNull ImageView ivVotes,
      @NonNull LinearLayout llVotes, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlCover, @NonNull TextView tvFindContent,
      @NonNull TextView tvFindLike, @NonNull TextView tvFindNickname) {
    this.rootView = rootView;
    this.civFindAvatar = civFindAvatar;
    this.ivFindCover = ivFindCover;
    this.ivVideo = ivVideo;
    this.ivVotes = ivVotes;
    this.llVotes = llVotes;
    this.rlContent = rlContent;
    this.rlCover = rlCover;
    this.tvFindContent = tvFindContent;
    this.tvFindLike = tvFindLike;
    this.tvFindNickname = tvFindNickname;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static ItemFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root's layout
    // parameters are built for that container, and attaching is done separately by addView.
    View root = inflater.inflate(R.layout.item_find, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindBinding bind(@NonNull View rootView) {
    // Receives the field name of the first view not found; a break leaves the labeled block early
    // and falls through to the throw below.
    String missingId;
    missingId: {
      // Lookups run in field order and findViewById searches rootView and its descendants; the
      // first failure stops the search, so with both the avatar and the cover absent the message
      // names only civFindAvatar.
      CircleImageView civFindAvatar = rootView.findViewById(R.id.civ_find_avatar);
      if (civFindAvatar == null) {
        missingId = "civFindAvatar";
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

      ImageView ivVotes = rootView.findViewById(R.id.iv_votes);
      if (ivVotes == null) {
        missingId = "ivVotes";
        break missingId;
      }

      LinearLayout llVotes = rootView.findViewById(R.id.ll_votes);
      if (llVotes == null) {
        missingId = "llVotes";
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

      TextView tvFindLike = rootView.findViewById(R.id.tv_find_like);
      if (tvFindLike == null) {
        missingId = "tvFindLike";
        break missingId;
      }

      TextView tvFindNickname = rootView.findViewById(R.id.tv_find_nickname);
      if (tvFindNickname == null) {
        missingId = "tvFindNickname";
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast throws ClassCastException if rootView
      // is not an RCRelativeLayout.
      return new ItemFindBinding((RCRelativeLayout) rootView, civFindAvatar, ivFindCover, ivVideo,
          ivVotes, llVotes, rlContent, rlCover, tvFindContent, tvFindLike, tvFindNickname);
    }
    // Reached only through a break; the message is the fixed prefix plus the field name, for
    // example "Missing required view with ID: ivVotes".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
