/*
 * A JzvdStd player with its own layout that plays muted and loops: when playback completes it
 * calls startVideo again. A tap posts a VideoJump2FullEvent carrying the URL from setVideoUrl on
 * the default EventBus, instead of running the base click handling. The public isPlaying flag
 * becomes true only in onStatePlaying, and the other state callbacks, startVideo and
 * gotoScreenNormal set it back to false. Most other overrides only call super and log.
 */
package cn.zenratix.chongmingandroid.shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.event.VideoJump2FullEvent;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.LogUtils;

import org.greenrobot.eventbus.EventBus;

public class CMMallVideoPlayer extends JzvdStd {

    /**
     * Sent with the click event; it stays null until setVideoUrl is called.
     */
    private String videoUrl;

    public CMMallVideoPlayer(Context context) {
        super(context);
    }

    public CMMallVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isPlaying = false;


    @Override
    public void init(Context context) {
        super.init(context);
    }

    @Override
    public void onClick(View v) {
        // super.onClick is not called, so none of the base player's click responses run for any
        // view this player listens to.
        EventBus.getDefault().post(new VideoJump2FullEvent(videoUrl));
    }


    @Override
    public int getLayoutId() {
        // onPrepared uses titleTextView, so this layout must supply the title view the base class
        // binds.
        return R.layout.layout_cm_item_video;
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        //准备完成后隐藏标题并关闭音量
        titleTextView.setVisibility(GONE);
        // Mutes this instance's media interface once preparation finishes; startVideo also mutes,
        // at start.
        mediaInterface.setVolume( 0, 0);

    }

    @Override
    public void startVideo() {
        super.startVideo();
        LogUtils.d("播放器 ------- 开始");
        // Starting only begins preparation, so the flag stays false until onStatePlaying sets it.
        isPlaying = false;
        //开始播放视频时静音
        Jzvd.CURRENT_JZVD.mediaInterface.setVolume(0, 0);
        // This setter is static, so the display type applies to every Jzvd player, not only this
        // one.
        Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER);

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false without calling super skips the base onTouch gesture handling and leaves
        // the event unconsumed.
        return false;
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
        // The flag is cleared on leaving fullscreen whatever the actual playback state is.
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
        LogUtils.d("播放器 ------- onStateNormal");
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        isPlaying = false;
        LogUtils.d("播放器 ------- 准备中");
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        isPlaying = true;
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

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        isPlaying = false;
        LogUtils.d("播放器 ------- Auto complete");
        // Restarting here makes the video loop; each restart mutes again and resets isPlaying.
        startVideo();
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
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


}
