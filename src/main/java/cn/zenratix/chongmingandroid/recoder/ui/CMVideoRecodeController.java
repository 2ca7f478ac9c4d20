/*
 * Drives a segmented video recorder from a check box and keeps a progress bar, a time label and a
 * list of segment lengths in step with it. Checking the box starts or resumes recording.
 * Unchecking it pauses recording, adds the segment's elapsed time to mSegDurations and places a
 * mark on the bar. While recording, a main-thread Runnable reposts itself, adds the finished
 * segments to the live one, and updates the label and bar until the maximum length is reached.
 * Recorder callbacks start the ticking and reset the bar or segment list on stop, failure and
 * success. setVideoRecorder must be called before recording, because start and resume calls are
 * skipped while the recorder is null.
 */
package cn.zenratix.chongmingandroid.recoder.ui;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telvelix.util.DateUtils;

import java.util.LinkedList;
import java.util.List;

import us.pinguo.svideo.bean.VideoInfo;
import us.pinguo.svideo.interfaces.ISVideoRecorder;
import us.pinguo.svideo.interfaces.OnRecordListener;
import us.pinguo.svideo.recorder.SSegmentRecorder;
import us.pinguo.svideo.utils.RL;

/**
 * 录制视频管理Controller<br>
 * 封装录制过程中的相关逻辑控制，视图更新等，包含断点录制控制<br>
 */
public class CMVideoRecodeController implements OnRecordListener {

    /**
     * Both limits are in milliseconds. Elapsed time divided by MAX gives the bar fraction, so
     * 15000 ms over 60000 gives 0.25.
     */
    public static final float MAX_RECORD_DURATION = 60_000f;
    public static final float MIN_RECORD_DURATION = 3_000f;

    //点击时间间隔,单位：毫秒
    private static final float TAP_TIME_INTERVAL = 1_000f;//1s
    //进度条最大值
    private static final int PROGRESS_MAX = 1000;

    //是否支持断点录制
    private final boolean mSupportSubsection;
    //录制进度控制
    private final VideoProgressLayout mProgressBarLayout;
    //是否正在录制
    private boolean mIsRecording;
    //断点录制的选择框
    private final CheckBox mCheckBoxRecode;

    //上下文相关
    private final Context mContext;
    private final RelativeLayout mMenuReadyRecode;
    private final RelativeLayout mMenuRecoding;
    private final TextView mDeleteLatelyVideo;
    private final TextView mVideoTime;

    //录制器
    private ISVideoRecorder mSVideoRecorder;
    //记录录制开始时间
    protected long mStartTime;
    //录制时长
    protected long mRecordingDuration;
    //是否强制录制
    private boolean mForceRecordMode = false;
    // 记录每段录制的时长 用于计算当前录制了多少时长以及删除时获取删除段的时长。
    protected List<Integer> mSegDurations = new LinkedList<>();
    //达到最小时长时是否停止录制
    protected boolean mStopRecordWhenReachMinDuration;
    /**
     * A Handler built with no arguments binds to the looper of the constructing thread, so the
     * progress ticks and view updates run there.
     */
    private final Handler mMainHandler = new Handler();
    //是否录制失败
    private boolean mRecordFailed = false;
    //是否正在暂停
    private boolean mPausing = false;

    public CMVideoRecodeController(Context context, VideoProgressLayout progressBarLayout, CheckBox mCheckBoxRecode,
                                   RelativeLayout mMenuReadyRecode, RelativeLayout mMenuRecoding, TextView mDeleteLatelyVideo, TextView mVideoTime) {

        // 进度条最小时长标记的左边距
        int progressRecordMinWidth = (int) (progressBarLayout.getResources().getDisplayMetrics().widthPixels * 0.05f);
        mContext = context;

        //进度条的相关控制
        mProgressBarLayout = progressBarLayout;
        // The minimum-length marker sits at 5% of screen width, which is 54 px on a 1080 px screen
        // and matches the 3000/60000 ratio of the two limits.
        mProgressBarLayout.setProgressMinViewLeftMargin(progressRecordMinWidth);
        mProgressBarLayout.setMax(PROGRESS_MAX);
        mProgressBarLayout.setProgress(0.0f);
        //断点拍摄的选择框
        this.mCheckBoxRecode = mCheckBoxRecode;
        //断点录制控制
        mSupportSubsection = true;
        //准备录制的视图
        this.mMenuReadyRecode = mMenuReadyRecode;
        //准备录制的视图中 Recoding布局
        this.mMenuRecoding = mMenuRecoding;

        //删除上边录制的视频
        this.mDeleteLatelyVideo = mDeleteLatelyVideo;

        // 视频录制的时长显示
        this.mVideoTime = mVideoTime;

        //初始化View信息
        initView();
    }

    /**
     * 初始化View信息
     */
    private void initView() {
        // Every toggle shows the delete view. Checked means start or resume, and unchecked means
        // pause.
        mCheckBoxRecode.setOnCheckedChangeListener(((compoundButton, isChecked) -> {
            mDeleteLatelyVideo.setVisibility(View.VISIBLE);
            if (isChecked) {
                //开始录制事件
                startRecodeVideo();
                //准备录制的视图 布局不显示
                mMenuReadyRecode.setVisibility(View.GONE);
                //中间正在录制的指示小图标不显示
                mMenuRecoding.setVisibility(View.GONE);
            } else {
                //暂停录制事件
                pauseVideo();
                mMenuRecoding.setVisibility(View.VISIBLE);
            }

        }));
    }

    /**
     * 开始录制 录制事件
     */

    private void startRecodeVideo() {
        // Once a recording exists, a new check resumes it. mStartTime is reset and ticking is
        // posted here because onRecordResume does nothing.
        if (mIsRecording && mSupportSubsection) {
            if (mSVideoRecorder != null) {
                mPausing = false;
                mSVideoRecorder.resumeRecord();
            }
            mStartTime = System.currentTimeMillis();
            mMainHandler.post(mRecordProgressRunnable);//更新录制进度
        } else {
            // On a first start, ticking and mStartTime wait for the onRecordStart callback, so
            // time counts from when the recorder reports it has started.
            mIsRecording = true;
            mPausing = false;
            mProgressBarLayout.setVisibility(View.VISIBLE);
            if (mSVideoRecorder != null) {
                mSVideoRecorder.startRecord();
            }
        }
    }

    /**
     * 暂停录制
     */
    private void pauseVideo() {
        //支持断点录制
        if (mSupportSubsection) {
            // This guard stops a second pause in a row from adding a duplicate segment or a second
            // mark.
            if (mPausing) {
                return;
            }
            mPausing = true;
            // The segment length is now minus the segment start. A segment started at 10000 and
            // paused at 14500 adds 4500.
            mSegDurations.add((int) (System.currentTimeMillis() - mStartTime));
            int currentDuration = getRecordedDuration();
            // The mark goes at the running total as a fraction of the maximum. Segments of 4500
            // and 3000 give 7500/60000, which is 0.125.
            mProgressBarLayout.mVideoProgressBar.addMark(currentDuration / MAX_RECORD_DURATION);
            if (mSVideoRecorder != null) {
                mSVideoRecorder.pauseRecord();
            }
            // Removing the pending tick freezes the bar and the time label while paused.
            mMainHandler.removeCallbacks(mRecordProgressRunnable);
            if (RL.isLogEnable()) {
                for (int dur : mSegDurations) {
                    RL.i("暂时停止录制，已录制片段时长:" + dur);
                }
            }
        } else { //不支持断点录制
            mProgressBarLayout.stopProgress();
            if (!mIsRecording) {
                return;
            }
            mSegDurations.add((int) (System.currentTimeMillis() - mStartTime));
            mIsRecording = false;

            if (mSVideoRecorder != null) {
                mSVideoRecorder.stopRecord();
            }

        }

    }

    /**
     * 结束录制事件
     */

    public void stopRecodeVideo() {
        //支持断点录制
        if (mSupportSubsection) {
            // Along this path the recorder is paused, not stopped, with the same segment
            // bookkeeping as pauseVideo, so recording can still resume later.
            if (mPausing) {
                return;
            }
            mPausing = true;
            mSegDurations.add((int) (System.currentTimeMillis() - mStartTime));
            int currentDuration = getRecordedDuration();
            mProgressBarLayout.mVideoProgressBar.addMark(currentDuration / MAX_RECORD_DURATION);
            if (mSVideoRecorder != null) {
                mSVideoRecorder.pauseRecord();
            }
            mMainHandler.removeCallbacks(mRecordProgressRunnable);
            if (RL.isLogEnable()) {
                for (int dur : mSegDurations) {
                    RL.i("暂时停止录制，已录制片段时长:" + dur);
                }
            }
        } else { //不支持断点录制
            mProgressBarLayout.stopProgress();
            if (!mIsRecording) {

                return;
            }

            mSegDurations.add((int) (System.currentTimeMillis() - mStartTime));
            mIsRecording = false;

            if (mSVideoRecorder != null) {
                mSVideoRecorder.stopRecord();
            }

        }


    }

    /**
     * 获取当前录制的时长
     */
    private int getRecordedDuration() {
        // This sums only the finished segments, and an empty list gives 0. The live segment is
        // added by callers from mStartTime.
        int duration = 0;
        for (int dur : mSegDurations) {
            duration += dur;
        }
        return duration;
    }

    // 录制进度更新
    protected Runnable mRecordProgressRunnable = new Runnable() {

        @Override
        public void run() {
            // When paused or not recording, the Runnable returns without reposting, and the
            // ticking ends.
            if (mIsRecording && !mPausing) {
                long now = System.currentTimeMillis();
                long firstDur = getRecordedDuration();
                // The total is the finished segments plus the live segment. With 7500 finished and
                // 2000 live, the total is 9500 and the progress is about 0.158.
                long curDur = now - mStartTime + firstDur;
                mRecordingDuration = curDur;
                float lastProgress = (float) curDur / MAX_RECORD_DURATION;
                Log.d("测试", "进度条 --- 总时间 = " + MAX_RECORD_DURATION + ", 当前时长 = " + curDur + ", 进度条进度 = " + lastProgress);
                mVideoTime.setText(DateUtils.longToTime(curDur));//时间显示

                // reached min duration
                if (mStopRecordWhenReachMinDuration && firstDur + (now - mStartTime) >= 0) {
                    setRecordEnd();
                    setProgressBarGone();
                    mSVideoRecorder.stopRecord();
                } else if (lastProgress >= 1.0f) {
                    setRecordEnd();
                    setProgressBarGone();
                    mSVideoRecorder.stopRecord();

                } else {
                    // set progress
                    setProgress(lastProgress);

                    // do next tick
                    mMainHandler.postDelayed(this, 16);
                }

            }

        }

    };

    @Override
    public void onRecordStart() {
        // The flag is cleared here, so only something that sets it after the start can trigger the
        // early-stop branch in the Runnable.
        mStopRecordWhenReachMinDuration = false;
        mStartTime = System.currentTimeMillis();
        mMainHandler.post(mRecordProgressRunnable);
        mRecordFailed = false;
    }

    @Override
    public void onRecordPause() {

    }

    @Override
    public void onRecordResume() {

    }

    @Override
    public void onRecordStop() {
        // The stop callback resets and hides the bar but keeps mSegDurations. Segments are cleared
        // only on success or failure.
        mMainHandler.removeCallbacks(mRecordProgressRunnable);
        setProgress(0);
        setProgressBarGone();
    }

    @Override
    public void onRecordFail(Throwable e) {
        // A failure drops every segment and mark, so the next recording starts from zero.
        mRecordFailed = true;
        mMainHandler.removeCallbacks(mRecordProgressRunnable);
        mSegDurations.clear();
        mProgressBarLayout.mVideoProgressBar.clearAllMarks();
        setProgress(0);//把录制进行的数值重置为0
        setProgressBarGone();//把进行条的视图设置为 GONE
        setRecordEnd();//最重要的是修改 mIsRecording为false

    }

    /**
     * 手动停止录制
     */

    public void stopRecord() {
        // The end time is taken before the state check so that the duration reflects the moment of
        // the call.
        long endTime = System.currentTimeMillis();

        //不是录制状态的话 直接返回
        if (!mIsRecording) {
            return;
        }

        long duration = getRecordedDuration();
        duration = duration + (endTime - mStartTime);
        if (duration < 0) {
            Toast.makeText(mContext, "录制视频小于3s", Toast.LENGTH_SHORT).show();
            return;
        }

        // Both flags are cleared before stopping the recorder, so a pending tick stops without
        // reposting.
        mPausing = false;
        mIsRecording = false;
        mProgressBarLayout.stopProgress();
        mSVideoRecorder.stopRecord();
    }

    public void setProgress(float progressValue) {
        mProgressBarLayout.setProgress(progressValue);
    }

    /**
     * 修改录制状态为 录制结束
     */
    public void setRecordEnd() {
        // Only mIsRecording changes here. mPausing is left as it is.
        mIsRecording = false;
    }

    /**
     * 设置camera界面进度条不显示
     */
    public void setProgressBarGone() {
        // Progress is zeroed before the bar is hidden, so it starts empty when shown again.
        mProgressBarLayout.setProgress(0.0f);
        mProgressBarLayout.setVisibility(View.GONE);
        mForceRecordMode = false;
    }

    /**
     * 录制成功时清空片段记录及进度条标记
     */
    @Override
    public void onRecordSuccess(VideoInfo videoInfo) {
        // A finished video clears the segment list and the marks for the next session.
        mSegDurations.clear();
        mProgressBarLayout.mVideoProgressBar.clearAllMarks();
    }


    public void deleteLastSegment() {

        // Deleting works only with a segment recorder. The last recorder segment, the last bar
        // mark and the last duration are dropped together so they stay aligned. With 4500 and 3000
        // recorded, the bar rewinds to 4500/60000, which is 0.075.
        if (mSVideoRecorder instanceof SSegmentRecorder) {
            if (mSegDurations.size() > 0) {
                ((SSegmentRecorder) mSVideoRecorder).deleteLastSegment();
                mProgressBarLayout.mVideoProgressBar.removeLastMark();
                mSegDurations.remove(mSegDurations.size() - 1);
                setProgress(getRecordedDuration() / MAX_RECORD_DURATION);
            }
        }
    }

    /**
     * The recorder must be non-null, because the controller registers itself as the recorder's
     * listener. Returning this allows chained calls.
     */
    public CMVideoRecodeController setVideoRecorder(ISVideoRecorder recorder) {
        mSVideoRecorder = recorder;
        mSVideoRecorder.addRecordListener(this);
        return this;
    }

    /**
     * mForceRecordMode is only ever set false, here and in setProgressBarGone.
     */
    public void setForceRecordFalse() {
        mForceRecordMode = false;
    }


    public void onPause() {
        long endTime = System.currentTimeMillis();

        long duration = getRecordedDuration();
        // Time since the last mStartTime is added even when paused, and the recorder is stopped
        // when that total is not negative.
        duration = duration + (endTime - mStartTime);

        if (duration >= 0) {
            mSVideoRecorder.stopRecord();
        }
    }

}
