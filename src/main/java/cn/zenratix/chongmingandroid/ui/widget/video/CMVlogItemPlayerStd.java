/*
 * Extends the app's JzvdStd with its own layout and a few hooks. init looks up the two sound
 * views. startVideo does nothing while the return flag is set. The full-screen button goes to the
 * listener when one is set. Each state callback updates isPlaying after the base class has handled
 * the state.
 */
package cn.zenratix.chongmingandroid.ui.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import org.greenrobot.eventbus.EventBus;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.event.VlogStartEvent;
import cn.zenratix.chongmingandroid.ui.widget.view.JzvdStd;

/**
 * The video of a feed item. It keeps {@link #isPlaying} in step with the player, remembers the
 * URL it plays, posts a {@link VlogStartEvent} each time playback starts (the list then applies
 * the saved sound setting to {@link #cbVoice}), and hands the full-screen button to the list.
 * With {@link #setReturn(boolean) setReturn(true)} (autoplay not allowed on this network) a start
 * request is ignored.
 */
public class CMVlogItemPlayerStd extends JzvdStd {

    public interface OnClickFullScreenListener {
        void onClickFullScreen();
    }

    /**
     * Set to true on entering the playing state, and to false on pause, normal, error or
     * auto-complete. Other states leave it unchanged.
     */
    public boolean isPlaying;
    /** Sound on/off icon. */
    public ImageView cbVoice;
    /** The area around the sound icon that toggles the sound. */
    public View includeSound;

    /**
     * Only read and written through its accessors. Nothing else in this class uses it.
     */
    private String isPlayingUrl;
    /**
     * While true, every startVideo call returns before reaching the base class, so no playback
     * begins.
     */
    private boolean isReturn;
    private OnClickFullScreenListener clickFullScreen;

    public CMVlogItemPlayerStd(Context context) {
        super(context);
    }

    public CMVlogItemPlayerStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // init looks up cb_voice and includeSound in this layout. If either is absent, its field
        // is null.
        return R.layout.layout_cm_item_video_vlog;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        cbVoice = findViewById(R.id.cb_voice);
        includeSound = findViewById(R.id.includeSound);
    }

    public String getIsPlayingUrl() {
        return isPlayingUrl;
    }

    public void setIsPlayingUrl(String isPlayingUrl) {
        this.isPlayingUrl = isPlayingUrl;
    }

    public void setReturn(boolean isReturn) {
        this.isReturn = isReturn;
    }

    public void setClickFullScreen(OnClickFullScreenListener clickFullScreen) {
        this.clickFullScreen = clickFullScreen;
    }

    @Override
    public void startVideo() {
        if (isReturn) {
            return;
        }
        super.startVideo();
    }

    @Override
    public void onClick(View v) {
        // Without a listener, the full-screen button falls through to the base class's own
        // handling.
        if (v.getId() == R.id.fullscreen && clickFullScreen != null) {
            clickFullScreen.onClickFullScreen();
            return;
        }
        super.onClick(v);
    }

    @Override
    public void onStatePlaying() {
        // The base class handles the state first, and then the flag and event follow.
        super.onStatePlaying();
        isPlaying = true;
        // Posted on every entry to the playing state, including a resume after pause, so
        // subscribers run each time.
        EventBus.getDefault().post(new VlogStartEvent());
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        isPlaying = false;
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        isPlaying = false;
    }

    @Override
    public void onStateError() {
        super.onStateError();
        isPlaying = false;
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        isPlaying = false;
    }
}
