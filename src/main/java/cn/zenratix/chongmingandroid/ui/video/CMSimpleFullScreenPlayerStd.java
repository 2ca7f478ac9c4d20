/*
 * A full-screen video player view built on JzvdStd swaps in its own layout, which has a play/pause
 * box, a mute box and a close button, and otherwise defers to the parent's state and UI
 * transitions, mostly just logging them. Both boxes act on the player held in Jzvd.CURRENT_JZVD
 * rather than on this instance, so they rely on that player being set when toggled. Close clicks
 * reach onClick and are forwarded to the listener given to setClosePlayerListener. When playback
 * completes, the video starts again and the mute box is unchecked. Returning to normal screen is
 * disabled by an empty override.
 */
package cn.zenratix.chongmingandroid.ui.video;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.SeekBar;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.video.CMFullScreenPlayerStd;
import cn.zenratix.chongmingandroid.ui.widget.view.JzvdStd;
import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.LogUtils;

public class CMSimpleFullScreenPlayerStd extends JzvdStd {

    private Context mContext;
    private CheckBox cbPlay;
    private CheckBox cbVoice;
    /**
     * Holds the inverse of the mute box: false while muted and true once the box is unchecked
     * again.
     */
    private boolean isVoice;
    private ImageButton ibClose;
    /**
     * Typed with the listener interface declared in CMFullScreenPlayerStd, so callers pass that
     * interface rather than the one nested below.
     */
    private CMFullScreenPlayerStd.OnClosePlayerListener closePlayerListener;

    public void setClosePlayerListener(CMFullScreenPlayerStd.OnClosePlayerListener closePlayerListener) {
        this.closePlayerListener = closePlayerListener;
    }

    public CMSimpleFullScreenPlayerStd(Context context) {
        super(context);
    }

    public CMSimpleFullScreenPlayerStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_cm_simple_full_screen;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        cbPlay = findViewById(R.id.cb_play);
        // A checked box means paused: checking pauses and unchecking starts the media of
        // CURRENT_JZVD, which must not be null at that moment.
        cbPlay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                Jzvd.CURRENT_JZVD.mediaInterface.pause();
            } else {
                Jzvd.CURRENT_JZVD.mediaInterface.start();
            }
        });
        cbVoice = findViewById(R.id.cb_voice);
        // A checked box means muted: both channels go to 0, and unchecking sets both back to full
        // volume 1.
        cbVoice.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isVoice = false;
                Jzvd.CURRENT_JZVD.mediaInterface.setVolume(0f, 0f);
            } else {
                isVoice = true;
                Jzvd.CURRENT_JZVD.mediaInterface.setVolume(1f, 1f);
            }
        });
        ibClose = findViewById(R.id.ib_close);
        // Registers this view itself, so the close tap is handled in onClick below.
        ibClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The parent runs first for its own views. The close button only notifies the listener,
        // and nothing happens when no listener is set.
        super.onClick(v);
        if (v.getId() == R.id.ib_close){
            if (closePlayerListener != null){
                closePlayerListener.onClosePlayerListener();
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The parent does the actual gesture handling. The ACTION_UP branch only logs whether the
        // gesture was a seek or a volume change, and false is returned whatever the parent
        // reported.
        super.onTouch(v, event);
        if (v.getId() == R.id.surface_container) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    if (mChangePosition) {
                        Log.i("JZVD", "Touch screen seek position");
                    }
                    if (mChangeVolume) {
                        Log.i("JZVD", "Touch screen change volume");
                    }
                    break;
            }
        }
        return false;
    }

    @Override
    public void startVideo() {
        super.startVideo();
        Log.i("JZVD", "startVideo");
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        Log.i("JZVD", "Seek position ");
    }

    @Override
    public void gotoScreenNormal() {
    }

    @Override
    public void gotoScreenFullscreen() {
        super.gotoScreenFullscreen();
        Log.i("JZVD", "goto Fullscreen");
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
        LogUtils.i("全屏---onStateNormal");
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        LogUtils.i("全屏---onStatePreparing");
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        LogUtils.i("全屏---onStatePlaying");
        // Replaces the visibility the parent just applied: the first two control groups are shown
        // and the other five are hidden while playing.
        setAllControlsVisiblity(VISIBLE, VISIBLE, INVISIBLE,
                INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        LogUtils.i("全屏---onStatePause");
    }

    @Override
    public void onStateError() {
        super.onStateError();
        LogUtils.i("全屏---onStateError");
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        Log.i("JZVD", "Auto complete");
        // Restarts the video to loop it. Unchecking the mute box afterwards restores full volume
        // through its listener if the box had been checked, and does nothing if it was already
        // unchecked.
        startVideo();
        cbVoice.setChecked(false);

    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        LogUtils.i("全屏---changeUiToNormal");
    }

    @Override
    public void changeUiToPreparing() {
        super.changeUiToPreparing();
        LogUtils.i("全屏---changeUiToPreparing");
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        LogUtils.i("全屏---changeUiToPlayingShow");
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        LogUtils.i("全屏---changeUiToPlayingClear");
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        LogUtils.i("全屏---changeUiToPauseShow");
    }

    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        LogUtils.i("全屏---changeUiToPauseClear");
    }

    @Override
    public void changeUiToComplete() {
        super.changeUiToComplete();
        LogUtils.i("全屏---changeUiToComplete");
    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
        LogUtils.i("全屏---changeUiToError");
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
    }

    @Override
    public void onError(int what, int extra) {
        // videoError 未处理
        super.onError(what, extra);
    }

    public OnShareFullVideoListener shareFullVideoListener;

    public void setShareFullVideoListener(OnShareFullVideoListener shareFullVideoListener) {
        this.shareFullVideoListener = shareFullVideoListener;
    }

    public interface OnShareFullVideoListener {
        void shareFullVideoListener();
    }

    public interface OnClosePlayerListener{
        void onClosePlayerListener();
    }
}
