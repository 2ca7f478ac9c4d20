/*
 * Shows a picked video in a preview with a strip of thumbnails below it, then hands the video path
 * and a saved cover image on to a publishing step. initEnv reads the path and the publishing
 * context from the intent. setupView then loads the preview, reads size and duration metadata,
 * decodes thumbnails on an AsyncTask and sizes the layout by orientation. Player callbacks become
 * messages on mHandler, which starts a polling thread and flips isPlaying, while the thumbnail
 * strip drives seeking through videoProgressUpdate and play state through playChange. The next
 * button picks one of three exits from the From and Type extras, each posting an event or starting
 * the publish screen before finishing.
 */
package cn.zenratix.chongmingandroid.ui.video;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.event.VideoPublishEvent;
import cn.zenratix.chongmingandroid.model.entity.PetsListBean;
import cn.zenratix.chongmingandroid.recoder.VideoCorpActivity;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseActivity;
import cn.zenratix.chongmingandroid.ui.activity.discover.PublishActivity;
import cn.zenratix.chongmingandroid.ui.video.bean.VideoEditInfo;
import cn.zenratix.chongmingandroid.ui.video.view.VideoEditView;
import cn.zenratix.chongmingandroid.ui.video.view.VideoPreviewView;
import cn.zenratix.chongmingandroid.ui.widget.image.ImagePickerActivity;
import cn.zenratix.chongmingandroid.util.BitmapUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.AppActivityManager;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

public class VideoEditorActivity extends BaseActivity implements MediaPlayerWrapper.IMediaCallback, View.OnTouchListener, VideoEditView.OnSelectTimeChangeListener {

    private static final String TAG = VideoEditorActivity.class.getSimpleName();
    /**
     * Message codes handled by mHandler; VIDEO_UPDATE is the one sent by the polling loop in
     * update.
     */
    static final int VIDEO_PREPARE = 0;
    static final int VIDEO_START = 1;
    static final int VIDEO_PAUSE = 3;
    static final int VIDEO_UPDATE = 2;
    static final int AUTO_PAUSE = 6;
    @BindView(R.id.video_preview)
    VideoPreviewView mVideoView;
    @BindView(R.id.rl_content_root)
    FrameLayout mContentRootView;
    @BindView(R.id.ll_edit_seekbar)
    VideoEditView videoEditView;

    /**
     * Filled from the video metadata in initThumbs; the duration is in milliseconds, and
     * initSetParam compares width and height to pick the layout orientation.
     */
    public int mVideoWidth;
    public int mVideoHeight;
    public int mVideoDuration;
    private Bitmap mCoverBitmap;
    private String mVideoCover;
    private String mVideoPath;//视频路径
    private String mFrom;//界面来源
    private String mType;//类型
    private static final String DIS_ADD_IMAGE_VIDEO = "AddMedia";
    private int mTopicId;//所选话题id
    private String mTopicName;//所选话题名称
    /**
     * Replaced by the metadata value in initThumbs, which can be null when the file has no
     * rotation tag, so initSetParam checks it for emptiness before comparing.
     */
    public String mVideoRotation = "90";
    /**
     * Set by onPause so that onResume restarts playback only after the screen has actually been
     * paused.
     */
    private boolean isPaused = false;
    private PetsListBean.DataBean petBean;
    /**
     * Passed on unchanged in every publish event and intent; nothing in this class assigns it.
     */
    private String oldVideoPath = "";
    /**
     * When true, the default exit posts a VideoPublishEvent instead of starting PublishActivity.
     */
    private boolean isFromPublish = false;

    @Override
    protected void setupContentView() {
        setContentView(R.layout.activity_editor);
        // The dialog stays up until the timer scheduled in initSetParam fires two seconds later.
        showProgressDialog("视频处理中", false);
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        EventBus.getDefault().register(this);
        if (getIntent().getSerializableExtra("petBean") != null) {
            petBean = (PetsListBean.DataBean) getIntent().getSerializableExtra("petBean");
        }
        mVideoPath = getIntent().getStringExtra("VideoPath");
        mFrom = getIntent().getStringExtra("From");
        mType = getIntent().getStringExtra("Type");
        mTopicId = getIntent().getIntExtra("TopicId", 0);
        mTopicName = getIntent().getStringExtra("TopicName");
        isFromPublish = getIntent().getBooleanExtra("isFromPublish", false);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.Black));
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void setupView() {
        // initData relies on mVideoPath, which initEnv reads from the intent.
        initData();
        initListener();
        mThumbBitmap.clear();
    }

    /**
     * Set in onDestroy to end the loop in update, which is checked once per 200 ms pass.
     */
    private boolean isDestroy;
    private final Runnable update = new Runnable() {
        @Override
        public void run() {
            // Sleeps 200 ms on every pass whether or not the video is playing, and posts
            // VIDEO_UPDATE to mHandler only while isPlaying is true.
            while (!isDestroy) {
                if (isPlaying) {
                    mHandler.sendEmptyMessage(VIDEO_UPDATE);
                    try {
                        Thread.currentThread();
                        Thread.sleep(200);//update every 200ms
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        Thread.currentThread();
                        Thread.sleep(200);//update every 200ms
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };
    /**
     * Thumbnails in frame order; onDestroy sets it to null, which is why myHandler and
     * onPostExecute check for null before using it.
     */
    private List<Bitmap> mThumbBitmap = new ArrayList<>();
    /**
     * Runs on the activity's main thread, so the background decoder hands each scaled frame here
     * instead of touching the list itself. Inserting at msg.arg1 works because the messages arrive
     * in send order, so each index equals the current list size.
     */
    private final Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (mThumbBitmap != null) {
                mThumbBitmap.add(msg.arg1, (Bitmap) msg.obj);
            }
        }
    };

    /**
     * Reads rotation, size and duration, then decodes evenly spaced frames off the main thread;
     * the retriever is released at the end of doInBackground, or at once if the metadata cannot be
     * parsed.
     */
    private void initThumbs() {
        final MediaMetadataRetriever mediaMetadata = new MediaMetadataRetriever();
        mediaMetadata.setDataSource(mContext, Uri.parse(mVideoPath));

        try {
            mVideoRotation = mediaMetadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            mVideoWidth = Integer.parseInt(mediaMetadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            mVideoHeight = Integer.parseInt(mediaMetadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            // A missing or non-numeric duration is handled like the other metadata above.
            mVideoDuration = Integer.parseInt(mediaMetadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (NumberFormatException e) {
            // Integer.parseInt also throws on a null value, so a file with no size or duration
            // closes the screen; initData still calls initSetParam after this return.
            e.printStackTrace();
            try {
                mediaMetadata.release();
            } catch (java.io.IOException ex) {
                ex.printStackTrace();
            }
            finish();
            return;
        }

        videoEditView.setTotalTime(mVideoDuration);
        // Set thumbnails
        int frameTime;
        int finalFrameTime;
        // One frame per second of video, cut to one per two seconds once the video reaches 10
        // seconds: a 30000 ms clip gives 30, then 15 frames.
        int frame = mVideoDuration / 1000;
        if (frame >= 10) {
            frame = mVideoDuration / 2000;
        }
        // frameTime is in microseconds, as getFrameAtTime expects: 30000 ms over 15 frames gives
        // (30000 / 15) * 1000 = 2000000, one frame every 2 seconds. A clip under one second gives
        // 0 frames, so the loop decodes nothing, the strip gets an empty list and no cover is
        // produced.
        if (frame > 0) {
            frameTime = (mVideoDuration / frame) * 1000;
        } else {
            frameTime = 1000;
        }
        finalFrameTime = frameTime;
        int finalFrame = frame;
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                // The first frame, taken at time 0 from the nearest sync frame, also becomes the
                // cover image that is saved when the user taps next.
                for (int i = 0; i < finalFrame; i++) {
                    if (i == 0) {
                        mCoverBitmap = mediaMetadata.getFrameAtTime(finalFrameTime * i, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    }
                    Bitmap bitmap = mediaMetadata.getFrameAtTime(finalFrameTime * i, MediaMetadataRetriever.OPTION_CLOSEST);
                    Message message = myHandler.obtainMessage();
                    // Each frame is shrunk by a factor of 0.06 before it is sent to the main
                    // thread for the strip.
                    message.obj = BitmapUtils.scaleBitmap(bitmap, 0.06f);
                    message.arg1 = i;
                    myHandler.sendMessage(message);
                }
                try {
                    mediaMetadata.release();
                } catch (java.io.IOException e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            protected void onPostExecute(Boolean result) {
                // Runs on the main thread after every thumbnail message has already been queued,
                // so the strip gets the full list unless onDestroy has already set it to null.
                if (mThumbBitmap != null) {
                    videoEditView.addImageView(mThumbBitmap);
                }
            }
        }.execute();
    }

    /**
     * 初始化设置参数
     */
    private void initSetParam() {
        ViewGroup.LayoutParams contentLayoutParams = mContentRootView.getLayoutParams();
        ViewGroup.LayoutParams previewParams = mVideoView.getLayoutParams();
        // Only rotation 0 or 180 with width greater than height counts as landscape and gets a
        // 1120 by 630 box. Anything else gets 630 by 1120, including a null rotation and rotation
        // 90 with 1920 by 1080 metadata.
        if ((ObjectUtils.isNotEmpty(mVideoRotation) && mVideoRotation.equals("0")) && mVideoWidth > mVideoHeight || ("180".equals(mVideoRotation) && mVideoWidth > mVideoHeight)) { //横屏视频
            contentLayoutParams.width = 1120;
            contentLayoutParams.height = 630;
            previewParams.width = 1120;
            previewParams.height = 630;
        } else {
            contentLayoutParams.width = 630;
            contentLayoutParams.height = 1120;
            previewParams.width = 630;
            previewParams.height = 1120;
        }
        mContentRootView.setLayoutParams(contentLayoutParams);
        mVideoView.setLayoutParams(previewParams);

        // 2秒后隐藏加载框
        final TimerTask timerTaskThumb = new TimerTask() {
            @Override
            public void run() {

                Message message = videoHandler.obtainMessage();
                message.obj = "start";
                videoHandler.sendMessage(message);

            }
        };
        // A one-shot Timer thread; its task posts to videoHandler so that the loading dialog is
        // hidden on the main thread.
        Timer timer = new Timer();
        timer.schedule(timerTaskThumb, 2000);
    }

    private final Handler videoHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            hideLoading();
        }
    };

    private void initData() {
        // The preview takes a list of paths; only the one picked video is passed.
        ArrayList<String> videoPathList = new ArrayList<>();
        videoPathList.add(mVideoPath);
        mVideoView.setVideoPath(videoPathList);
        initThumbs();
        initSetParam();
    }

    private void initListener() {
        mVideoView.setIMediaCallback(this);
        videoEditView.setOnSelectTimeChangeListener(this);
    }

    /**
     * Bound through VideoEditorActivity_ViewBinding, which wraps both buttons in a debouncing
     * click listener.
     */
    @OnClick({R.id.iv_back, R.id.tv_next})
    public void onViewClicked(View view) {

        int i = view.getId();
        if (i == R.id.iv_back) {
            finish();

        } else if (i == R.id.tv_next) {
            // isCanNext is cleared on the first accepted tap and never set back here, so repeated
            // taps cannot post the event or open the publish screen twice.
            if (!isCanNext) return;
            // Calls the lifecycle method directly to pause the preview and the thumbnail strip
            // before leaving.
            onPause();
            isCanNext = false;
            // A cover file is written only when a first frame was decoded; otherwise mVideoCover
            // stays null in the event or intent.
            if (mCoverBitmap != null) {
                mVideoCover = BitmapUtils.saveBitmap(this, mCoverBitmap);
            }
            // Question flows take priority over the AddMedia type. The remaining case opens the
            // publish screen, unless the editor was itself opened from it, in which case the data
            // goes back as an event.
            if ("CreateQuestion".equals(mFrom)
                    || "CreateAnswer".equals(mFrom)) { //问题界面
                questionPublish();
            } else if (DIS_ADD_IMAGE_VIDEO.equals(mType)) { //添加动态素材-视频
                postAddVideoEvent();
            } else {
                finishAllToPublishNoMusic("", true);
                if (isFromPublish){
                    VideoPublishEvent event = new VideoPublishEvent(mVideoPath, oldVideoPath, mVideoCover, mTopicId, mTopicName, petBean);
                    EventBus.getDefault().post(event);
                }
            }
        }
    }

    /**
     * A non-empty mMusicUrl replaces the video path in the intent; the only call passes an empty
     * string, so mVideoPath is sent. Whatever the flags, this screen, the picker and the crop
     * screen are all closed.
     */
    private void finishAllToPublishNoMusic(String mMusicUrl, boolean isVideo) {
        if (isVideo && !isFromPublish) {
            Intent intent = new Intent(mContext, PublishActivity.class);
            if (ObjectUtils.isNotEmpty(mMusicUrl)) {
                intent.putExtra("VideoPath", mMusicUrl);
            } else {
                intent.putExtra("VideoPath", mVideoPath);
            }
            intent.putExtra("VideoCover", mVideoCover);
            intent.putExtra("TopicId", mTopicId);
            intent.putExtra("TopicName", mTopicName);
            intent.putExtra("petBean", petBean);
            intent.putExtra("isVideo", true);
            intent.putExtra("oldVideoPath", oldVideoPath);
            startActivity(intent);
        }
        finish();
        AppActivityManager.getInstance().finishActivity(ImagePickerActivity.class);//关闭图片选择界面
        AppActivityManager.getInstance().finishActivity(VideoCorpActivity.class);//关闭视频截取界面
    }

    private void postAddVideoEvent() {
        EventBus.getDefault().post(new VideoPublishEvent(mVideoPath, oldVideoPath, mVideoCover, mTopicId, mTopicName, petBean));
        finish();
        AppActivityManager.getInstance().finishActivity(ImagePickerActivity.class);//关闭图片选择界面
        AppActivityManager.getInstance().finishActivity(VideoCorpActivity.class);//关闭视频截取界面
    }

    /**
     * Posts the same event as postAddVideoEvent, but closes both earlier screens with a single
     * call.
     */
    private void questionPublish() {
        EventBus.getDefault().post(new VideoPublishEvent(mVideoPath, oldVideoPath, mVideoCover, mTopicId, mTopicName, petBean));
        finish();
        AppActivityManager.getInstance().finishActivity(ImagePickerActivity.class, VideoCorpActivity.class);
    }

    @Override
    public void onVideoPrepare() {
        // Player callbacks only post messages, so mHandler applies them on the main thread in
        // arrival order.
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
    public void playChange(boolean isPlaying) {
        // Records the last requested state so that onPause knows whether the strip is in play
        // mode.
        this.isPlayVideo = isPlaying;
        try {
            if (isPlaying) {
                mVideoView.start();
            } else {
                mVideoView.pause();
            }
        } catch (Exception e) {
            Log.e(TAG, "异常:" + e);
        }
    }

    private long currentTime;

    @Override
    public void videoProgressUpdate(long time, boolean isSeek) {
        // time is in milliseconds and is narrowed to int for seekTo. When isSeek is false the
        // preview jumps to time; when it is true only currentTime is kept.
        currentTime = time;
        if (!isSeek) {
            try {
                Log.e(TAG, "currentTime:" + time);
                mVideoView.seekTo(Long.valueOf(time).intValue());
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "播放异常:" + e);
            }
        } else {
            Log.e(TAG, "播放中currentTime:" + time);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {

    }

    private boolean isPlaying = false;
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case VIDEO_PREPARE:
                    // Each prepare starts a new single-thread executor running the update loop,
                    // and 50 ms later pauses the preview so that it shows a still frame until the
                    // user plays it.
                    Executors.newSingleThreadExecutor().execute(update);
                    mHandler.sendEmptyMessageDelayed(AUTO_PAUSE, 50);
                    break;
                case AUTO_PAUSE:
                    mVideoView.pause();
                    break;
                case VIDEO_START:
                    isPlaying = true;
                    break;
                case VIDEO_PAUSE:
                    isPlaying = false;
                    break;
            }
        }
    };

    private boolean isPlayVideo;

    private void videoPlay() {
        // Does nothing once playback has reached the end, comparing the last time reported through
        // videoProgressUpdate with the metadata duration.
        if (currentTime >= mVideoDuration) {
            return;
        }
        videoEditView.videoPlay(null);
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onVideoChanged(VideoEditInfo info) {

    }

    @Override
    public void selectTimeChange(long start, long end) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The binding looks up mVideoView as optional, so it may be null here.
        if (mVideoView != null && isPaused) {
            mVideoView.start();
            videoPlay();
        }
    }

    private boolean isCanNext = true;

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView != null) {
            mVideoView.pause();
            isPaused = true;
        }
        // Toggles the strip through videoPlay only if it was last told to play.
        if (isPlayVideo) {
            videoPlay();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Drops pending prepare and auto-pause messages before the preview is torn down.
        mHandler.removeCallbacksAndMessages(null);
        isDestroy = true;
        if (mVideoView != null) {
            mVideoView.onDestroy();
        }
        if (mThumbBitmap != null) {
            for (int i = 0; i < mThumbBitmap.size(); i++) {
                try {
                    mThumbBitmap.get(i).recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // With the list set to null, late thumbnail messages and onPostExecute skip it instead
            // of touching recycled bitmaps.
            mThumbBitmap = null;//释放bitmap
        }
        System.gc();
    }

    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the toolbar while another window, such as a dialog, holds focus.
        rlToolbar.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
    }
}
