/*
 * Shows a countdown of hours, minutes and seconds in three TextViews from view_mall_time_group.
 * setView takes a duration in milliseconds. startCountDown disposes any running subscription, then
 * subscribes to XCountDownTimeUtil's per-second observable on a single background scheduler and
 * updates the text on the main thread. currentMillisSecond is the remaining time while the view is
 * attached; at detach it becomes an absolute end time, and at attach it is turned back into time
 * remaining, so time spent off screen still counts. When more than 24 hours remain, whole days are
 * removed before display.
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

public class MalGroupTimeView extends FrameLayout {
    private TextView tvHour, tvMinute, tvSecond;

    /**
     * Holds milliseconds remaining while attached, and the end time in clock milliseconds while
     * detached with time left.
     */
    private long currentMillisSecond;
    /**
     * The live subscription, or null when none is running; onAttachedToWindow only restarts when
     * it is null.
     */
    private Disposable disposable;

    public MalGroupTimeView(Context context) {
        this(context, null);
    }

    public MalGroupTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MalGroupTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View.inflate(getContext(), R.layout.view_mall_time_group, this);

        tvHour = findViewById(R.id.tv_time_count_down_hour);
        tvMinute = findViewById(R.id.tv_time_count_down_minute);
        tvSecond = findViewById(R.id.tv_time_count_down_second);
    }

    /**
     * 传入时间，毫秒
     *
     * @param timeMillisSecond 时间，毫秒
     */
    public void setView(long timeMillisSecond) {

        this.currentMillisSecond = timeMillisSecond;
        startCountDown();
    }

    /**
     * 启动倒计时
     */
    private void startCountDown() {
        dispose();
        if (currentMillisSecond > 0) {
            // Integer division drops partial seconds, so 5999 ms counts down from 5. Zero or
            // negative input starts nothing and leaves the old text shown.
            XCountDownTimeUtil.getCountDownObservable(currentMillisSecond / 1000)
                    .subscribeOn(Schedulers.single())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Kept so dispose can stop the countdown.
                            disposable = d;
                        }

                        @Override
                        public void onNext(Long seconds) {
                            // Keeps the remaining time current, so a detach converts the latest
                            // value.
                            currentMillisSecond = seconds * 1000;

                            long appointTime = seconds;
                            // 判断是否大于24，如果大于24h 去掉整天数
                            int hour = Integer.parseInt(XMathUtil.transformLong2Str(TimeUtil.getTimeArray(appointTime)[0]));
                            // 大于24h
                            if (hour > 24) {
                                // For example, hour 49 gives day 2, and 172800 seconds are
                                // removed, leaving 1 hour plus the minutes and seconds. Exactly 24
                                // hours is not greater than 24, so it shows as 24.
                                int day = hour / 24;
                                int days = day * 24 * 3600;
                                appointTime = appointTime - days;
                            }
                            // Recomputed after the days are removed, so all three fields describe
                            // the reduced time.
                            long[] timeArray = TimeUtil.getTimeArray(appointTime);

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

                        // Errors and completion do nothing, so the last values shown stay on
                        // screen.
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
        if (disposable != null){
            disposable.dispose();
            // Cleared so onAttachedToWindow sees that no countdown is running.
            disposable = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (disposable == null) {
            // A value above the current clock is the end time stored at detach, turned back into
            // the time remaining; an end time that passed while off screen is reset to zero, so
            // the countdown is not restarted.
            if (currentMillisSecond > System.currentTimeMillis()) {
                currentMillisSecond = currentMillisSecond - System.currentTimeMillis();
            } else if (currentMillisSecond > 0) {
                currentMillisSecond = 0;
            }
            // After a reset to zero, this call only disposes and starts nothing.
            startCountDown();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposed first, so no later tick can overwrite the end time written below.
        dispose();
        if (currentMillisSecond > 0) {
            // For example, 30000 ms left at clock T is stored as T+30000. An attach at T+10000
            // then restores 20000.
            currentMillisSecond = currentMillisSecond + System.currentTimeMillis();
        }
        super.onDetachedFromWindow();
    }
}
