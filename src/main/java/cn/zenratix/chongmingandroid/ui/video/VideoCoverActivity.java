/*
 * Shows a video in a preview player above a strip of thumbnails, and returns RESULT_OK when
 * confirmed. The path comes from the launching intent. MediaMetadataRetriever supplies the
 * rotation, size and duration, which size the preview box and set how many frames a background
 * task grabs. Each frame is posted to the main thread, collected in mThumbBitmap, and the whole
 * list is then handed to the cover strip. Player callbacks become messages on mHandler, which
 * track isPlaying, start a polling loop and pause the video soon after it is prepared; onDestroy
 * stops the loop and recycles the thumbnails.
 */
package cn.zenratix.chongmingandroid.ui.video;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.video.bean.VideoEditInfo;
import cn.zenratix.chongmingandroid.ui.video.view.VideoCoverView;
import cn.zenratix.chongmingandroid.ui.video.view.VideoPreviewView;
import cn.zenratix.chongmingandroid.util.BitmapUtils;
import com.blankj.utilcode.util.LogUtils;

import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public class VideoCoverActivity extends BaseSwipeBackActivity implements MediaPlayerWrapper.IMediaCallback, View.OnTouchListener, VideoCoverView.OnSelectTimeChangeListener {
    private static final String TAG = VideoEditorActivity.class.getSimpleName();
    static final int VIDEO_PREPARE = 0;
    static final int VIDEO_START = 1;
    static final int VIDEO_UPDATE = 2;
    static final int VIDEO_PAUSE = 3;
    static final int VIDEO_CUT_FINISH = 4;
    static final int CLIP_VIDEO_PERCENT = 5;
    static final int AUTO_PAUSE = 6;
    VideoPreviewView mVideoView;
    FrameLayout mContentRootView;
    ImageView ivClose;
    ImageView ivConfirm;
    VideoCoverView videoCoverView;
    //视频的原始宽度
    public int mVideoWidth;
    //    视频的原始高度
    public int mVideoHeight;
    //    视频的原始时间长度
    public int mVideoDuration;
    /**
     * Used until the metadata is read; initSetParam treats only "0" and "180" as landscape, so
     * this default selects the portrait box.
     */
    public String mVideoRotation = "90";
    private boolean isDestroy;
    /**
     * Filled in frame order by myHandler and set to null in onDestroy, which is why every reader
     * checks it for null.
     */
    private List<Bitmap> mThumbBitmap = new ArrayList<>();
    private String mVideoPath;

    @Override
    protected void setupContentView() {
        setContentView(R.layout.activity_video_cover);
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // Expected to be a string Uri.parse can read; initData and initThumbs need it set before
        // setupView runs.
        mVideoPath = getIntent().getStringExtra("VideoPath");
        StatusBarUtil.setColor(this, getColor(R.color.color_000000));
    }

    @Override
    protected void setupView() {
        initData();
        initListener();
        // The thumbnail task posts its bitmaps to the main thread, so this clear runs before any
        // of them arrive.
        mThumbBitmap.clear();
    }

    @Override
    protected void loadData() {

    }

    private void initData() {
        initThumbs();
        ArrayList<String> filePaths = new ArrayList<>();
        filePaths.add(mVideoPath);
        // The preview view takes a list of paths; here it holds the one video.
        mVideoView.setVideoPath(filePaths);
        initSetParam();
    }

    private void initThumbs() {
        MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
        metadataRetriever.setDataSource(mContext, Uri.parse(mVideoPath));
        try {
            mVideoRotation = metadataRetriever
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            // Integer.parseInt throws NumberFormatException on null or non-numeric text, so a file
            // missing any of these keys closes the screen.
            mVideoWidth = Integer.parseInt(metadataRetriever
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            mVideoHeight = Integer.parseInt(metadataRetriever
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            mVideoDuration = Integer.parseInt(metadataRetriever
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));

        } catch (NumberFormatException e) {
            e.printStackTrace();
            // finish() only schedules the close, so the thumbnail work below is skipped.
            finish();
            return;
        }
        LogUtils.e("视频编辑 - mVideoDuration:" + mVideoDuration);
        // One frame per second for clips under 10 s, otherwise one per 2 s; e.g. 5000 ms gives 5
        // frames and 25000 ms gives 12. Under 1000 ms it gives 0 frames, so the loop grabs
        // nothing.
        final int frame = (mVideoDuration / 1000) < 10 ? (mVideoDuration / 1000) : (mVideoDuration / 2000);
        // The offset is passed to getFrameAtTime, which takes microseconds, so the per-frame step
        // in milliseconds is scaled by 1000; e.g. 25000 ms over 12 frames is 2083
        // * 1000 = 2083000 µs between frames.
        final int frameTime = frame > 0 ? (mVideoDuration / frame) * 1000 : 1000;
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                for (int i = 0; i < frame; i++) {
                    // Frames are taken at 0, frameTime, 2 * frameTime and so on, so the last one
                    // falls a step before the end. OPTION_CLOSEST asks for the frame nearest that
                    // time rather than the nearest sync frame.
                    Bitmap scaleBitmap = metadataRetriever.getFrameAtTime((long) frameTime * i,
                            MediaMetadataRetriever.OPTION_CLOSEST);
                    Message message = myHandler.obtainMessage();
                    message.obj = BitmapUtils.scaleBitmap(scaleBitmap, 0.06f);
                    // The index travels with the bitmap so myHandler can place it by position.
                    message.arg1 = i;
                    myHandler.sendMessage(message);
                }
                try {
                    // The retriever is shared with this task, so it is released only after the
                    // last frame has been grabbed.
                    metadataRetriever.release();
                } catch (java.io.IOException e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                // The frame messages were queued on the main thread before this callback, so the
                // list already holds every grabbed frame. It is null if the activity was destroyed
                // first.
                if (mThumbBitmap != null) {
                    videoCoverView.addImageView(mThumbBitmap);
                }
            }
        }.execute();
    }

    /**
     * Runs on the main thread. One sender queues the frames in order, so arg1 matches the list's
     * current size, which List.add(index, element) requires.
     */
    private final Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (mThumbBitmap != null) {
                mThumbBitmap.add(msg.arg1, (Bitmap) msg.obj);
            }
        }
    };

    private void initListener() {
        mVideoView.setIMediaCallback(this);
        videoCoverView.setOnSelectTimeChangeListener(this);
    }

    private void initSetParam() {
        ViewGroup.LayoutParams mContentRootViewLayoutParams = mContentRootView.getLayoutParams();
        ViewGroup.LayoutParams mVideoViewLayoutParams = mVideoView.getLayoutParams();
        // && binds tighter than ||, so this reads as (rotation "0" and wider than tall) or
        // (rotation "180" and wider than tall). For example, a 1920x1080 clip with rotation 90
        // takes the portrait branch.
        if (!TextUtils.isEmpty(mVideoRotation) && mVideoRotation.equals("0") && mVideoWidth > mVideoHeight ||
                "180".equals(mVideoRotation) && mVideoWidth > mVideoHeight) {
            // The container and the player get the same fixed pixel size, 16:9 here and 9:16 in
            // the other branch.
            mContentRootViewLayoutParams.width = 1120;
            mContentRootViewLayoutParams.height = 630;
            mVideoViewLayoutParams.width = 1120;
            mVideoViewLayoutParams.height = 630;

        } else {
            mContentRootViewLayoutParams.width = 630;
            mContentRootViewLayoutParams.height = 1120;
            mVideoViewLayoutParams.width = 630;
            mVideoViewLayoutParams.height = 1120;
        }
        mContentRootView.setLayoutParams(mContentRootViewLayoutParams);
        mVideoView.setLayoutParams(mVideoViewLayoutParams);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Consumes nothing, so the event continues to normal handling.
        return false;
    }


    @Override
    public void onCompletion(MediaPlayer mp) {

    }


    @Override
    public void onVideoChanged(VideoEditInfo info) {
    }

    @Override
    public void selectTimeChange(long startTime, long endTime) {

    }

    /**
     * Close finishes without setting a result; confirm returns RESULT_OK with an empty Bundle.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_confirm:
                Intent intent = new Intent();
                intent.putExtras(new Bundle());
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void videoProgressUpdate(long time, boolean isEdit) {
        if (isEdit) {
            Log.e(TAG, "播放中currentTime:" + time);
        } else {
            try {
                Log.e(TAG, "currentTime:" + time);
                mVideoView.seekTo((int) time);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "播放异常:" + e);
            }
        }
    }

    @Override
    public void onVideoPrepare() {
        // Forwarded as messages so mHandler handles each callback on the main thread in arrival
        // order.
        mHandler.sendEmptyMessage(VIDEO_PREPARE);
    }

    @Override
    public void onVideoStart() {
        mHandler.sendEmptyMessage(VIDEO_START);
    }

    @Override
    public void onVideoPause() {
        mHandler.sendEmptyMessage(VIDEO_PAUSE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending AUTO_PAUSE and any other queued message, so none of them reaches the
        // player after it is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        // Ends the polling loop in update at its next check, within about 200 ms.
        isDestroy = true;
        if (mVideoView != null) {
            mVideoView.onDestroy();
        }
        if (mThumbBitmap != null) {
            for (int i = 0; i < mThumbBitmap.size(); i++) {
                mThumbBitmap.get(i).recycle();
            }
            // Nulling the list makes late frame messages and onPostExecute skip it instead of
            // touching recycled bitmaps.
            mThumbBitmap = null;
        }
        System.gc();
    }

    private boolean isPlaying = false;

    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case VIDEO_PREPARE:
                    // Each prepare event starts a new polling loop on its own executor. AUTO_PAUSE
                    // follows 50 ms later.
                    Executors.newSingleThreadExecutor().execute(update);
                    mHandler.sendEmptyMessageDelayed(AUTO_PAUSE, 50);
                    break;
                case VIDEO_START:
                    isPlaying = true;
                    break;
                case VIDEO_PAUSE:
                    isPlaying = false;
                    break;
                case AUTO_PAUSE:
                    //视频准备完成后自动暂停
                    mVideoView.pause();
                    break;
            }
        }
    };
    /**
     * Runs until onDestroy sets isDestroy, sleeping 200 ms per pass. While isPlaying it sends
     * VIDEO_UPDATE to mHandler on each pass; otherwise it only sleeps. An interrupt is logged and
     * the loop carries on.
     */
    private final Runnable update = new Runnable() {
        @Override
        public void run() {
            while (!isDestroy) {
                if (!isPlaying) {
                    try {
                        Thread.currentThread().sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    continue;
                }
                mHandler.sendEmptyMessage(VIDEO_UPDATE);
                try {
                    Thread.currentThread().sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

}
