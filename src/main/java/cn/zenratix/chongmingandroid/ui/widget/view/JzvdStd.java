/*
 * Maps each Jzvd player state to one visibility pattern over seven views. Jzvd calls the onState
 * hooks, each hook calls a changeUiTo method, and every changeUiTo method goes through
 * setAllControlsVisiblity and, mostly, updateStartImage. Taps, touches and seeks restart or cancel
 * a single delayed Runnable on the main thread that hides the control bars after
 * CONTROL_HIDE_DELAY. Pause, completion and reset cancel that Runnable. A subclass layout may lack
 * any of the views found in init, so every use of one is null-checked.
 */
package cn.zenratix.chongmingandroid.ui.widget.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;
import cn.zenratix.chongmingandroid.R;

/**
 * The app's standard video player on JiaoZi's {@link Jzvd}: a cover image ({@link #thumbImageView})
 * until playback starts, a loading spinner, top and bottom control bars that hide a few seconds
 * after a tap, a thin progress line while they are hidden, and replay and retry. The layout is
 * {@code layout_cm_javd}; the app's players extend this class with layouts of their own that hold
 * the same views.
 */
public class JzvdStd extends Jzvd {

    /**
     * Milliseconds the controls stay up after the last tap or touch-up, that is 2.5 s.
     */
    private static final long CONTROL_HIDE_DELAY = 2500;

    public ImageView thumbImageView;
    public ImageView backButton;
    public ProgressBar bottomProgressBar;
    public ProgressBar loadingProgressBar;
    public TextView titleTextView;
    public TextView replayTextView;
    public View mRetryLayout;
    public TextView mRetryBtn;

    /**
     * Bound to the main looper so the hide runs on the UI thread that owns the views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One Runnable instance lives as long as the view, so removeCallbacks finds and drops exactly
     * what postDelayed queued.
     */
    private final Runnable dismissControls = this::dissmissControlView;

    public JzvdStd(Context context) {
        super(context);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_cm_javd;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        thumbImageView = findViewById(R.id.thumb);
        backButton = findViewById(R.id.back);
        bottomProgressBar = findViewById(R.id.bottom_progress);
        loadingProgressBar = findViewById(R.id.loading);
        titleTextView = findViewById(R.id.title);
        replayTextView = findViewById(R.id.replay_text);
        mRetryLayout = findViewById(R.id.retry_layout);
        mRetryBtn = findViewById(R.id.retry_btn);
        // Only these three views get this player as their click listener here; a null means the
        // layout has no such view, and it is skipped.
        for (View v : new View[]{thumbImageView, backButton, mRetryBtn}) {
            if (v != null) {
                v.setOnClickListener(this);
            }
        }
    }

    @Override
    public void setUp(JZDataSource jzDataSource, int screen, Class mediaInterfaceClass) {
        super.setUp(jzDataSource, screen, mediaInterfaceClass);
        if (titleTextView != null) {
            titleTextView.setText(jzDataSource.title);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.thumb) {
            // With no source or URL, a tap on the cover returns at once and never reaches
            // startVideo.
            if (jzDataSource == null || jzDataSource.getCurrentUrl() == null) {
                return;
            }
            // From the idle state a cover tap starts playback; after completion the tap goes to
            // onClickUiToggle instead.
            if (state == STATE_NORMAL) {
                startVideo();
            } else if (state == STATE_AUTO_COMPLETE) {
                onClickUiToggle();
            }
        } else if (id == R.id.surface_container) {
            // The toggle runs first and the timer restarts after it, so controls that were just
            // shown hide again 2.5 s later if nothing else touches them.
            onClickUiToggle();
            startDismissControlViewTimer();
        } else if (id == R.id.back) {
            backPress();
        } else if (id == R.id.retry_btn) {
            if (jzDataSource != null && jzDataSource.getCurrentUrl() != null) {
                startVideo();
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        super.onTouch(v, event);
        if (v.getId() == R.id.surface_container) {
            int action = event.getActionMasked();
            // While a finger is down on the picture or the seek bar the hide is cancelled, and
            // lifting the finger starts a fresh 2.5 s count, so the controls never vanish
            // mid-gesture.
            if (action == MotionEvent.ACTION_DOWN) {
                cancelDismissControlViewTimer();
            } else if (action == MotionEvent.ACTION_UP) {
                startDismissControlViewTimer();
            }
        } else if (v.getId() == R.id.bottom_seek_progress) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                cancelDismissControlViewTimer();
            } else if (action == MotionEvent.ACTION_UP) {
                startDismissControlViewTimer();
            }
        }
        // Returning false leaves the event unconsumed, so the touched view still handles it as
        // usual.
        return false;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        // After a seek ends, the hide timer starts again from the full delay.
        startDismissControlViewTimer();
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        changeUiToNormal();
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        changeUiToPreparing();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        changeUiToPlayingClear();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        changeUiToPauseShow();
        // The timer is cancelled after the paused controls are shown, so they stay up for as long
        // as playback is paused.
        cancelDismissControlViewTimer();
    }

    @Override
    public void onStateError() {
        super.onStateError();
        changeUiToError();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        changeUiToComplete();
        cancelDismissControlViewTimer();
        if (bottomProgressBar != null) {
            // Sets the thin line to 100 so it ends full instead of at the last reported progress.
            bottomProgressBar.setProgress(100);
        }
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        // Zero reports are skipped, so the line keeps its last value instead of dropping back to
        // the start; resetProgressAndTime is what clears it.
        if (bottomProgressBar != null && progress != 0) {
            bottomProgressBar.setProgress(progress);
        }
    }

    @Override
    public void resetProgressAndTime() {
        super.resetProgressAndTime();
        if (bottomProgressBar != null) {
            bottomProgressBar.setProgress(0);
        }
    }

    /** A tap on the picture shows the controls when they are hidden and hides them when shown. */
    public void onClickUiToggle() {
        // Whether the controls are shown is read from the bottom bar alone. For example, while
        // playing with the bar visible, the tap clears everything except the thin line.
        boolean shown = bottomContainer != null && bottomContainer.getVisibility() == VISIBLE;
        // While preparing, a tap only reapplies the preparing look; states without a branch here
        // leave the views unchanged.
        if (state == STATE_PREPARING) {
            changeUiToPreparing();
        } else if (state == STATE_PLAYING) {
            if (shown) {
                changeUiToPlayingClear();
            } else {
                changeUiToPlayingShow();
            }
        } else if (state == STATE_PAUSE) {
            if (shown) {
                changeUiToPauseClear();
            } else {
                changeUiToPauseShow();
            }
        }
    }

    public void changeUiToNormal() {
        setAllControlsVisiblity(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
        updateStartImage();
    }

    public void changeUiToPreparing() {
        setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
        updateStartImage();
    }

    public void changeUiToPlayingShow() {
        setAllControlsVisiblity(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
        updateStartImage();
    }

    public void changeUiToPlayingClear() {
        setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
    }

    public void changeUiToPauseShow() {
        setAllControlsVisiblity(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
        updateStartImage();
    }

    public void changeUiToPauseClear() {
        setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
    }

    public void changeUiToComplete() {
        setAllControlsVisiblity(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
        updateStartImage();
    }

    public void changeUiToError() {
        // In error only the centre button and the retry panel are visible; the cover and both bars
        // are hidden.
        setAllControlsVisiblity(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE);
        updateStartImage();
    }

    /**
     * The parameters run top bar, bottom bar, centre button, spinner, cover, thin progress line,
     * retry panel. Every changeUiTo method passes all seven, so no view keeps a value from an
     * earlier state.
     */
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int thumbImg, int bottomPro, int retryLayout) {
        setVisibility(topContainer, topCon);
        setVisibility(bottomContainer, bottomCon);
        setVisibility(startButton, startBtn);
        setVisibility(loadingProgressBar, loadingPro);
        setVisibility(thumbImageView, thumbImg);
        setVisibility(bottomProgressBar, bottomPro);
        setVisibility(mRetryLayout, retryLayout);
    }

    /**
     * Null views are skipped, which lets subclass layouts omit any of the seven.
     */
    private static void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /** The centre button shows pause while playing, replay after the end, play otherwise. */
    public void updateStartImage() {
        if (startButton == null) {
            return;
        }
        if (state == STATE_PLAYING) {
            startButton.setImageResource(R.drawable.jz_click_pause_selector);
        } else if (state == STATE_AUTO_COMPLETE) {
            startButton.setImageResource(R.drawable.jz_click_replay_selector);
        } else {
            startButton.setImageResource(R.drawable.jz_click_play_selector);
        }
        // The replay caption shows only after completion, matching the replay icon chosen above.
        setVisibility(replayTextView, state == STATE_AUTO_COMPLETE ? VISIBLE : INVISIBLE);
    }

    public void startDismissControlViewTimer() {
        // Cancelling first keeps at most one hide queued, so each call restarts the 2.5 s count
        // instead of stacking hides.
        cancelDismissControlViewTimer();
        handler.postDelayed(dismissControls, CONTROL_HIDE_DELAY);
    }

    public void cancelDismissControlViewTimer() {
        handler.removeCallbacks(dismissControls);
    }

    /** Hides the control bars while playing, leaving the thin progress line. */
    public void dissmissControlView() {
        // In the idle, error and completed states the hide is ignored, so those screens keep their
        // controls.
        if (state != STATE_NORMAL && state != STATE_ERROR && state != STATE_AUTO_COMPLETE) {
            setVisibility(bottomContainer, INVISIBLE);
            setVisibility(topContainer, INVISIBLE);
            setVisibility(startButton, INVISIBLE);
            // In the tiny-screen mode the thin progress line stays hidden.
            if (screen != SCREEN_TINY) {
                setVisibility(bottomProgressBar, VISIBLE);
            }
        }
    }

    @Override
    public void reset() {
        super.reset();
        // Drops any queued hide so it cannot fire on the player after it has been reset.
        cancelDismissControlViewTimer();
    }
}
