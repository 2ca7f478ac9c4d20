/*
 * Counts down in hours, minutes and seconds like the group timer, and also shows a day label when
 * more than 24 hours remain. When a MaxDayListener is set, each such tick passes it the day count.
 * Setters change the backgrounds and text colours, and setLLVisibility shows one of two pairs of
 * layouts chosen by a colour name. Until setLLVisibility is called, neither pair is visible.
 * currentMillisSecond switches between time remaining and an end time across detach and attach, so
 * the countdown resumes with time spent off screen taken off.
 */
package cn.zenratix.chongmingandroid.shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.CMContextHolder;

import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.util.TimeUtil;
import com.synolio.utils.XCountDownTimeUtil;
import com.synolio.utils.XMathUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Describe:商品详情页的倒计时模块
 */
public class MallDetailTimeCountDownView extends FrameLayout {

    private TextView tvHour, tvMinute, tvSecond,tvDay;


    /**
     * Milliseconds remaining while attached; the absolute end time while detached with time left.
     */
    private long currentMillisSecond;
    /**
     * Two pairs of layouts; initView hides all four until setLLVisibility picks one pair.
     */
    private LinearLayout llXS1,llXS2,llHD1,llHD2;
    private Disposable disposable;
    /**
     * Optional; it is told the day count on every tick with more than 24 hours left.
     */
    private MaxDayListener listener;

    public MallDetailTimeCountDownView(Context context) {

        this(context, null);
    }

    public MallDetailTimeCountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MallDetailTimeCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    //设置时分秒的背景图
    public void setBackGround(int bg){
        // bg is a drawable resource id; the day label's background is not changed.
        tvHour.setBackgroundResource(bg);
        tvMinute.setBackgroundResource(bg);
        tvSecond.setBackgroundResource(bg);
    }


    //设置天数文本颜色
    public void setDayTextColor(int color){
        // color is a colour resource id, resolved through the resources of CMContextHolder.get()
        // rather than this view's context.
        tvDay.setTextColor(CMContextHolder.get().getResources().getColor(color));
    }

    //设置时分秒文本颜色
    public void setHSNTextColor(int color){
        tvHour.setTextColor(CMContextHolder.get().getResources().getColor(color));
        tvMinute.setTextColor(CMContextHolder.get().getResources().getColor(color));
        tvSecond.setTextColor(CMContextHolder.get().getResources().getColor(color));
    }

    public void setLLVisibility(String color){
        // "white" shows the HD pair and hides the XS pair; "black" or any other string does the
        // opposite. A null argument throws NullPointerException when switching on it.
        switch (color){
            case "white":
                llXS1.setVisibility(GONE);
                llXS2.setVisibility(GONE);
                llHD1.setVisibility(VISIBLE);
                llHD2.setVisibility(VISIBLE);
                break;
            case "black":
            default:
                llXS1.setVisibility(VISIBLE);
                llXS2.setVisibility(VISIBLE);
                llHD1.setVisibility(GONE);
                llHD2.setVisibility(GONE);
                break;

        }
    }

    public void setMaxDayListener(MaxDayListener listener){
        // A null listener is allowed, because each tick checks for it before calling.
        this.listener=listener;
    }

    private void initView() {
        View.inflate(getContext(), R.layout.view_mall_time_count_down_detail, this);

        tvHour = findViewById(R.id.tv_time_count_down_hour);
        tvMinute = findViewById(R.id.tv_time_count_down_minute);
        tvSecond = findViewById(R.id.tv_time_count_down_second);
        tvDay=findViewById(R.id.tvDay);

        llXS1=findViewById(R.id.llXS1);
        llXS2=findViewById(R.id.llXS2);
        llHD1=findViewById(R.id.llHD1);
        llHD2=findViewById(R.id.llHD2);

        // Both pairs start hidden, so neither shows until setLLVisibility is called.
        llXS1.setVisibility(GONE);
        llXS2.setVisibility(GONE);
        llHD1.setVisibility(GONE);
        llHD2.setVisibility(GONE);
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
            // Milliseconds become whole seconds; zero or negative input starts nothing.
            XCountDownTimeUtil.getCountDownObservable(currentMillisSecond / 1000)
                    .subscribeOn(Schedulers.single())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable = d;
                        }

                        @Override
                        public void onNext(Long seconds) {
                            // Kept current, so a detach converts the latest remaining time.
                            currentMillisSecond = seconds * 1000;

                            long appointTime = seconds;
                            // 判断是否大于24，如果大于24h 显示到天
                            int hour = Integer.parseInt(XMathUtil.transformLong2Str(TimeUtil.getTimeArray(appointTime)[0]));
                            // 大于24h
                            if (hour > 24) {
                                // For example, hour 49 gives day 2: the label reads "2天", 172800
                                // seconds are removed, and showDays(2) is called.
                                int day = hour / 24;
                                int days = day * 24 * 3600;
                                appointTime = appointTime - days;
                                //显示天数的布局
                                tvDay.setVisibility(VISIBLE);
                                tvDay.setText(day + "" + "天");
                                if(ObjectUtils.isNotEmpty(listener)){
                                    // Called on every tick while over 24 hours, not only once.
                                    listener.showDays(day);
                                }
                            }else{
                                // At 24 hours or less the day label is hidden, and the full hour
                                // count shows in tvHour.
                                tvDay.setVisibility(GONE);
                            }
                            // Recomputed after the days are removed, so the hour field stays below
                            // 24 when days are shown.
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

                        // Errors and completion are ignored, so the last values stay on screen.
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
            // Cleared so onAttachedToWindow can tell that no countdown is running.
            disposable = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (disposable == null) {
            // Read once, so the comparison and the subtraction use the same clock value.
            long now = System.currentTimeMillis();
            if (currentMillisSecond > now) {
                currentMillisSecond = currentMillisSecond - now;
            } else if (currentMillisSecond > 0) {
                // An end time that passed while detached becomes zero, so startCountDown starts
                // nothing.
                currentMillisSecond = 0;
            }
            startCountDown();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposed first, so no later tick replaces the end time written below.
        dispose();
        if (currentMillisSecond > 0) {
            // For example, 30000 ms left at clock T is stored as T+30000, and an attach at T+10000
            // restores 20000.
            currentMillisSecond = currentMillisSecond + System.currentTimeMillis();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Implemented by the screen hosting the timer, which receives the whole-day count on each tick
     * above 24 hours.
     */
    public interface MaxDayListener{
        void showDays(int days);
    }

}
