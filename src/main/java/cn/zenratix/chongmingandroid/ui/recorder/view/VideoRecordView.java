/*
 * A recording screen that fills itself with a ControlView and answers that panel's clicks. A start
 * click passes the encoder settings to the Recorder and starts writing to one output file. Once
 * the Recorder reports that it has started, a main-looper tick redraws the elapsed time every TICK
 * ms and stops recording at maxRecordTime. A stop click adds the live segment to recordedDuration,
 * delete wipes the file and the counter, and next hands the path, duration and file size to the
 * OnCompleteListener. The recorder and the limits must be set before the first start, because a
 * null recorder, or a maxRecordTime still at 0, makes start return at once.
 */
package cn.zenratix.chongmingandroid.ui.recorder.view;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import cn.zenratix.chongmingandroid.ui.recorder.AlivcRecorderFactory;
import cn.zenratix.chongmingandroid.ui.recorder.control.ControlViewListener;
import cn.zenratix.chongmingandroid.ui.recorder.control.RecordState;
import cn.zenratix.chongmingandroid.util.ToastUtils;

import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.aliyun.svideo.sdk.external.struct.encoder.VideoCodecs;
import com.aliyun.svideo.sdk.external.struct.recorder.FlashType;

import java.io.File;
import java.util.Locale;

/**
 * 录制视频的View：录制控制面板(ControlView) + 录制器。点击录制开始，再点停止，"完成"把录好的视频交出去。
 */
public class VideoRecordView extends FrameLayout implements ControlViewListener {

    /**
     * Redraw period of the timer in milliseconds. The time shown, and the max-time check, can lag
     * by up to this much.
     */
    private static final int TICK = 100;

    private final ControlView controlView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Activity activity;
    private AlivcRecorderFactory.Recorder recorder;

    /**
     * Both limits are in milliseconds and are compared against currentDuration(). minRecordTime
     * enables the complete button; maxRecordTime stops recording and blocks new starts.
     */
    private int maxRecordTime;
    private int minRecordTime;
    /**
     * Encoder settings are stored here and passed to the Recorder on every start click, so a
     * change applies from the next segment.
     */
    private int gop;
    private int resolutionMode;
    private VideoQuality videoQuality;
    private VideoCodecs videoCodec;

    /**
     * The file every segment is written to. It is created on the first start and kept until
     * onDeleteClick clears it.
     */
    private String outputPath;
    /**
     * startTime marks when the Recorder reported that the current segment started;
     * recordedDuration sums the segments already stopped.
     */
    private long startTime;
    private long recordedDuration;

    private OnRecordStartListener recordStartListener;
    private OnDeleteVideoListener deleteVideoListener;
    private OnBackClickListener backClickListener;
    private OnCompleteListener completeListener;

    /**
     * Runs on the main looper while recording. It shows mm:ss and enables complete once the
     * minimum is reached. At the maximum it stops recording and shows the max notice instead of
     * posting itself again.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long duration = currentDuration();
            // Minutes are not wrapped. 75300 ms gives 75300/60000 = 1 and 75300/1000 % 60 = 15,
            // shown as 01:15, and 3600000 ms shows 60:00.
            controlView.setRecordTime(String.format(Locale.CHINA, "%02d:%02d", duration / 60000, duration / 1000 % 60));
            controlView.setCompleteEnable(duration >= minRecordTime);
            if (duration >= maxRecordTime) {
                // onStopRecordClick removes pending ticks and adds the live time to
                // recordedDuration, so the start check later sees that the limit is reached.
                onStopRecordClick();
                controlView.setRecordState(RecordState.STOP);
                controlView.showRecodeMax(true);
            } else {
                handler.postDelayed(this, TICK);
            }
        }
    };

    public VideoRecordView(Context context) {
        this(context, null);
    }

    public VideoRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The control panel is built in code and fills the whole view; every button click comes
        // back through the ControlViewListener methods below.
        controlView = new ControlView(context);
        controlView.setControlViewListener(this);
        addView(controlView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setRecorder(AlivcRecorderFactory.Recorder recorder) {
        this.recorder = recorder;
    }

    public void setGop(int gop) {
        this.gop = gop;
    }

    public void setMaxRecordTime(int maxRecordTime) {
        this.maxRecordTime = maxRecordTime;
    }

    public void setMinRecordTime(int minRecordTime) {
        this.minRecordTime = minRecordTime;
    }

    public void setRatioMode(int ratioMode) {
        controlView.setAspectRatio(ratioMode);
    }

    public void setVideoQuality(VideoQuality videoQuality) {
        this.videoQuality = videoQuality;
    }

    public void setResolutionMode(int resolutionMode) {
        this.resolutionMode = resolutionMode;
    }

    public void setVideoCodec(VideoCodecs videoCodec) {
        this.videoCodec = videoCodec;
    }

    /**
     * Resets the panel to the stopped state without touching recordedDuration or the file, so
     * recorded footage survives a pause and resume.
     */
    public void onResume() {
        controlView.setRecordState(RecordState.STOP);
        controlView.updateTittleView();
    }

    public void startPreview() {
        if (recorder != null) {
            recorder.startPreview();
        }
    }

    /**
     * A running segment is ended first, so its time is counted and the tick stops before the
     * preview goes away.
     */
    public void stopPreview() {
        if (controlView.isRecording()) {
            onStopRecordClick();
            controlView.setRecordState(RecordState.STOP);
        }
        if (recorder != null) {
            recorder.stopPreview();
        }
    }

    /**
     * Total recorded time is the finished segments plus the live one. With 4000 ms stored and a
     * segment started 2500 ms ago, it returns 6500.
     */
    private long currentDuration() {
        return recordedDuration + (controlView.isRecording() ? System.currentTimeMillis() - startTime : 0);
    }

    @Override
    public void onBackClick(int type) {
        if (backClickListener != null) {
            backClickListener.onBackClick(recordedDuration > 0 || controlView.isRecording() ? 1 : 0);
        }
    }

    @Override
    public void onDeleteClick() {
        // Clears the file, the counter and the panel, so the next start creates a new file and
        // counts from zero.
        if (outputPath != null) {
            new File(outputPath).delete();
            outputPath = null;
        }
        recordedDuration = 0;
        controlView.setRecordTime("");
        controlView.showRecodeMax(false);
        controlView.setHasRecordPiece(false);
        controlView.updateTittleView();
        if (deleteVideoListener != null) {
            deleteVideoListener.onDeleteVideo();
        }
    }

    @Override
    public void onNextClick() {
        // There is nothing to hand over before the first start has chosen a path, or when no
        // listener is set.
        if (outputPath == null || completeListener == null) {
            return;
        }
        // A live segment is stopped first, so recordedDuration includes it before it is reported.
        if (controlView.isRecording()) {
            onStopRecordClick();
            controlView.setRecordState(RecordState.STOP);
        }
        completeListener.onComplete(outputPath, recordedDuration, new File(outputPath).length());
    }

    @Override
    public void onCameraSwitch() {
    }

    @Override
    public void onLightSwitch(FlashType flash) {
        controlView.setFlashType(flash);
    }

    @Override
    public void onReadyRecordClick(boolean isCameraChecked) {
    }

    @Override
    public void onStartRecordClick() {
        // A full recording can't be extended: once recordedDuration reaches maxRecordTime, start
        // does nothing until delete resets it.
        if (recorder == null || recordedDuration >= maxRecordTime) {
            return;
        }
        if (outputPath == null) {
            // The file is named from the current time and placed in the app's external movies
            // directory.
            File dir = getContext().getExternalFilesDir(Environment.DIRECTORY_MOVIES);
            outputPath = new File(dir, "record_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
        }
        recorder.setVideoParams(gop, videoQuality, resolutionMode, videoCodec);
        recorder.startRecording(outputPath, new AlivcRecorderFactory.RecordCallback() {
            @Override
            public void onStarted() {
                // Timing starts when the Recorder confirms the start, not at the click.
                startTime = System.currentTimeMillis();
                controlView.setRecording(true);
                controlView.setRecordState(RecordState.RECORDING);
                // Posting runs the first tick at once on the main looper; the tick then reposts
                // itself every TICK ms.
                handler.post(tick);
                if (recordStartListener != null) {
                    recordStartListener.onRecordStart();
                }
            }

            @Override
            public void onFailed(String message) {
                // A failed start only shows the message. isRecording stays false, so the tick
                // never runs for it.
                ToastUtils.showToast(activity, message);
            }
        });
    }

    @Override
    public void onStopRecordClick() {
        // Returns early when not recording, so the tick, stopPreview and onNextClick can call this
        // without checking first.
        if (!controlView.isRecording()) {
            return;
        }
        handler.removeCallbacks(tick);
        recorder.stopRecording();
        // This must run before setRecording(false). currentDuration adds the live segment only
        // while recording, so reversing the two lines would drop that segment.
        recordedDuration = currentDuration();
        controlView.setRecording(false);
        controlView.setHasRecordPiece(true);
    }

    @Override
    public void onMusicClick() {
    }

    @Override
    public void onRateSelect(float rate) {
    }

    @Override
    public void onChangeAspectRatioClick(int aspectRatio) {
    }

    @Override
    public void onFilterEffectClick() {
    }

    @Override
    public void onBeautyFaceClick() {
    }

    @Override
    public void onGifEffectClick() {
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the main-looper tick so it doesn't keep updating a view that has left the window.
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    public void setRecordStartListener(OnRecordStartListener recordStartListener) {
        this.recordStartListener = recordStartListener;
    }

    public void setDeleteVideoListener(OnDeleteVideoListener deleteVideoListener) {
        this.deleteVideoListener = deleteVideoListener;
    }

    public void setBackClickListener(OnBackClickListener backClickListener) {
        this.backClickListener = backClickListener;
    }

    public void setCompleteListener(OnCompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    public interface OnRecordStartListener {
        void onRecordStart();
    }

    public interface OnDeleteVideoListener {
        void onDeleteVideo();
    }

    /**
     * @param recordState 0：还没有录制，1：已录制或正在录制
     */
    public interface OnBackClickListener {
        void onBackClick(int recordState);
    }

    public interface OnCompleteListener {
        /**
         * size is the output file's length in bytes, read at the moment complete is clicked.
         */
        void onComplete(String path, long duration, long size);
    }
}
