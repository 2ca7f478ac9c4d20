/*
 * Lets the user trim a video. The file plays in a loop within the chosen range, with a strip of
 * thumbnails under two draggable handles. On next, the range is cut on a worker thread and its
 * first frame becomes the cover. Times are milliseconds held in mStartTime, mEndTime and
 * mDuration, and the handles, labels and playhead are computed from these and the bar width.
 * Worker threads touch no views and post through the main-looper handler instead.
 */
package cn.zenratix.chongmingandroid.recoder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.databinding.ActivityVideoEditBinding;
import cn.zenratix.chongmingandroid.event.VideoPublishEvent;
import cn.zenratix.chongmingandroid.model.entity.PetsListBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseActivity;
import cn.zenratix.chongmingandroid.ui.activity.discover.PublishActivity;
import cn.zenratix.chongmingandroid.ui.widget.image.CircularProgressView;
import cn.zenratix.chongmingandroid.ui.widget.image.ImagePickerActivity;
import cn.zenratix.chongmingandroid.util.BitmapUtils;

import com.hw.videoprocessor.VideoProcessor;
import com.jaeger.library.StatusBarUtil;
import com.telvelix.AppActivityManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频截取：拖动左右两个把手选取片段，下一步截取并生成封面，交给发布/提问/回答。
 */
public class VideoCorpActivity extends BaseActivity {

    /**
     * The smallest selection, in ms, that the handles allow. With a 10000 ms video and the right
     * handle at the end, the left handle stops at 7000.
     */
    private static final int MIN_DURATION = 3000;
    /**
     * Compared with the Type extra in handOver; for this type the video goes back by event only.
     */
    private static final String DIS_ADD_IMAGE_VIDEO = "AddMedia";

    TextView tvVideoTimer;
    CircularProgressView progressView;
    LinearLayout linearLayout;

    private ActivityVideoEditBinding mViewBinding;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Bitmap> mThumbs = new ArrayList<>();
    private View leftBar, rightBar;
    private TextView tvStartTime, tvEndTime;

    private String mVideoPath;
    private String mFrom;
    private String mType;
    private String mTopicName;
    private int mTopicId;
    private PetsListBean.DataBean petBean;
    /**
     * mDuration stays 0 when the length could not be read. When the video is at least MIN_DURATION
     * long, the touch rules keep 0 <= start and start + MIN_DURATION <= end <= duration.
     */
    private int mDuration, mStartTime, mEndTime;
    /**
     * Set when a crop starts and cleared only if the crop fails, so next cannot start a second
     * crop. On success, the screen closes.
     */
    private boolean isProcessing;

    /**
     * Runs every 100 ms on the handler while the screen is resumed. With a 1000 px bar, a 20000 ms
     * video and position 5000, the marker sits 250 px from the left.
     */
    private final Runnable playhead = new Runnable() {
        @Override
        public void run() {
            int position = mViewBinding.videoView.getCurrentPosition();
            // Jumping back to mStartTime whenever playback leaves the range keeps only the
            // selection playing.
            if (position >= mEndTime || position < mStartTime) {
                mViewBinding.videoView.seekTo(mStartTime);
            }
            // Skipped when the length is unknown, which avoids dividing by 0.
            if (mDuration > 0) {
                mViewBinding.positionIcon.setTranslationX(mViewBinding.idSeekBarLayout.getWidth() * position / (float) mDuration);
            }
            handler.postDelayed(this, 100);
        }
    };

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityVideoEditBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        mVideoPath = getIntent().getStringExtra("VideoPath");
        mFrom = getIntent().getStringExtra("From");
        mType = getIntent().getStringExtra("Type");
        mTopicName = getIntent().getStringExtra("TopicName");
        mTopicId = getIntent().getIntExtra("TopicId", 0);
        if (getIntent().getSerializableExtra("petBean") != null) {
            petBean = (PetsListBean.DataBean) getIntent().getSerializableExtra("petBean");
        }
    }

    @Override
    protected void setupView() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.Black));
        linearLayout.setVisibility(View.GONE);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // A bad path throws from setDataSource, and a missing duration makes parseInt throw.
            // Both leave mDuration at 0, so no thumbnails are made and the handles stay put.
            retriever.setDataSource(mVideoPath);
            mDuration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (RuntimeException e) {
            mDuration = 0;
        }
        mEndTime = mDuration;
        initSeekBar();
        // initThumbs releases the retriever on its own thread, so the retriever must not be used
        // after this call.
        initThumbs(retriever);
        mViewBinding.videoView.setVideoPath(mVideoPath);
        mViewBinding.videoView.setOnPreparedListener(mp -> {
            mp.setLooping(true);
            mViewBinding.videoView.start();
        });
        // Before layout the bar width is 0, but with the full video selected both handle offsets
        // are 0 anyway; this call mainly fills the labels.
        updateTime();
    }

    @Override
    protected void loadData() {
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initSeekBar() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        leftBar = inflater.inflate(R.layout.layout_video_edit_bar, mViewBinding.idSeekBarLayout, false);
        rightBar = inflater.inflate(R.layout.layout_video_edit_bar_two, mViewBinding.idSeekBarLayout, false);
        mViewBinding.idSeekBarLayout.addView(leftBar);
        mViewBinding.idSeekBarLayout.addView(rightBar);
        tvStartTime = leftBar.findViewById(R.id.tv_start_time);
        tvEndTime = rightBar.findViewById(R.id.tv_end_time);
        // 把手的位置按整条的宽度换算成时间，左右把手之间至少保留MIN_DURATION
        leftBar.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // With mEndTime 10000, a touch at 8500 gives 7000. A touch left of the bar gives a
                // negative time, which is clamped to 0.
                mStartTime = Math.max(0, Math.min(timeAt(event), mEndTime - MIN_DURATION));
                updateTime();
            }
            // Returning true also takes the DOWN event, which is what lets the MOVE events arrive.
            return true;
        });
        rightBar.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // With mStartTime 2000, a touch at 3000 gives 5000. A touch past the bar is
                // clamped to mDuration.
                mEndTime = Math.min(mDuration, Math.max(timeAt(event), mStartTime + MIN_DURATION));
                updateTime();
            }
            return true;
        });
    }

    /**
     * Maps the finger's screen x to a time. With the bar's left edge at 100, width 800, rawX 500
     * and a 16000 ms video, the result is 400 / 800 * 16000 = 8000. The result can fall outside 0
     * to mDuration, so callers clamp it.
     */
    private int timeAt(MotionEvent event) {
        int[] location = new int[2];
        mViewBinding.idSeekBarLayout.getLocationOnScreen(location);
        // At least 1, so the division still works before layout.
        int width = Math.max(1, mViewBinding.idSeekBarLayout.getWidth());
        return (int) ((event.getRawX() - location[0]) / width * mDuration);
    }

    private void updateTime() {
        int width = mViewBinding.idSeekBarLayout.getWidth();
        if (mDuration > 0) {
            leftBar.setTranslationX(width * mStartTime / (float) mDuration);
            rightBar.setTranslationX(width * mEndTime / (float) mDuration - width);
        }
        tvStartTime.setText(format(mStartTime));
        tvEndTime.setText(format(mEndTime));
        // Whole seconds, cut rather than rounded: 4999 ms shows as 4s.
        tvVideoTimer.setText(String.format(Locale.CHINA, "已选取%ds", (mEndTime - mStartTime) / 1000));
    }

    private static String format(int ms) {
        // Shown as mm:ss with the minutes not wrapped: 75000 gives "01:15".
        return String.format(Locale.CHINA, "%02d:%02d", ms / 60000, ms / 1000 % 60);
    }

    /**
     * 取帧：10秒以下每秒一帧，否则每2秒一帧
     */
    private void initThumbs(MediaMetadataRetriever retriever) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView iv = new ImageView(mContext);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setLayoutParams(new RecyclerView.LayoutParams(parent.getHeight(), ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(iv) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((ImageView) holder.itemView).setImageBitmap(mThumbs.get(position));
            }

            @Override
            public int getItemCount() {
                return mThumbs.size();
            }
        };
        mViewBinding.idRvId.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mViewBinding.idRvId.setAdapter(adapter);
        // A 25000 ms video gives 12 frames, 8000 ms gives 8, and under 1000 ms gives 0, so the
        // loop below never divides by 0.
        int count = mDuration / 1000 >= 10 ? mDuration / 2000 : mDuration / 1000;
        new Thread(() -> {
            for (int i = 0; i < count; i++) {
                // Frames are spread evenly, and the time is turned into microseconds for
                // getFrameAtTime. For 25000 ms and 12 frames, frame 1 is at 2083 ms, which is
                // 2083000 microseconds.
                Bitmap frame = retriever.getFrameAtTime((long) mDuration / count * i * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (frame != null) {
                    Bitmap thumb = BitmapUtils.scaleBitmap(frame, 0.06f);
                    handler.post(() -> {
                        mThumbs.add(thumb);
                        adapter.notifyItemInserted(mThumbs.size() - 1);
                    });
                }
            }
            release(retriever);
        }).start();
    }

    private static void release(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (IOException ignored) {
            // 已释放
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_next) {
            if (isProcessing) {
                return;
            }
            crop();
        }
    }

    /**
     * 截取选中的片段(后台线程)，再取第一帧作封面
     */
    private void crop() {
        isProcessing = true;
        mViewBinding.videoView.pause();
        linearLayout.setVisibility(View.VISIBLE);
        progressView.setProgress(0);
        String output = BitmapUtils.getPath() + "video_" + System.currentTimeMillis() + ".mp4";
        new Thread(() -> {
            try {
                // Progress is multiplied by 100 for the view, so 0.42 shows as 42. It is posted so
                // the view is only updated on the main thread.
                VideoProcessor.processor(mContext)
                        .input(mVideoPath)
                        .output(output)
                        .startTimeMs(mStartTime)
                        .endTimeMs(mEndTime)
                        .progressListener(progress -> handler.post(() -> progressView.setProgress((int) (progress * 100))))
                        .process();
            } catch (Exception e) {
                // Back on the main thread, the overlay hides and the flag clears so the user can
                // try again.
                handler.post(() -> {
                    isProcessing = false;
                    linearLayout.setVisibility(View.GONE);
                    showToast("视频处理失败");
                });
                return;
            }
            String cover = null;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(output);
                // The first sync frame at time 0 becomes the cover. Without such a frame, cover
                // stays null and is passed on as null.
                Bitmap frame = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (frame != null) {
                    cover = BitmapUtils.saveBitmap(mContext, frame);
                }
            } catch (RuntimeException ignored) {
                // 没有封面帧时不带封面
            } finally {
                release(retriever);
            }
            String videoCover = cover;
            handler.post(() -> handOver(output, videoCover));
        }).start();
    }

    /**
     * 问题、回答和添加素材通过事件把视频交回去；其余打开发布页(已打开的发布页也收到事件)
     */
    private void handOver(String videoPath, String videoCover) {
        // The event is built and posted on every route, even when the publish page is opened.
        VideoPublishEvent event = new VideoPublishEvent(videoPath, mVideoPath, videoCover, mTopicId, mTopicName, petBean);
        if (!"CreateQuestion".equals(mFrom) && !"CreateAnswer".equals(mFrom) && !DIS_ADD_IMAGE_VIDEO.equals(mType)) {
            Intent intent = new Intent(mContext, PublishActivity.class);
            intent.putExtra("VideoPath", videoPath);
            intent.putExtra("VideoCover", videoCover);
            intent.putExtra("corpPath", mVideoPath);
            intent.putExtra("TopicId", mTopicId);
            intent.putExtra("TopicName", mTopicName);
            intent.putExtra("petBean", petBean);
            intent.putExtra("isVideo", true);
            startActivity(intent);
        }
        EventBus.getDefault().post(event);
        finish();
        // The image picker is closed too, so going back does not return to it.
        AppActivityManager.getInstance().finishActivity(ImagePickerActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the playhead loop at once; onPause removes it so it does not run in the
        // background.
        handler.post(playhead);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(playhead);
    }

    @Override
    protected void onDestroy() {
        // Clears every pending post before playback stops: the playhead, plus any thumbnails or
        // crop results not yet delivered.
        handler.removeCallbacksAndMessages(null);
        mViewBinding.videoView.stopPlayback();
        super.onDestroy();
    }
}
