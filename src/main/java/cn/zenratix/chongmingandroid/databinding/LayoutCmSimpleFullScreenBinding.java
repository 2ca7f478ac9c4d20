/*
 * Gives typed access to the views of layout_cm_simple_full_screen under a RelativeLayout root. It
 * carries the same 23 field names and types as LayoutCmJavdBinding, bound through the same R.id
 * constants, plus ten more such as cbPlay, llVotes and tvCommentList, 33 children in all. inflate
 * inflates the layout and passes its root to bind. bind resolves every child by id in field-name
 * order, throws naming the first one it cannot find, and otherwise builds the binding through the
 * private constructor. The two bindings share no type beyond ViewBinding, so code serving both
 * layouts must read each one's fields separately.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;
import cn.zenratix.chongmingandroid.ui.widget.view.ScrollTextVIew;

/**
 * Instances come only from inflate or bind, since the constructor is private. Every field is
 * final, so one instance always refers to a single inflated hierarchy.
 */
public final class LayoutCmSimpleFullScreenBinding implements ViewBinding {
  /**
   * Held as RelativeLayout because bind casts its argument to that type; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is non-null on a constructed binding, since bind throws before
   * construction if any lookup comes back null.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ImageView batteryLevel;

  @NonNull
  public final LinearLayout batteryTimeLayout;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final SeekBar bottomSeekProgress;

  /**
   * One of two CheckBox fields, with cbVoice. Each is resolved through its own id, cb_play and
   * cb_voice, so the layout must hold both.
   */
  @NonNull
  public final CheckBox cbPlay;

  @NonNull
  public final CheckBox cbVoice;

  /**
   * Typed as CircleImageView from the ui.widget.view package, so the view at civ_user_avatar must
   * be that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView civUserAvatar;

  @NonNull
  public final TextView clarity;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  /**
   * The only ImageButton here; bind casts the view at ib_close to ImageButton.
   */
  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivVideoComment;

  @NonNull
  public final ImageView ivVideoShare;

  @NonNull
  public final ImageView ivVotes;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout llVotes;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView replayText;

  @NonNull
  public final TextView retryBtn;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final ImageView start;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  /**
   * Typed as ScrollTextVIew from ui.widget.view, so a plain TextView at tv_comment_list would make
   * bind throw ClassCastException.
   */
  @NonNull
  public final ScrollTextVIew tvCommentList;

  @NonNull
  public final TextView tvPutComment;

  @NonNull
  public final TextView tvVideoVote;

  @NonNull
  public final TextView videoCurrentTime;

  /**
   * Only stores references and checks nothing; the non-null guarantee of the fields rests entirely
   * on bind, its one caller.
   */
  private LayoutCmSimpleFullScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull ImageView backTiny, @NonNull ImageView batteryLevel,
      @NonNull LinearLayout batteryTimeLayout, @NonNull ProgressBar bottomProgress,
      @NonNull SeekBar bottomSeekProgress, @NonNull CheckBox cbPlay, @NonNull CheckBox cbVoice,
      @NonNull CircleImageView civUserAvatar, @NonNull TextView clarity, @NonNull TextView current,
      @NonNull ImageView fullscreen, @NonNull ImageButton ibClose,
      @NonNull ImageView ivVideoComment, @NonNull ImageView ivVideoShare,
      @NonNull ImageView ivVotes, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutTop, @NonNull LinearLayout llVotes, @NonNull ProgressBar loading,
      @NonNull TextView replayText, @NonNull TextView retryBtn, @NonNull LinearLayout retryLayout,
      @NonNull ImageView start, @NonNull LinearLayout startLayout,
      @NonNull FrameLayout surfaceContainer, @NonNull ImageView thumb, @NonNull TextView title,
      @NonNull TextView total, @NonNull ScrollTextVIew tvCommentList,
      @NonNull TextView tvPutComment, @NonNull TextView tvVideoVote,
      @NonNull TextView videoCurrentTime) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.batteryLevel = batteryLevel;
    this.batteryTimeLayout = batteryTimeLayout;
    this.bottomProgress = bottomProgress;
    this.bottomSeekProgress = bottomSeekProgress;
    this.cbPlay = cbPlay;
    this.cbVoice = cbVoice;
    this.civUserAvatar = civUserAvatar;
    this.clarity = clarity;
    this.current = current;
    this.fullscreen = fullscreen;
    this.ibClose = ibClose;
    this.ivVideoComment = ivVideoComment;
    this.ivVideoShare = ivVideoShare;
    this.ivVotes = ivVotes;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.llVotes = llVotes;
    this.loading = loading;
    this.replayText = replayText;
    this.retryBtn = retryBtn;
    this.retryLayout = retryLayout;
    this.start = start;
    this.startLayout = startLayout;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.title = title;
    this.total = total;
    this.tvCommentList = tvCommentList;
    this.tvPutComment = tvPutComment;
    this.tvVideoVote = tvVideoVote;
    this.videoCurrentTime = videoCurrentTime;
  }

  /**
   * Returns the same view that was inflated or passed to bind, which the caller adds to a
   * container or sets as content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false. The root is neither attached nor given a parent's
   * layout params, so the caller must place getRoot itself.
   */
  @NonNull
  public static LayoutCmSimpleFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCmSimpleFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, so LayoutInflater returns the
    // layout's own root instead of parent. bind relies on receiving that root to cast it to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.layout_cm_simple_full_screen, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws NullPointerException.
    // The root is added before bind, so it stays attached if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCmSimpleFullScreenBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A failed lookup breaks out of this labeled block past the return, so the throw below runs
    // only once missingId is set. Lookups stop at the first miss: if civ_user_avatar is absent,
    // the eight lookups before it succeed, the exception names civUserAvatar, and the 24 views
    // after it are never checked.
    missingId: {
      id = R.id.back;
      // findViewById searches rootView and its descendants, and its generic result is cast at this
      // assignment, so a view with this id but another type throws ClassCastException rather than
      // reaching the null check.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        missingId = "back";
        break missingId;
      }

      // Names in the message are field names, not resource names: a missing back_tiny is reported
      // as backTiny, and a missing tv_comment_list as tvCommentList.
      id = R.id.back_tiny;
      ImageView backTiny = rootView.findViewById(id);
      if (backTiny == null) {
        missingId = "backTiny";
        break missingId;
      }

      id = R.id.battery_level;
      ImageView batteryLevel = rootView.findViewById(id);
      if (batteryLevel == null) {
        missingId = "batteryLevel";
        break missingId;
      }

      id = R.id.battery_time_layout;
      LinearLayout batteryTimeLayout = rootView.findViewById(id);
      if (batteryTimeLayout == null) {
        missingId = "batteryTimeLayout";
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = rootView.findViewById(id);
      if (bottomProgress == null) {
        missingId = "bottomProgress";
        break missingId;
      }

      id = R.id.bottom_seek_progress;
      SeekBar bottomSeekProgress = rootView.findViewById(id);
      if (bottomSeekProgress == null) {
        missingId = "bottomSeekProgress";
        break missingId;
      }

      id = R.id.cb_play;
      CheckBox cbPlay = rootView.findViewById(id);
      if (cbPlay == null) {
        missingId = "cbPlay";
        break missingId;
      }

      id = R.id.cb_voice;
      CheckBox cbVoice = rootView.findViewById(id);
      if (cbVoice == null) {
        missingId = "cbVoice";
        break missingId;
      }

      id = R.id.civ_user_avatar;
      CircleImageView civUserAvatar = rootView.findViewById(id);
      if (civUserAvatar == null) {
        missingId = "civUserAvatar";
        break missingId;
      }

      id = R.id.clarity;
      TextView clarity = rootView.findViewById(id);
      if (clarity == null) {
        missingId = "clarity";
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        missingId = "current";
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        missingId = "fullscreen";
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = rootView.findViewById(id);
      if (ibClose == null) {
        missingId = "ibClose";
        break missingId;
      }

      id = R.id.iv_video_comment;
      ImageView ivVideoComment = rootView.findViewById(id);
      if (ivVideoComment == null) {
        missingId = "ivVideoComment";
        break missingId;
      }

      id = R.id.iv_video_share;
      ImageView ivVideoShare = rootView.findViewById(id);
      if (ivVideoShare == null) {
        missingId = "ivVideoShare";
        break missingId;
      }

      id = R.id.iv_votes;
      ImageView ivVotes = rootView.findViewById(id);
      if (ivVotes == null) {
        missingId = "ivVotes";
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        missingId = "layoutBottom";
        break missingId;
      }

      // layout_top is looked up as a RelativeLayout like the root, but it is a separate field read
      // by id; rootView is simply the view bind received.
      id = R.id.layout_top;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        missingId = "layoutTop";
        break missingId;
      }

      id = R.id.ll_votes;
      LinearLayout llVotes = rootView.findViewById(id);
      if (llVotes == null) {
        missingId = "llVotes";
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        missingId = "loading";
        break missingId;
      }

      id = R.id.replay_text;
      TextView replayText = rootView.findViewById(id);
      if (replayText == null) {
        missingId = "replayText";
        break missingId;
      }

      id = R.id.retry_btn;
      TextView retryBtn = rootView.findViewById(id);
      if (retryBtn == null) {
        missingId = "retryBtn";
        break missingId;
      }

      id = R.id.retry_layout;
      LinearLayout retryLayout = rootView.findViewById(id);
      if (retryLayout == null) {
        missingId = "retryLayout";
        break missingId;
      }

      id = R.id.start;
      ImageView start = rootView.findViewById(id);
      if (start == null) {
        missingId = "start";
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = rootView.findViewById(id);
      if (startLayout == null) {
        missingId = "startLayout";
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        missingId = "surfaceContainer";
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = rootView.findViewById(id);
      if (thumb == null) {
        missingId = "thumb";
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        missingId = "total";
        break missingId;
      }

      // Looked up in alphabetical field order, so tvCommentList follows total and precedes
      // tvPutComment. The order only affects which view the exception names when several are
      // missing.
      id = R.id.tv_comment_list;
      ScrollTextVIew tvCommentList = rootView.findViewById(id);
      if (tvCommentList == null) {
        missingId = "tvCommentList";
        break missingId;
      }

      id = R.id.tv_put_comment;
      TextView tvPutComment = rootView.findViewById(id);
      if (tvPutComment == null) {
        missingId = "tvPutComment";
        break missingId;
      }

      id = R.id.tv_video_vote;
      TextView tvVideoVote = rootView.findViewById(id);
      if (tvVideoVote == null) {
        missingId = "tvVideoVote";
        break missingId;
      }

      id = R.id.video_current_time;
      TextView videoCurrentTime = rootView.findViewById(id);
      if (videoCurrentTime == null) {
        missingId = "videoCurrentTime";
        break missingId;
      }

      // Reached only when all 33 lookups found a view. A root that is not a RelativeLayout throws
      // ClassCastException here, after every child passed.
      return new LayoutCmSimpleFullScreenBinding((RelativeLayout) rootView, back, backTiny,
          batteryLevel, batteryTimeLayout, bottomProgress, bottomSeekProgress, cbPlay, cbVoice,
          civUserAvatar, clarity, current, fullscreen, ibClose, ivVideoComment, ivVideoShare,
          ivVotes, layoutBottom, layoutTop, llVotes, loading, replayText, retryBtn, retryLayout,
          start, startLayout, surfaceContainer, thumb, title, total, tvCommentList, tvPutComment,
          tvVideoVote, videoCurrentTime);
    }
    // concat appends the field name to the fixed prefix, for example Missing required view with
    // ID: ibClose when ib_close is the first lookup to fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
