/*
 * Detail-page video player built on JzvdStd with its own layout, a mute checkbox and a countdown
 * of the time left, while the stock top bar, bottom bar, progress bar, volume frame and restart
 * button stay hidden. The base player's state callbacks keep the public isPlaying flag in step,
 * and the start of real playback shows the mute/timer row and posts a VideoCoverHideEvent on the
 * default EventBus. When a video ends on its own, the optional OnPlayComplete callback runs first
 * and then startVideo plays it again, so the video loops. initView runs from init, after the base
 * setup.
 */
package cn.zenratix.chongmingandroid.ui.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.event.VideoCoverHideEvent;
import cn.zenratix.chongmingandroid.ui.widget.view.JzvdStd;
import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;

import org.greenrobot.eventbus.EventBus;

public class CMDetailPlayerStd extends JzvdStd {
    /**
     * True only from onStatePlaying until the next callback that clears it: startVideo, normal,
     * preparing, pause, error, auto-complete and gotoScreenNormal all set it back to false.
     */
    public boolean isPlaying = false;

    public CMDetailPlayerStd(Context context) {
        super(context);
    }

    public CMDetailPlayerStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // initView finds its views by id in the layout named by getLayoutId, so it runs after
        // super.init rather than before it.
        initView();
    }

    /**
     * 点击后隐藏顶部和底部控件
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        v.getId();
        // Whatever the base click handler shows, the stock top and bottom bars end up hidden
        // again.
        layoutBottom.setVisibility(GONE);
        layoutTop.setVisibility(GONE);
    }

    /**
     * 触摸后隐藏顶部和底部控件，不消费事件
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        super.onTouch(view, event);

        view.getId();
        layoutBottom.setVisibility(GONE);
        layoutTop.setVisibility(GONE);
        // Returning false leaves the touch unconsumed, so the event keeps going to other handlers
        // after the bars are hidden.
        return false;
    }

    /**
     * Checked means muted. The flag is read only on click, so code that changes it with setChecked
     * does not change the volume.
     */
    public CheckBox cbVoice;//视频静音
    public LinearLayout llVoiceTimer;


    @Override
    public int getLayoutId() {
        return R.layout.layout_cm_item_video;
    }

    private LinearLayout layoutBottom;
    private RelativeLayout layoutTop;
    private TextView tvTimer;
    private ImageView ivRestart;

    private void initView() {
        FrameLayout flVoice = findViewById(R.id.fl_voice);
        cbVoice = findViewById(R.id.cb_voice);
        tvTimer = findViewById(R.id.tv_timer);
        layoutBottom = findViewById(R.id.layout_bottom);
        layoutTop = findViewById(R.id.layout_top);
        ProgressBar progressBar = findViewById(R.id.bottom_progress);
        llVoiceTimer = findViewById(R.id.ll_voice_timer);
        ivRestart = findViewById(R.id.ivRestart);

        // INVISIBLE keeps the row's space in the layout, while the other views use GONE.
        // onStatePlaying makes the row visible, and onStateNormal and onStatePreparing hide it
        // again.
        llVoiceTimer.setVisibility(INVISIBLE);
        layoutBottom.setVisibility(GONE);
        layoutTop.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        flVoice.setVisibility(GONE);
        ivRestart.setVisibility(GONE);

        cbVoice.setOnClickListener(v -> {
            boolean isVoice = cbVoice.isChecked();
            // The volume change goes to Jzvd.CURRENT_JZVD, the globally current player, not
            // necessarily this view. If no player or media interface exists, the click only
            // toggles the checkbox.
            if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.mediaInterface != null) {
                if (isVoice) {
                    Jzvd.CURRENT_JZVD.mediaInterface.setVolume(0, 0);
                } else {
                    Jzvd.CURRENT_JZVD.mediaInterface.setVolume(1f, 1f);
                }
            }
        });

        // The restart button starts at GONE and goes back to GONE after a tap. Nothing in this
        // class makes it visible.
        ivRestart.setOnClickListener(v -> {
            startVideo();
            ivRestart.setVisibility(GONE);
        });
    }

    /**
     * Only isFirst == true has an effect: it unchecks the mute box. setChecked does not fire the
     * click listener, so the volume already set stays as it is.
     */
    public void setPosition(boolean isFirst){
        if (isFirst){
            if (cbVoice != null){
                cbVoice.setChecked(false);
            }
        }
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        // Shows the time left, not the time played. For example, duration 60000 ms and position
        // 15000 ms give 45000 ms, formatted by JZUtils.stringForTime.
        tvTimer.setText(JZUtils.stringForTime(duration - position));

    }


    @Override
    public void startVideo() {
        super.startVideo();
        LogUtils.d("播放器 ------- 开始");
        isPlaying = false;
        // Called on the Jzvd class, not on this instance, so the setting is shared rather than per
        // player.
        Jzvd.setVideoImageDisplayType(2);

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        Log.i("JZVD", "Seek position ");
    }

    @Override
    public void gotoScreenFullscreen() {
        super.gotoScreenFullscreen();
        Log.i("JZVD", "goto Fullscreen");
    }

    @Override
    public void gotoScreenNormal() {
        super.gotoScreenNormal();
        isPlaying = false;
        Log.i("JZVD", "quit Fullscreen");
    }

    @Override
    public void autoFullscreen(float x) {
        super.autoFullscreen(x);
        Log.i("JZVD", "auto Fullscreen");
    }

    @Override
    public void onClickUiToggle() {
        super.onClickUiToggle();
        Log.i("JZVD", "click blank");
    }


    @Override
    public void onStateNormal() {
        super.onStateNormal();
        isPlaying = false;
        llVoiceTimer.setVisibility(INVISIBLE);
        LogUtils.d("播放器 ------- onStateNormal");
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        isPlaying = false;
        llVoiceTimer.setVisibility(INVISIBLE);
        LogUtils.d("播放器 ------- 准备中");
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        isPlaying = true;
        llVoiceTimer.setVisibility(VISIBLE);
        // Subscribers are told to hide their cover only when playback really begins, not when
        // preparing.
        EventBus.getDefault().post(new VideoCoverHideEvent());
        LogUtils.d("播放器 ------- 正在播放");
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        isPlaying = false;
        LogUtils.d("播放器 ------- 暂停");
    }

    @Override
    public void onStateError() {
        super.onStateError();
        isPlaying = false;
        LogUtils.d("播放器 ------- Error");

    }

    /**
     * Optional. When it is null, onStateAutoComplete skips the callback and still restarts.
     */
    private OnPlayComplete complete;

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        isPlaying = false;
        LogUtils.d("播放器 ------- Auto complete");
        //对外回调
        if (ObjectUtils.isNotEmpty(complete)) {
            complete.playEnd();
        }

        // Runs after the callback, so listeners see the end of the video before it loops.
        startVideo();
    }

    public void setComplete(OnPlayComplete complete) {
        this.complete = complete;
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
    }

    @Override
    public void changeUiToPreparing() {
        super.changeUiToPreparing();

    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
    }

    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
    }

    @Override
    public void changeUiToComplete() {
        super.changeUiToComplete();

    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();

    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);

    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);

    }

    public interface OnPlayComplete {
        void playEnd();
    }
}
