/*
 * Cover picker strip. addImageView lays the thumbnails out at equal widths and puts a white frame
 * over the first one. Each touch moves the frame to the thumbnail under the finger. Every
 * selection reports index × THUMB_INTERVAL_MS as the start of a one-interval range, and also
 * reports it as user-picked progress.
 */
package cn.zenratix.chongmingandroid.ui.video.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

/**
 * Cover picker: the clip's thumbnails in a row with a frame over the chosen one. Dragging the
 * frame picks a thumbnail and reports its time, each thumbnail standing for
 * {@link #THUMB_INTERVAL_MS} of the clip.
 */
public class VideoCoverView extends FrameLayout {

    public static final long THUMB_INTERVAL_MS = 1000;

    public interface OnSelectTimeChangeListener {
        void selectTimeChange(long startTime, long endTime);

        /** @param isEdit true while the time comes from playback, false when the user picked it */
        void videoProgressUpdate(long time, boolean isEdit);
    }

    private final LinearLayout strip;
    private final View frame;
    private OnSelectTimeChangeListener listener;
    /**
     * Number of thumbnails. At 0 the frame is hidden, and select and touches do nothing.
     */
    private int count;

    public VideoCoverView(Context context) {
        this(context, null);
    }

    public VideoCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        frame = new View(context);
        GradientDrawable border = new GradientDrawable();
        // The border is 2 dp wide, and at least 1 px.
        border.setStroke(Math.max(1, Math.round(2 * getResources().getDisplayMetrics().density)), Color.WHITE);
        frame.setBackground(border);
        frame.setVisibility(GONE);
        addView(frame, new LayoutParams(0, LayoutParams.MATCH_PARENT));
        setMinimumHeight(Math.round(48 * getResources().getDisplayMetrics().density));
    }

    public void addImageView(List<Bitmap> thumbs) {
        strip.removeAllViews();
        for (Bitmap thumb : thumbs) {
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setImageBitmap(thumb);
            // Zero width with weight 1 gives every thumbnail the same share of the strip.
            strip.addView(iv, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        count = thumbs.size();
        frame.setVisibility(count > 0 ? VISIBLE : GONE);
        // Deferred with post because select divides by getWidth(), which is still 0 before the
        // view's first layout.
        post(() -> select(0));
    }

    public void setOnSelectTimeChangeListener(OnSelectTimeChangeListener listener) {
        this.listener = listener;
    }

    private void select(int index) {
        if (count == 0) {
            return;
        }
        // Cells use integer division. A width of 1080 with 9 thumbnails gives 120 px cells, so
        // index 4 sits at x 480 and reports 4000 to 5000 ms. Pixels left over when the width
        // doesn't divide evenly stay at the right edge, outside every cell.
        int cell = getWidth() / count;
        LayoutParams lp = (LayoutParams) frame.getLayoutParams();
        lp.width = cell;
        frame.setLayoutParams(lp);
        frame.setTranslationX(index * cell);
        if (listener != null) {
            long time = index * THUMB_INTERVAL_MS;
            listener.selectTimeChange(time, time + THUMB_INTERVAL_MS);
            listener.videoProgressUpdate(time, false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count == 0 || getWidth() == 0) {
            return super.onTouchEvent(event);
        }
        // Maps x to a cell and clamps the result. x 1079 of 1080 with 9 thumbnails gives 8.99, so
        // index 8. A touch left of the view gives a negative index, which is clamped to 0.
        int index = (int) (event.getX() / getWidth() * count);
        select(Math.max(0, Math.min(count - 1, index)));
        // Returning true claims the gesture, so move events keep arriving while the user drags.
        return true;
    }
}
