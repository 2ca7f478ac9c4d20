/*
 * Keeps the wheel's whole state in totalScrollY, measured from item positon; drawing, the selected
 * index and the settle target all come from it and itemHeight. Drags change it directly. On
 * ACTION_UP, MSG_SETTLE goes through the main-thread handler, and settle animates to a whole item,
 * then posts a LoopRunnable if a listener is set. Flings and setCurrentItem instead schedule tasks
 * every 10 ms on a java.util.Timer. Each new motion first cancels the old Timer or animation, so
 * only one runs at a time.
 */
package cn.zenratix.chongmingandroid.ui.widget.datepicker;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * A wheel picker of text items. The item at the middle is the selected one. Dragging turns the
 * wheel, a fling keeps it turning ({@link LoopTimerTask}), and when it stops it settles on the
 * nearest item and tells the {@link LoopListener}. By default the wheel loops past its ends.
 * <p>
 * {@code totalScrollY} is the turn in pixels from the initial item {@code positon}; one item is
 * {@code l * h} pixels high ({@code h} the text height, {@code l} the line spacing factor).
 */
public class LoopView extends View {

    /**
     * Message codes for handler, which runs on the main looper, so code on another thread, such as
     * a Timer's, can ask for a redraw or a settle.
     */
    static final int MSG_INVALIDATE = 1000;
    static final int MSG_SETTLE = 2000;

    /**
     * Rows shown at once; onMeasure sizes the view to this many items, and onDraw draws one extra
     * row above and below.
     */
    private static final int VISIBLE_ITEMS = 7;

    int totalScrollY;
    float l = 2.0f;
    int h;
    int positon;
    boolean isLoop = true;
    List<String> arrayList = new ArrayList<>();
    LoopListener loopListener;

    final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == MSG_INVALIDATE) {
            invalidate();
        } else if (msg.what == MSG_SETTLE) {
            settle();
        }
        return true;
    });

    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintLine = new Paint();
    private final GestureDetector gestureDetector;
    private Timer timer;
    private ValueAnimator settleAnimator;
    private float lastY;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        paintOuter.setTextSize(textSize);
        paintOuter.setColor(Color.parseColor("#AAAAAA"));
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setTextSize(textSize);
        paintCenter.setColor(Color.parseColor("#171D26"));
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintLine.setColor(Color.parseColor("#E5E5E5"));
        Paint.FontMetricsInt fm = paintCenter.getFontMetricsInt();
        // Text height from ascent to descent; with l at 2, one item takes twice this.
        h = fm.descent - fm.ascent;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // startTimer drops any running Timer or settle first; the fling's vertical
                // velocity then goes to a LoopTimerTask run every 10 ms on the new Timer.
                startTimer();
                timer.schedule(new LoopTimerTask(LoopView.this, velocityY, timer), 0, 10);
                return true;
            }
        });
    }

    /** The index of the item at the middle of {@code loopView}. */
    static int getSelectItem(LoopView loopView) {
        return loopView.selectedIndex();
    }

    public void setArrayList(List<String> list) {
        // A null list becomes empty. The scroll resets but positon stays, and requestLayout is
        // needed because the measured width follows the widest string.
        arrayList = list == null ? new ArrayList<>() : list;
        totalScrollY = 0;
        requestLayout();
        invalidate();
    }

    public void setListener(LoopListener loopListener) {
        this.loopListener = loopListener;
    }

    /** Stops the wheel at its first and last items instead of looping. */
    public void setNotLoop() {
        isLoop = false;
    }

    /** Shows {@code position} at the middle, without animation. */
    public void setInitPosition(int position) {
        positon = position;
        totalScrollY = 0;
        invalidate();
    }

    /** Turns the wheel to {@code position} ({@link DateTimerTask}) and then reports it. */
    public void setCurrentItem(int position) {
        startTimer();
        timer.schedule(new DateTimerTask(this, position, timer), 0, 10);
    }

    public int getSelectedItem() {
        return selectedIndex();
    }

    private float itemHeight() {
        return l * h;
    }

    private int selectedIndex() {
        int size = arrayList.size();
        if (size == 0) {
            return 0;
        }
        // Example: h 40, so one item is 80 px; positon 3 and totalScrollY 170 give round(2.125) =
        // 2, so index 5. With 4 items, looping gives 1 and not looping clamps to 3. The double
        // modulo keeps negatives in range, so -1 becomes 3.
        int index = positon + Math.round(totalScrollY / itemHeight());
        if (isLoop) {
            return ((index % size) + size) % size;
        }
        return Math.max(0, Math.min(size - 1, index));
    }

    private void startTimer() {
        cancelMotion();
        // A cancelled Timer can't take new tasks, so each motion gets a fresh one.
        timer = new Timer();
    }

    private void cancelMotion() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (settleAnimator != null) {
            settleAnimator.cancel();
            settleAnimator = null;
        }
    }

    /** Turns the wheel the rest of the way to the nearest item, then reports the selection. */
    private void settle() {
        float item = itemHeight();
        // Snaps to the nearest whole item: with 80 px items, 170 becomes 160 and -50 becomes -80.
        int target = Math.round(Math.round(totalScrollY / item) * item);
        if (!isLoop && !arrayList.isEmpty()) {
            // Without looping, the target stays between the first and the last item being centred:
            // positon 3 of 4 items with 80 px items gives -240 to 0.
            int min = Math.round(-positon * item);
            int max = Math.round((arrayList.size() - 1 - positon) * item);
            target = Math.max(min, Math.min(max, target));
        }
        settleAnimator = ValueAnimator.ofInt(totalScrollY, target);
        settleAnimator.setDuration(150);
        settleAnimator.addUpdateListener(a -> {
            totalScrollY = (int) a.getAnimatedValue();
            invalidate();
        });
        settleAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            // ValueAnimator also calls onAnimationEnd after cancel, so a settle cut short by
            // cancelMotion still posts the report.
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (loopListener != null) {
                    post(new LoopRunnable(LoopView.this));
                }
            }
        });
        settleAnimator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (String s : arrayList) {
            widest = Math.max(widest, paintCenter.measureText(s));
        }
        int width = Math.round(widest + 2 * h) + getPaddingLeft() + getPaddingRight();
        int height = Math.round(itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = arrayList.size();
        if (size == 0) {
            return;
        }
        float item = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - item / 2, getWidth(), centerY - item / 2, paintLine);
        canvas.drawLine(0, centerY + item / 2, getWidth(), centerY + item / 2, paintLine);
        // steps is the number of whole items turned, rounded down, and offset is the remainder,
        // from 0 up to one item. Example with 80 px items: totalScrollY -30 gives steps -1 and
        // offset 50. Row i 1 then shows item positon, 30 px below the centre, which is within half
        // an item, so it gets the centre paint, matching selectedIndex.
        int steps = (int) Math.floor(totalScrollY / item);
        float offset = totalScrollY - steps * item;
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        // Moves the baseline so the text is centred vertically on y rather than sitting on it.
        float baseline = -(fm.ascent + fm.descent) / 2;
        // Runs from -4 to 4, one row past the visible seven at each end, so rows sliding in at the
        // edges are drawn too.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = positon + steps + i;
            if (isLoop) {
                index = ((index % size) + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            float y = centerY + i * item - offset;
            boolean centre = Math.abs(y - centerY) < item / 2;
            canvas.drawText(arrayList.get(index), centerX, y + baseline, centre ? paintCenter : paintOuter);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the detector reports a fling, on the ACTION_UP that ends it, the method returns
        // here, so that up sends no MSG_SETTLE.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelMotion();
                lastY = event.getRawY();
                // Keeps a scrolling parent from taking over vertical drags on the wheel.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Uses raw screen Y; moving the finger up makes totalScrollY grow, which brings
                // later items to the centre.
                totalScrollY += Math.round(lastY - event.getRawY());
                lastY = event.getRawY();
                if (!isLoop) {
                    float item = itemHeight();
                    // Uses the same bounds as settle, so without looping the drag stops with the
                    // first or last item centred.
                    totalScrollY = Math.max(Math.round(-positon * item),
                            Math.min(Math.round((arrayList.size() - 1 - positon) * item), totalScrollY));
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.sendEmptyMessage(MSG_SETTLE);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the Timer and the animation so nothing keeps running for a detached view.
        cancelMotion();
    }
}
