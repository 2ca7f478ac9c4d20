/*
 * Editor timeline with a thin white cursor over a row of equal-width thumbnails. setTotalTime
 * fixes the clip length in milliseconds. videoPlay animates the cursor from currentTime to the end
 * in real time and reports progress. A touch stops any run, jumps the cursor and reports that time
 * as user-made. currentTime is kept between runs, so playing resumes where the cursor stands.
 */
package cn.zenratix.chongmingandroid.ui.video.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

/**
 * The editor's timeline: the clip's thumbnails in a row and a cursor at the playing time.
 * {@link #videoPlay} plays or stops the cursor; dragging over the strip moves it and seeks.
 */
public class VideoEditView extends FrameLayout {

    public interface OnSelectTimeChangeListener {
        void selectTimeChange(long start, long end);

        void playChange(boolean isPlaying);

        /** @param isSeek true while the time comes from playback, false when the user moved the cursor */
        void videoProgressUpdate(long time, boolean isSeek);
    }

    private final LinearLayout strip;
    private final View cursor;
    private OnSelectTimeChangeListener listener;
    /**
     * Clip length in ms. At 0 or less, playing and touches are disabled.
     */
    private int totalTime;
    /**
     * Cursor time in ms. It is set only by moveCursor, which clamps it to the range 0 to
     * totalTime.
     */
    private long currentTime;
    /**
     * Non-null exactly while the cursor is playing.
     */
    private ValueAnimator playAnimator;

    public VideoEditView(Context context) {
        this(context, null);
    }

    public VideoEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        cursor = new View(context);
        cursor.setBackgroundColor(Color.WHITE);
        addView(cursor, new LayoutParams(Math.max(1, Math.round(2 * getResources().getDisplayMetrics().density)),
                LayoutParams.MATCH_PARENT));
        setMinimumHeight(Math.round(48 * getResources().getDisplayMetrics().density));
    }

    /** @param totalTime clip length in milliseconds */
    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
        if (listener != null) {
            // Reports the whole clip as the selected range.
            listener.selectTimeChange(0, totalTime);
        }
    }

    public void addImageView(List<Bitmap> thumbs) {
        strip.removeAllViews();
        for (Bitmap thumb : thumbs) {
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setImageBitmap(thumb);
            strip.addView(iv, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
    }

    public void setOnSelectTimeChangeListener(OnSelectTimeChangeListener listener) {
        this.listener = listener;
    }

    /** Starts the cursor from where it stands when it is stopped, stops it when it runs. */
    public void videoPlay(View view) {
        if (playAnimator != null) {
            stopPlay();
            return;
        }
        // Nothing plays when there is no length or when the cursor is already at the end; the user
        // must drag the cursor back first.
        if (totalTime <= 0 || currentTime >= totalTime) {
            return;
        }
        playAnimator = ValueAnimator.ofFloat(currentTime, totalTime);
        // The duration equals the time left, so the cursor moves one ms of clip per ms of real
        // time: from 4000 of 10000 it runs for 6000 ms.
        playAnimator.setDuration(totalTime - currentTime);
        playAnimator.setInterpolator(new LinearInterpolator());
        playAnimator.addUpdateListener(a -> {
            moveCursor((long) (float) a.getAnimatedValue());
            if (listener != null) {
                listener.videoProgressUpdate(currentTime, true);
            }
            // The last frame ends the run through stopPlay, which reports playChange(false).
            if (a.getAnimatedFraction() >= 1f) {
                stopPlay();
            }
        });
        playAnimator.start();
        if (listener != null) {
            listener.playChange(true);
        }
    }

    private void stopPlay() {
        if (playAnimator != null) {
            // The field is cleared before cancel, so the view counts as stopped and
            // playChange(false) goes out only once per run.
            ValueAnimator animator = playAnimator;
            playAnimator = null;
            animator.cancel();
            if (listener != null) {
                listener.playChange(false);
            }
        }
    }

    private void moveCursor(long time) {
        currentTime = Math.max(0, Math.min(totalTime, time));
        // The cursor travels the view width minus its own width, so it stays inside the view at
        // the end. A width of 1000 and a cursor of 4 give 996, and 5000 of 10000 ms sits at x 498.
        float width = getWidth() - cursor.getWidth();
        cursor.setTranslationX(totalTime == 0 ? 0 : width * currentTime / totalTime);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (totalTime <= 0 || getWidth() == 0) {
            return super.onTouchEvent(event);
        }
        // A touch always stops playback before moving the cursor, so the animator can't pull the
        // cursor back.
        stopPlay();
        // x is taken as a fraction of the width, clamped to 0..1, then scaled to the clip length.
        moveCursor((long) (totalTime * Math.max(0f, Math.min(1f, event.getX() / getWidth()))));
        if (listener != null) {
            listener.videoProgressUpdate(currentTime, false);
        }
        return true;
    }
}
