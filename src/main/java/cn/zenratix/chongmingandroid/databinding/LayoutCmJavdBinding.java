/*
 * Gives typed, direct access to the views of layout_cm_javd, so callers use fields instead of
 * repeated findViewById calls. Both inflate overloads inflate that layout and hand its root to
 * bind, which can also be called on a root that is already inflated. bind resolves 23 child views
 * by resource id, one after another, and passes them with the root to the private constructor. A
 * failed lookup ends bind with an exception naming the first missing view, so a binding exists
 * only when every view was found.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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
 * A binding can only be made through inflate or bind, since the constructor is private.
 * Implementing ViewBinding lets code that only knows that interface still reach the root through
 * getRoot.
 */
public final class LayoutCmJavdBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts whatever root it receives to that type; getRoot
   * returns this same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and non-null on any constructed instance, since bind throws
   * before construction whenever a lookup returns null.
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

  @NonNull
  public final CheckBox cbVoice;

  @NonNull
  public final TextView clarity;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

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

  @NonNull
  public final TextView videoCurrentTime;

  /**
   * Only stores references and checks nothing; the non-null guarantee rests on bind, its one
   * caller.
   */
  private LayoutCmJavdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ImageView batteryLevel,
      @NonNull LinearLayout batteryTimeLayout, @NonNull ProgressBar bottomProgress,
      @NonNull SeekBar bottomSeekProgress, @NonNull CheckBox cbVoice, @NonNull TextView clarity,
      @NonNull TextView current, @NonNull ImageView fullscreen, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutTop, @NonNull ProgressBar loading,
      @NonNull TextView replayText, @NonNull TextView retryBtn, @NonNull LinearLayout retryLayout,
      @NonNull ImageView start, @NonNull LinearLayout startLayout,
      @NonNull FrameLayout surfaceContainer, @NonNull ImageView thumb, @NonNull TextView title,
      @NonNull TextView total, @NonNull TextView videoCurrentTime) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.batteryLevel = batteryLevel;
    this.batteryTimeLayout = batteryTimeLayout;
    this.bottomProgress = bottomProgress;
    this.bottomSeekProgress = bottomSeekProgress;
    this.cbVoice = cbVoice;
    this.clarity = clarity;
    this.current = current;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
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
    this.videoCurrentTime = videoCurrentTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root is neither attached nor given layout
   * params from a parent; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static LayoutCmJavdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCmJavdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, because LayoutInflater then
    // returns the layout's own root rather than parent, and bind needs that root to cast it to
    // RelativeLayout. When a parent is present, it still supplies layout params.
    View root = inflater.inflate(R.layout.layout_cm_javd, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException. The root is added before bind runs, so it stays attached even if bind
    // then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCmJavdBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each failed lookup breaks out of this labeled block past the return, so the throw below runs
    // only once missingId is set. Lookups follow field-name order and stop at the first miss: a
    // layout lacking cb_voice passes the first six lookups, then fails naming cbVoice, and clarity
    // onward are never checked.
    missingId: {
      id = R.id.back;
      // findViewById searches rootView and its descendants, and its generic result is cast at this
      // assignment, so a view with this id but of another type throws ClassCastException rather
      // than reaching the null check.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        missingId = "back";
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = rootView.findViewById(id);
      if (backTiny == null) {
        // The reported name is the field name, not the resource name: a missing back_tiny is
        // reported as backTiny.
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

      id = R.id.cb_voice;
      CheckBox cbVoice = rootView.findViewById(id);
      if (cbVoice == null) {
        missingId = "cbVoice";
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

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        missingId = "layoutBottom";
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        missingId = "layoutTop";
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

      id = R.id.video_current_time;
      TextView videoCurrentTime = rootView.findViewById(id);
      if (videoCurrentTime == null) {
        missingId = "videoCurrentTime";
        break missingId;
      }

      // Reached only when all 23 lookups found a view. A root that is not a RelativeLayout throws
      // ClassCastException here, after every child lookup has already passed.
      return new LayoutCmJavdBinding((RelativeLayout) rootView, back, backTiny, batteryLevel,
          batteryTimeLayout, bottomProgress, bottomSeekProgress, cbVoice, clarity, current,
          fullscreen, layoutBottom, layoutTop, loading, replayText, retryBtn, retryLayout, start,
          startLayout, surfaceContainer, thumb, title, total, videoCurrentTime);
    }
    // concat appends the field name to the fixed prefix, giving for example Missing required view
    // with ID: videoCurrentTime when only the last lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
