/*
 * VideoView that reports playback and gestures through three optional listeners. start and pause
 * first call through to VideoView and then notify the PlayPauseListener, so it fires on every call
 * of those methods, including calls made from code. Touches go first to a GestureDetector: a
 * confirmed single tap calls the click listener, and a fling that is mainly downward calls the
 * transform-out listener.
 */
package com.synolio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.VideoView;

/**
 * The video of the media previewer. It tells a play/pause listener when playback starts and
 * pauses, a click listener on a tap, and a transform-out listener when it is flung downwards
 * (the previewer then closes with its exit animation).
 */
public class CustomVideoView extends VideoView {

    public interface PlayPauseListener {
        void onPlay();

        void onPause();
    }

    public interface OnTransformOutListener {
        void onTransformOut();
    }

    public interface OnCustomVideoClickListener {
        void onClick();
    }

    private PlayPauseListener playPauseListener;
    private OnTransformOutListener transformOutListener;
    private OnCustomVideoClickListener customVideoClickListener;
    private final GestureDetector gestureDetector;

    public CustomVideoView(Context context) {
        this(context, null);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (customVideoClickListener != null) {
                    customVideoClickListener.onClick();
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Positive velocityY is downward, and it must also beat the horizontal speed; e.g.
                // (vx 300, vy 1200) closes the previewer, while (vx 1500, vy 1200) and any upward
                // fling do not.
                if (transformOutListener != null && velocityY > 0 && velocityY > Math.abs(velocityX)) {
                    transformOutListener.onTransformOut();
                    return true;
                }
                return false;
            }
        });
    }

    public void setPlayPauseListener(PlayPauseListener playPauseListener) {
        this.playPauseListener = playPauseListener;
    }

    public void setTransformOutListener(OnTransformOutListener transformOutListener) {
        this.transformOutListener = transformOutListener;
    }

    public void setOnCustomVideoClickListener(OnCustomVideoClickListener customVideoClickListener) {
        this.customVideoClickListener = customVideoClickListener;
    }

    @Override
    public void start() {
        super.start();
        if (playPauseListener != null) {
            playPauseListener.onPlay();
        }
    }

    @Override
    public void pause() {
        super.pause();
        if (playPauseListener != null) {
            playPauseListener.onPause();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Because the detector claims every down event, VideoView's own touch handling runs only
        // for events the detector leaves unhandled.
        return gestureDetector.onTouchEvent(ev) || super.onTouchEvent(ev);
    }
}
