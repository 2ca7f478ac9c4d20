/*
 * Shows a countdown in hour, minute and second text fields, driven by an Rx timer. setView stores
 * the remaining milliseconds and starts the timer, which ticks on a single background scheduler
 * and updates the text on the main thread. On detach the timer is cancelled and the remaining time
 * is turned into an absolute deadline. On reattach the deadline is turned back into remaining
 * time, so time spent off screen still counts.
 */
package cn.zenratix.chongmingandroid.shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;

import com.telvelix.util.TimeUtil;
import com.synolio.utils.XCountDownTimeUtil;
import com.synolio.utils.XMathUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MallHomeTimeCountDownView extends FrameLayout {

    private TextView tvHour;
    private TextView tvMinute;
    private TextView tvSecond;
    /**
     * Milliseconds left or, while isDeadline is true, the wall-clock time in milliseconds at which
     * the countdown ends.
     */
    private long currentMillisSecond;
    private boolean isDeadline;
    private Disposable disposable;

    public MallHomeTimeCountDownView(Context context) {
        this(context, null);
    }

    public MallHomeTimeCountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MallHomeTimeCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Sets one drawable resource on all three digit fields. The fields exist from construction on,
     * so this can be called at any time.
     */
    public void setBackGround(int src) {
        tvHour.setBackgroundResource(src);
        tvMinute.setBackgroundResource(src);
        tvSecond.setBackgroundResource(src);
    }

    private void initView() {
        View.inflate(getContext(), R.layout.view_mall_time_count_down, this);
        tvHour = findViewById(R.id.tv_time_count_down_hour);
        tvMinute = findViewById(R.id.tv_time_count_down_minute);
        tvSecond = findViewById(R.id.tv_time_count_down_second);
    }

    public void setView(long currentMillisSecond) {
        this.currentMillisSecond = currentMillisSecond;
        this.isDeadline = false;
        startCountDown();
    }

    private void startCountDown() {
        dispose();
        if (currentMillisSecond > 0) {
            // The timer counts whole seconds, so any sub-second remainder is dropped: 90500 ms
            // starts at 90.
            XCountDownTimeUtil.getCountDownObservable(currentMillisSecond / 1000)
                    .subscribeOn(Schedulers.single())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Kept so that dispose() can cancel this subscription before a restart
                            // or on detach.
                            disposable = d;
                        }

                        @Override
                        public void onNext(Long aLong) {
                            // Each tick is saved back as milliseconds, so after a detach the
                            // countdown resumes from the value last shown, not from the one passed
                            // to setView.
                            currentMillisSecond = aLong * 1000;
                            long[] timeArray = TimeUtil.getTimeArray(aLong);
                            if (tvHour != null) {
                                tvHour.setText(XMathUtil.transformLong2Str(timeArray[0]));
                            }

                            if (tvMinute != null) {
                                tvMinute.setText(XMathUtil.transformLong2Str(timeArray[1]));
                            }

                            if (tvSecond != null) {
                                tvSecond.setText(XMathUtil.transformLong2Str(timeArray[2]));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    private void dispose() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only if no countdown is running. A value stored as a deadline on detach is
        // converted back into the time remaining.
        if (disposable == null) {
            if (isDeadline) {
                currentMillisSecond -= System.currentTimeMillis();
                isDeadline = false;
            }
            startCountDown();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        dispose();
        if (currentMillisSecond > 0) {
            // Example: 60000 ms left on detach at time T is stored as T+60000; on reattach at
            // T+20000 it becomes 40000 ms. If the deadline has already passed, the result is not
            // positive, startCountDown starts nothing, and the last digits stay on screen.
            currentMillisSecond += System.currentTimeMillis();
            isDeadline = true;
        }
        super.onDetachedFromWindow();
    }
}
