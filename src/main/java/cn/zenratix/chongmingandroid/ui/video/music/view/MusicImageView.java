/*
 * Round cover image that spins like a record. playMusic starts or resumes a slow, endless
 * rotation, stopMusic pauses it at its current angle, and detaching from the window discards it.
 */
package cn.zenratix.chongmingandroid.ui.video.music.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;

/**
 * Round music cover that turns like a record while its track plays.
 */
public class MusicImageView extends CircleImageView {

    private ObjectAnimator rotation;

    public MusicImageView(Context context) {
        super(context);
    }

    public MusicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts turning the cover (from where it stopped).
     *
     * @param state the music dialog's player state when the track was picked
     */
    public void playMusic(int state) {
        // The first call builds one turn every 6 seconds at constant speed, repeating forever.
        // Later calls reuse that animator and resume it from the paused angle.
        if (rotation == null) {
            rotation = ObjectAnimator.ofFloat(this, ROTATION, 0f, 360f);
            rotation.setDuration(6000);
            rotation.setRepeatCount(ValueAnimator.INFINITE);
            rotation.setInterpolator(new LinearInterpolator());
            rotation.start();
        } else if (rotation.isPaused()) {
            rotation.resume();
        } else if (!rotation.isStarted()) {
            rotation.start();
        }
    }

    public void stopMusic() {
        if (rotation != null) {
            rotation.pause();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelled and dropped so the animator doesn't keep running off-screen; a reattached view
        // builds a new one starting from 0 degrees.
        if (rotation != null) {
            rotation.cancel();
            rotation = null;
        }
    }
}
