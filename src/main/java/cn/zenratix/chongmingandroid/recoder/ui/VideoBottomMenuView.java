/*
 * Bottom menu for short-video mode: it looks up its child views after inflation and, once shooting
 * touch is enabled, builds a recording controller over them. The callback and the enable call may
 * come in either order, and whichever comes second gives the controller the callback's record
 * listener. Resume, pause and the next/delete clicks are passed on to that controller.
 */
package cn.zenratix.chongmingandroid.recoder.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;

/**
 * 底部菜单，短视频模式
 */
public class VideoBottomMenuView extends RelativeLayout implements View.OnClickListener {


    /**
     * 视频拍摄事件响应 拍摄、删除最后一段...
     */
    private CMVideoRecodeController cmVideoRecodeController;
    /**
     * 拍视频button
     */
    private CheckBox mShutterBtn;
    /**
     * 拍摄时长
     */
    private TextView mVideoTime;
    private TextView mNext;
    private TextView mDeleteVideo;
    private RelativeLayout rlReadyRecode;
    private RelativeLayout rlRecoding;
    /**
     * 拍摄进度条
     */
    private VideoProgressLayout mSVideoProgressBar;


    /**
     * 是否已启用拍摄触控（启用时创建拍摄控制器）
     */
    private boolean mEnableSVideoTouch = false;

    /**
     * 接收拍视频的监听器
     */
    private IBottomMenuView mBottomViewCallBack;

    public VideoBottomMenuView(Context context) {
        super(context);
    }

    public VideoBottomMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoBottomMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views exist only after inflation, so enableSVideoTouch must run after this or the
        // controller gets null views.
        mShutterBtn = findViewById(R.id.shutter_btn);
        mSVideoProgressBar = findViewById(R.id.video_progress_layout);
        rlReadyRecode = findViewById(R.id.rl_ready_shoot);
        rlRecoding = findViewById(R.id.rl_shooting);
        mNext = findViewById(R.id.tv_next);
        mNext.setOnClickListener(this);
        mDeleteVideo = findViewById(com.lzf.easyfloat.R.id.tv_delete);
        mDeleteVideo.setOnClickListener(this);
        mVideoTime = findViewById(R.id.tv_video_time);
    }

    /**
     * If the controller already exists, its recorder is set now; otherwise enableSVideoTouch sets
     * it when it builds the controller.
     */
    public void setBottomViewCallBack(IBottomMenuView bottomViewCallBack) {
        this.mBottomViewCallBack = bottomViewCallBack;

        if (bottomViewCallBack != null && cmVideoRecodeController != null) {
            cmVideoRecodeController.setVideoRecorder(bottomViewCallBack.requestRecordListener());
        }
    }

    public void enableVideoProgressLayout() {
        mSVideoProgressBar.setVisibility(VISIBLE);
    }

    public void enableSVideoTouch(boolean enable) {
        // Repeating the current value is a no-op; each real change of the flag, to true or false,
        // builds a fresh controller over the same views.
        if (mEnableSVideoTouch == enable) {
            return;
        }
        mEnableSVideoTouch = enable;

        cmVideoRecodeController = new CMVideoRecodeController(getContext(), mSVideoProgressBar, mShutterBtn, rlReadyRecode, rlRecoding, mDeleteVideo, mVideoTime);

        // With no callback yet, the new controller has no recorder until setBottomViewCallBack is
        // called.
        if (mBottomViewCallBack != null) {
            cmVideoRecodeController.setVideoRecorder(mBottomViewCallBack.requestRecordListener());
        }
    }

    /**
     * Before any controller is built, resume and pause do nothing.
     */
    public void onResume() {
        if (cmVideoRecodeController != null) {
            cmVideoRecodeController.setForceRecordFalse();
        }
    }

    public void onPause() {
        if (cmVideoRecodeController != null) {
            cmVideoRecodeController.onPause();
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are matched by reference against the two views registered as listeners in
        // onFinishInflate.
        if (v == mDeleteVideo) {
            //删除最后一段视频
            cmVideoRecodeController.deleteLastSegment();
        } else if (v == mNext) {
            //完成视频拍摄
            cmVideoRecodeController.stopRecord();

        }
    }
}
