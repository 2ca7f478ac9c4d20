/*
 * Drives one MediaPlayer at a time through a list of file paths. prepare opens the clip at index
 * asynchronously and onPrepared starts it. onCompletion advances index and prepares the next clip,
 * so the clips play back to back with no action from the caller. The surface is kept, so every new
 * player draws on it.
 */
package cn.zenratix.chongmingandroid.ui.video;

import android.media.MediaPlayer;
import android.view.Surface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import cn.zenratix.chongmingandroid.ui.video.bean.VideoEditInfo;

/**
 * Plays a list of video files one after another on one surface and tells an
 * {@link IMediaCallback} when a clip is ready, starts, pauses, gives way to the next clip, and
 * when the last one completes.
 */
public class MediaPlayerWrapper implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    public interface IMediaCallback {
        void onVideoPrepare();

        void onVideoStart();

        void onVideoPause();

        void onCompletion(MediaPlayer mp);

        void onVideoChanged(VideoEditInfo info);
    }

    /**
     * The class keeps its own list, so later changes to the caller's list don't alter playback.
     */
    private final List<String> paths = new ArrayList<>();
    private MediaPlayer player;
    private Surface surface;
    private int index;
    private IMediaCallback callback;

    public void setDataSource(List<String> paths) {
        this.paths.clear();
        this.paths.addAll(paths);
        // Resets to the first clip but doesn't prepare it; the caller must call prepare
        // afterwards.
        index = 0;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
        if (player != null) {
            player.setSurface(surface);
        }
    }

    public void setIMediaCallback(IMediaCallback callback) {
        this.callback = callback;
    }

    /** Opens the current clip; playback starts when it is ready. */
    public void prepare() throws IOException {
        // The old player is released first, so only one MediaPlayer exists. With no paths, this
        // leaves nothing to play.
        release();
        if (paths.isEmpty()) {
            return;
        }
        player = new MediaPlayer();
        player.setDataSource(paths.get(index));
        player.setSurface(surface);
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.prepareAsync();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (callback != null) {
            callback.onVideoPrepare();
        }
        start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // With three paths, the completions of clips 0 and 1 each open the next clip; the
        // completion of clip 2 goes to the callback's onCompletion.
        if (index < paths.size() - 1) {
            index++;
            try {
                prepare();
                if (callback != null) {
                    callback.onVideoChanged(new VideoEditInfo());
                }
            } catch (IOException e) {
                // If the next clip can't be opened, playback ends as if the last clip had
                // finished.
                if (callback != null) {
                    callback.onCompletion(mp);
                }
            }
        } else if (callback != null) {
            callback.onCompletion(mp);
        }
    }

    public void start() {
        if (player != null) {
            player.start();
            if (callback != null) {
                callback.onVideoStart();
            }
        }
    }

    public void pause() {
        // A pause is reported only when something was actually playing.
        if (player != null && player.isPlaying()) {
            player.pause();
            if (callback != null) {
                callback.onVideoPause();
            }
        }
    }

    public void seekTo(int millis) {
        if (player != null) {
            player.seekTo(millis);
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
