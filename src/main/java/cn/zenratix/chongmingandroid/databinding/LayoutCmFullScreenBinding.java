/*
 * Wraps the layout_cm_full_screen tree and resolves 32 descendant views by ID into public final
 * fields, alongside its RelativeLayout root. inflate creates the tree, optionally adds it to a
 * parent, and always ends in bind. bind searches for each view in the fixed order of its steps and
 * stops at the first one not found, throwing NullPointerException with that field's name. Only
 * after every lookup succeeds does it call the private constructor, so a binding either exists
 * with all 33 references set or is not created. The class keeps no mutable state and only hands
 * out the views.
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

/**
 * A view binding class for the layout file `R.layout.layout_cm_full_screen`.
 */
public final class LayoutCmFullScreenBinding implements ViewBinding {
  /**
   * Set only from bind's argument after the cast, and returned as-is by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view with ID back.
   */
  @NonNull
  public final ImageView back;

  /**
   * The view with ID back_tiny.
   */
  @NonNull
  public final ImageView backTiny;

  /**
   * The view with ID battery_level.
   */
  @NonNull
  public final ImageView batteryLevel;

  /**
   * The view with ID battery_time_layout.
   */
  @NonNull
  public final LinearLayout batteryTimeLayout;

  /**
   * The view with ID bottom_progress.
   */
  @NonNull
  public final ProgressBar bottomProgress;

  /**
   * The view with ID bottom_seek_progress.
   */
  @NonNull
  public final SeekBar bottomSeekProgress;

  /**
   * The view with ID cb_play.
   */
  @NonNull
  public final CheckBox cbPlay;

  /**
   * The view with ID cb_voice.
   */
  @NonNull
  public final CheckBox cbVoice;

  /**
   * The view with ID clarity.
   */
  @NonNull
  public final TextView clarity;

  /**
   * The view with ID current.
   */
  @NonNull
  public final TextView current;

  /**
   * The view with ID fullscreen.
   */
  @NonNull
  public final ImageView fullscreen;

  /**
   * The view with ID ib_close.
   */
  @NonNull
  public final ImageButton ibClose;

  /**
   * The view with ID iv_video_comment.
   */
  @NonNull
  public final ImageView ivVideoComment;

  /**
   * The view with ID iv_video_share.
   */
  @NonNull
  public final ImageView ivVideoShare;

  /**
   * The view with ID iv_votes.
   */
  @NonNull
  public final ImageView ivVotes;

  /**
   * The view with ID layout_bottom.
   */
  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * The view with ID layout_top.
   */
  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * The view with ID llTips.
   */
  @NonNull
  public final LinearLayout llTips;

  /**
   * The view with ID ll_votes.
   */
  @NonNull
  public final LinearLayout llVotes;

  /**
   * The view with ID loading.
   */
  @NonNull
  public final ProgressBar loading;

  /**
   * The view with ID replay_text.
   */
  @NonNull
  public final TextView replayText;

  /**
   * The view with ID retry_btn.
   */
  @NonNull
  public final TextView retryBtn;

  /**
   * The view with ID retry_layout.
   */
  @NonNull
  public final LinearLayout retryLayout;

  /**
   * The view with ID start.
   */
  @NonNull
  public final ImageView start;

  /**
   * The view with ID start_layout.
   */
  @NonNull
  public final LinearLayout startLayout;

  /**
   * The view with ID surface_container.
   */
  @NonNull
  public final FrameLayout surfaceContainer;

  /**
   * The view with ID thumb.
   */
  @NonNull
  public final ImageView thumb;

  /**
   * The view with ID title.
   */
  @NonNull
  public final TextView title;

  /**
   * The view with ID total.
   */
  @NonNull
  public final TextView total;

  /**
   * The view with ID tv_put_comment.
   */
  @NonNull
  public final TextView tvPutComment;

  /**
   * The view with ID tv_video_vote.
   */
  @NonNull
  public final TextView tvVideoVote;

  /**
   * The view with ID video_current_time.
   */
  @NonNull
  public final TextView videoCurrentTime;

  /**
   * Private and called only at the end of bind, after every lookup returned non-null; the long
   * argument list must match the field order used in that call.
   */
  private LayoutCmFullScreenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ImageView batteryLevel,
      @NonNull LinearLayout batteryTimeLayout, @NonNull ProgressBar bottomProgress,
      @NonNull SeekBar bottomSeekProgress, @NonNull CheckBox cbPlay, @NonNull CheckBox cbVoice,
      @NonNull TextView clarity, @NonNull TextView current, @NonNull ImageView fullscreen,
      @NonNull ImageButton ibClose, @NonNull ImageView ivVideoComment,
      @NonNull ImageView ivVideoShare, @NonNull ImageView ivVotes,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutTop,
      @NonNull LinearLayout llTips, @NonNull LinearLayout llVotes, @NonNull ProgressBar loading,
      @NonNull TextView replayText, @NonNull TextView retryBtn, @NonNull LinearLayout retryLayout,
      @NonNull ImageView start, @NonNull LinearLayout startLayout,
      @NonNull FrameLayout surfaceContainer, @NonNull ImageView thumb, @NonNull TextView title,
      @NonNull TextView total, @NonNull TextView tvPutComment, @NonNull TextView tvVideoVote,
      @NonNull TextView videoCurrentTime) {
    // Plain assignments with no checks of their own; the non-null guarantee comes entirely from
    // bind's earlier lookups.
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.batteryLevel = batteryLevel;
    this.batteryTimeLayout = batteryTimeLayout;
    this.bottomProgress = bottomProgress;
    this.bottomSeekProgress = bottomSeekProgress;
    this.cbPlay = cbPlay;
    this.cbVoice = cbVoice;
    this.clarity = clarity;
    this.current = current;
    this.fullscreen = fullscreen;
    this.ibClose = ibClose;
    this.ivVideoComment = ivVideoComment;
    this.ivVideoShare = ivVideoShare;
    this.ivVotes = ivVotes;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.llTips = llTips;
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
    this.tvPutComment = tvPutComment;
    this.tvVideoVote = tvVideoVote;
    this.videoCurrentTime = videoCurrentTime;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCmFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCmFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root rather than the parent,
    // so bind receives the layout's top view either way.
    View root = inflater.inflate(R.layout.layout_cm_full_screen, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but this branch dereferences it, so passing
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCmFullScreenBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Every step sets missingId to the field name before searching, so after a break it names the
    // view that was not found; views later in the order are never looked up.
    missingId: {
      id = R.id.back;
      missingId = "back";
      // findViewById searches rootView and its descendants, so this step also succeeds if rootView
      // itself carries the back ID.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      missingId = "backTiny";
      ImageView backTiny = rootView.findViewById(id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.battery_level;
      missingId = "batteryLevel";
      ImageView batteryLevel = rootView.findViewById(id);
      if (batteryLevel == null) {
        break missingId;
      }

      id = R.id.battery_time_layout;
      missingId = "batteryTimeLayout";
      LinearLayout batteryTimeLayout = rootView.findViewById(id);
      if (batteryTimeLayout == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      missingId = "bottomProgress";
      ProgressBar bottomProgress = rootView.findViewById(id);
      if (bottomProgress == null) {
        break missingId;
      }

      // Typed as SeekBar, while bottom_progress above is a ProgressBar; a view of the wrong type
      // under either ID causes a ClassCastException instead of a break.
      id = R.id.bottom_seek_progress;
      missingId = "bottomSeekProgress";
      SeekBar bottomSeekProgress = rootView.findViewById(id);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      // Both CheckBox lookups follow the same pattern; if cb_play is missing, cb_voice is not
      // searched and the exception names "cbPlay".
      id = R.id.cb_play;
      missingId = "cbPlay";
      CheckBox cbPlay = rootView.findViewById(id);
      if (cbPlay == null) {
        break missingId;
      }

      id = R.id.cb_voice;
      missingId = "cbVoice";
      CheckBox cbVoice = rootView.findViewById(id);
      if (cbVoice == null) {
        break missingId;
      }

      id = R.id.clarity;
      missingId = "clarity";
      TextView clarity = rootView.findViewById(id);
      if (clarity == null) {
        break missingId;
      }

      id = R.id.current;
      missingId = "current";
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      missingId = "fullscreen";
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      // Declared as ImageButton rather than ImageView, so a plain ImageView under ib_close would
      // fail the cast even though the lookup finds it.
      id = R.id.ib_close;
      missingId = "ibClose";
      ImageButton ibClose = rootView.findViewById(id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_video_comment;
      missingId = "ivVideoComment";
      ImageView ivVideoComment = rootView.findViewById(id);
      if (ivVideoComment == null) {
        break missingId;
      }

      id = R.id.iv_video_share;
      missingId = "ivVideoShare";
      ImageView ivVideoShare = rootView.findViewById(id);
      if (ivVideoShare == null) {
        break missingId;
      }

      id = R.id.iv_votes;
      missingId = "ivVotes";
      ImageView ivVotes = rootView.findViewById(id);
      if (ivVotes == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      missingId = "layoutBottom";
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      // layout_top is found as a RelativeLayout separate from rootView; both are RelativeLayout
      // but they are distinct lookups and distinct fields.
      id = R.id.layout_top;
      missingId = "layoutTop";
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.llTips;
      missingId = "llTips";
      LinearLayout llTips = rootView.findViewById(id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.ll_votes;
      missingId = "llVotes";
      LinearLayout llVotes = rootView.findViewById(id);
      if (llVotes == null) {
        break missingId;
      }

      // As an example of ordering, if both loading and thumb are missing, the break happens here
      // and the message ends in "loading"; the surface_container and thumb steps are never
      // reached.
      id = R.id.loading;
      missingId = "loading";
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.replay_text;
      missingId = "replayText";
      TextView replayText = rootView.findViewById(id);
      if (replayText == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      missingId = "retryBtn";
      TextView retryBtn = rootView.findViewById(id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.retry_layout;
      missingId = "retryLayout";
      LinearLayout retryLayout = rootView.findViewById(id);
      if (retryLayout == null) {
        break missingId;
      }

      id = R.id.start;
      missingId = "start";
      ImageView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_layout;
      missingId = "startLayout";
      LinearLayout startLayout = rootView.findViewById(id);
      if (startLayout == null) {
        break missingId;
      }

      // Typed as FrameLayout; like every step, a null result jumps straight to the throw below,
      // skipping the remaining lookups.
      id = R.id.surface_container;
      missingId = "surfaceContainer";
      FrameLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      missingId = "thumb";
      ImageView thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      missingId = "total";
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_put_comment;
      missingId = "tvPutComment";
      TextView tvPutComment = rootView.findViewById(id);
      if (tvPutComment == null) {
        break missingId;
      }

      id = R.id.tv_video_vote;
      missingId = "tvVideoVote";
      TextView tvVideoVote = rootView.findViewById(id);
      if (tvVideoVote == null) {
        break missingId;
      }

      // The last lookup; the constructor call below is reached only if this and all earlier
      // searches returned non-null.
      id = R.id.video_current_time;
      missingId = "videoCurrentTime";
      TextView videoCurrentTime = rootView.findViewById(id);
      if (videoCurrentTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root is cast last, so a missing
      // child is reported before a root of the wrong type raises ClassCastException.
      return new LayoutCmFullScreenBinding((RelativeLayout) rootView, back, backTiny, batteryLevel,
          batteryTimeLayout, bottomProgress, bottomSeekProgress, cbPlay, cbVoice, clarity, current,
          fullscreen, ibClose, ivVideoComment, ivVideoShare, ivVotes, layoutBottom, layoutTop,
          llTips, llVotes, loading, replayText, retryBtn, retryLayout, start, startLayout,
          surfaceContainer, thumb, title, total, tvPutComment, tvVideoVote, videoCurrentTime);
    }
    // Reached only by a break from the labelled block; the message carries the Java field name,
    // for example "videoCurrentTime", not the XML ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
