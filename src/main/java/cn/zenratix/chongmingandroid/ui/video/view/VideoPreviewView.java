/*
 * Texture view that plays the edit clips through a MediaPlayerWrapper. Preparing needs both a
 * surface and a source. Whichever of setVideoPath and onSurfaceTextureAvailable comes second
 * starts preparation through prepareIfReady, and the wrapper starts playing once the clip is
 * prepared.
 */
package cn.zenratix.chongmingandroid.ui.video.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.ArrayList;

import cn.zenratix.chongmingandroid.ui.video.MediaPlayerWrapper;

/**
 * Shows the clips being edited, played through a {@link MediaPlayerWrapper} once the view's
 * surface is ready.
 */
public class VideoPreviewView extends TextureView implements TextureView.SurfaceTextureListener {

    private final MediaPlayerWrapper player = new MediaPlayerWrapper();
    private Surface surface;
    /**
     * Set once a source is given, so a surface that arrives later triggers preparation.
     */
    private boolean hasSource;

    public VideoPreviewView(Context context) {
        this(context, null);
    }

    public VideoPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setVideoPath(ArrayList<String> paths) {
        player.setDataSource(paths);
        hasSource = true;
        prepareIfReady();
    }

    public void setIMediaCallback(MediaPlayerWrapper.IMediaCallback callback) {
        player.setIMediaCallback(callback);
    }

    public void start() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    public void seekTo(int millis) {
        player.seekTo(millis);
    }

    public void onDestroy() {
        player.release();
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    private void prepareIfReady() {
        if (surface == null || !hasSource) {
            return;
        }
        player.setSurface(surface);
        try {
            // Prepares the clip at the wrapper's current index. When the surface comes back, the
            // clip that was playing restarts from its beginning.
            player.prepare();
        } catch (IOException e) {
            // A failed open leaves no player, and start, pause and seekTo then do nothing.
            player.release();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        prepareIfReady();
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture texture) {
        // The player is released before the surface goes. Returning true lets the TextureView
        // release the SurfaceTexture itself.
        player.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture texture) {
    }
}
