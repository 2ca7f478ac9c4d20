/*
 * Shows a countdown as days, hours, minutes and seconds from a remaining time in milliseconds.
 * setView starts an Rx countdown whose ticks update the text views and notify the optional
 * listeners. currentMillisSecond holds the remaining time while attached, and an absolute deadline
 * while detached, so the time that passes off-screen is still counted.
 */
package cn.zenratix.chongmingandroid.shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;

import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.util.TimeUtil;
import com.synolio.utils.XCountDownTimeUtil;
import com.synolio.utils.XMathUtil;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TrialDetailTimeView extends FrameLayout {

    private MaxDayListener listener;

    public void setListener(MaxDayListener listener) {
        this.listener = listener;
    }

    //剩余时间大于24小时时，回调剩余秒数
    public interface  TimeEndListener{
        public void showTimeEnd(long endTime);
    }

    private TimeEndListener endListener;

    public void setEndListener(TimeEndListener endListener) {
        this.endListener = endListener;
    }

    //显示大于24小时，返回天数
    public interface  MaxDayListener{
        public void showDays(int maxDay);
    }

    private TextView tvHour;
    private TextView tvMinute;
    private TextView tvSecond;
    private TextView tvDay;

    public TrialDetailTimeView(Context context) {
        this(context, null);
    }


    public TrialDetailTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }



    public TrialDetailTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View.inflate(getContext(), R.layout.view_trial_time_count_down_detail, this);
        tvHour = findViewById(R.id.tv_time_count_down_hour);
        tvMinute = findViewById(R.id.tv_time_count_down_minute);
        tvSecond = findViewById(R.id.tv_time_count_down_second);
        tvDay = findViewById(R.id.tvDay);
    }

    private long currentMillisSecond;

    public void setView(long currentMillisSecond) {
        this.currentMillisSecond = currentMillisSecond;
        startCountDown();
    }

    private Disposable disposable;

    private void startCountDown() {
        dispose();
        if (currentMillisSecond > 0) {
            // Counts down in whole seconds; the work subscribes on the single scheduler and is
            // observed on the main thread, so the TextViews are only touched on the UI thread.
            XCountDownTimeUtil.getCountDownObservable(TimeUnit.MILLISECONDS.toSeconds(currentMillisSecond))
                    .subscribeOn(Schedulers.single())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // The Disposable is stored synchronously on subscribe, so
                            // onAttachedToWindow sees it as non-null and does not start a second
                            // countdown.
                            disposable = d;
                        }

                        @Override
                        public void onNext(Long aLong) {
                            // Keeps the remaining time current, so onDetachedFromWindow can turn
                            // it into a deadline.
                            currentMillisSecond = TimeUnit.SECONDS.toMillis(aLong);
                            // The first entry of getTimeArray is the same entry shown in tvHour;
                            // the branch below compares that value with 24.
                            int day = Integer.parseInt(XMathUtil.transformLong2Str(TimeUtil.getTimeArray(aLong)[0]));
                            long miao=aLong.longValue();
                            // Only a value strictly above 24 is split into days; for example, if
                            // the first entry is 25, da = 1, 86400 seconds are removed from the
                            // tick, and the day field shows 1. Exactly 24 stays in the hour field.
                            if(day>24){
                                int da = day/24;
                                day = da*24*3600;
                                miao =miao- day;
                                tvDay.setVisibility(View.VISIBLE);
                                tvDay.setText(String.valueOf(da));
                                if(!ObjectUtils.isEmpty(listener)){
                                    listener.showDays(da);
                                }
                                if(!ObjectUtils.isEmpty(endListener)){
                                    // Called on every tick while the day field is shown, passing
                                    // the full remaining seconds rather than miao.
                                    endListener.showTimeEnd(aLong);
                                }
                            }else{
                                tvDay.setVisibility(View.GONE);
                            }
                            // Times are computed from miao, the tick with whole days removed, so
                            // tvHour shows only the hours left over after days.
                            long[] timeArray = TimeUtil.getTimeArray(miao);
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
        // Clearing the field marks the view as idle, which is what onAttachedToWindow checks
        // before restarting.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (disposable == null) {
            long now = System.currentTimeMillis();
            // Converts the deadline saved at detach back into a remaining time; for example, a
            // deadline 5000 ms after now becomes 5000.
            if (currentMillisSecond > now) {
                currentMillisSecond -= now;
            } else if (currentMillisSecond > 0) {
                currentMillisSecond = 0;
            }
            // If the deadline has already passed, the value is reset to zero, so the countdown is
            // not restarted.
            startCountDown();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopped before the conversion, so that no tick can overwrite the deadline with a
        // remaining time.
        dispose();
        if (currentMillisSecond > 0) {
            // Turns the remaining time into an absolute deadline using the current clock; zero or
            // negative values are left unchanged.
            currentMillisSecond += System.currentTimeMillis();
        }
        super.onDetachedFromWindow();
    }

}
