/*
 * Overlays recording controls on the camera preview. It forwards button clicks and record-button
 * touches to a ControlViewListener, and switches its panels by a RecordState plus a recorded-piece
 * flag. Callers push state in through setRecordState, setHasRecordPiece, setRecording and
 * setRecordTime. Each state change reruns updateAllViews, which hides the whole view in READY and
 * otherwise redraws the bottom bar and then the title area. When the touch handler asks the
 * listener to stop, it also moves the state to STOP itself. Starting only notifies the listener,
 * so the view leaves STOP only when a caller sets a new state.
 */
package cn.zenratix.chongmingandroid.ui.recorder.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.recorder.control.ControlViewListener;
import cn.zenratix.chongmingandroid.ui.recorder.control.RecordMode;
import cn.zenratix.chongmingandroid.ui.recorder.control.RecordRate;
import cn.zenratix.chongmingandroid.ui.recorder.control.RecordState;

import com.aliyun.svideo.sdk.external.struct.recorder.CameraType;
import com.aliyun.svideo.sdk.external.struct.recorder.FlashType;
import com.telvelix.util.UIConfigManager;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class ControlView extends RelativeLayout implements View.OnTouchListener {

    /**
     * Fixed at SINGLE_CLICK, so onTouch always takes its single-click branches.
     */
    private final RecordMode recordMode = RecordMode.SINGLE_CLICK; //录制模式
    private static final int MAX_ITEM_COUNT = 5; // Tab count
    private ControlViewListener mListener;  // button listener
    /**
     * One fifth of the screen width in pixels, computed once in init.
     */
    private int itemWidth; // tab width
    private boolean hasRecordPiece = false;
    private boolean canComplete = false;
    private FlashType flashType = FlashType.OFF;
    private CameraType cameraType = CameraType.BACK;

    private RecordRate recordRate = RecordRate.STANDARD;
    private RecordState recordState = RecordState.STOP; //RecordState.STOP状态既表示录制前的准备状态也表示录制完毕的准备状态
    /**
     * Flag set from outside through setRecording; onTouch will not request a start while it is
     * true.
     */
    private boolean isRecording = false;
    private RelativeLayout rlShootReady; // 录制前renderView上层的整个view
    private RelativeLayout rlShooting;    // 录制中renderView上层的整个view
    private RelativeLayout rlRecodeDone;    //录制完毕后renderView上层完成的view
    private ImageView aliyunSwitchCamera; // 录制中切换相机按钮
    private CheckBox cbCameraScale;
    private TextView aliyunComplete; // 录制完成按钮
    private ImageView ibShootingClose; // 录制中状态，取消按钮
    private ImageView ivReadySwitch; // 录制预览状态，切换相机按钮
    private ImageButton ibClose;  // 录制前取消按钮
    private LinearLayout aliyunRecordLayoutBottom; // 录制按钮的layout
    private TextView aliyunRecordDuration; // 显示录制时间
    private FrameLayout mRecordBtn; // 录制按钮
    private TextView tvDeleteLast; // 删除上一段
    private TextView tvReadyTitle;
    /**
     * Holds 1 or 2 from the scale checkbox; setAspectRatio can store other values unchecked.
     */
    private int mAspectRatio = 1; // default
    public ControlView(Context context) {
        this(context,null);
    }

    public ControlView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }

    /**
     * The order matters: the layout must be inflated into this view before findViewById can
     * resolve the children, and the children must be assigned before listeners are attached and
     * visibility is updated. Otherwise those steps would hit null views.
     */
    private void init(){

        calculateItemWidth();
        LayoutInflater.from(getContext()).inflate(R.layout.view_record_control,this,true);
        assignViews();
        setViewListener();
        updateAllViews();
    }


    private void assignViews(){
        tvReadyTitle = findViewById(R.id.tv_record_title);
        rlShootReady = findViewById(R.id.rl_ready_shoot);
        rlShooting = findViewById(R.id.rl_shooting);
        rlRecodeDone = findViewById(R.id.rl_record_done);
        aliyunSwitchCamera = findViewById(R.id.aliyun_switch_camera);
        aliyunComplete = findViewById(R.id.aliyun_complete);
        ibShootingClose = findViewById(R.id.ib_shooting_back);
        ivReadySwitch = findViewById(R.id.iv_camera_switch);
        cbCameraScale = findViewById(R.id.cb_camera_scale);
        ibClose = findViewById(R.id.ib_close);
        aliyunRecordLayoutBottom = findViewById(R.id.aliyun_record_layout_bottom);
        aliyunRecordDuration = findViewById(R.id.aliyun_record_duration);
        mRecordBtn = findViewById(R.id.aliyun_record_bg);
        tvDeleteLast = findViewById(R.id.tv_delete_last);
    }


    private void setViewListener(){
        // The pre-recording close button reports 0 and the in-recording back button reports 1,
        // matching the type values documented on onBackClick.
        ibClose.setOnClickListener(view -> {
            if (mListener != null){
                mListener.onBackClick(0);
            }
        });
        ibShootingClose.setOnClickListener(view -> {
            if (mListener != null){
                mListener.onBackClick(1);
            }
        });
        ivReadySwitch.setOnClickListener(view -> {
            if(mListener != null) {
                mListener.onCameraSwitch();
            }
        });

        aliyunSwitchCamera.setOnClickListener(view -> {
            if(mListener != null) {
                mListener.onCameraSwitch();
            }
        });
        aliyunComplete.setOnClickListener(view -> {
            if(mListener != null) {
                mListener.onNextClick();
            }
        });

        tvDeleteLast.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onDeleteClick();
            }
        });
        // Checked maps to ratio 2 and unchecked to 1, and the new value is sent to the listener.
        // The view's own layout is not resized here.
        cbCameraScale.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b){
                mAspectRatio = 2;
                changeAspectRatio();
                if(mListener != null) {
                    mListener.onChangeAspectRatioClick(mAspectRatio);
                }
            }else {
                mAspectRatio = 1;
                changeAspectRatio();
                if(mListener != null) {
                    mListener.onChangeAspectRatioClick(mAspectRatio);
                }
            }

        });
        mRecordBtn.setOnTouchListener(this);
    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if(motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // A press during COUNT_DOWN_RECORDING is swallowed so the countdown is not restarted.
            if(recordState == RecordState.COUNT_DOWN_RECORDING) {
                //正在开启倒计时,不处理按钮事件
                return true;
            } else if (recordMode == RecordMode.LONG_PRESS) {
                if(isRecording){
                    return true;
                }
                if(mListener != null) {
                    mListener.onStartRecordClick();
                }
            }
        } else if(motionEvent.getAction() == MotionEvent.ACTION_CANCEL || motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // Releasing during the countdown stops it and returns to STOP. This happens only when
            // a listener is set, because the state change sits inside the null check.
            if(recordState == RecordState.COUNT_DOWN_RECORDING) {
                if(mListener != null) {
                    //正在倒计时录制中
                    mListener.onStopRecordClick();
                    setRecordState(RecordState.STOP);
                    // Re-applying the flag reruns updateDeleteView after the state change, so the
                    // delete button can reappear now that recording has stopped.
                    if(hasRecordPiece){
                        setHasRecordPiece(true);
                    }
                }
            } else if(recordMode == RecordMode.LONG_PRESS) {
                if(mListener != null && recordState == RecordState.RECORDING) {
                    mListener.onStopRecordClick();
                    setRecordState(RecordState.STOP);
                    if(hasRecordPiece){
                        setHasRecordPiece(true);
                    }
                }
            } else {
                if(recordState == RecordState.RECORDING){
                    if(mListener != null) {
                        mListener.onStopRecordClick();
                        setRecordState(RecordState.STOP);
                        if(hasRecordPiece){
                            setHasRecordPiece(true);
                        }
                    }
                } else {
                    //不处于录制状态
                    if(mListener != null && !isRecording) {
                        mListener.onStartRecordClick();
                    }
                }

            }
        }
        return true;
    }

    /**
     * For example, a 1080-pixel-wide screen gives 1080 / 5 = 216.
     */
    private void calculateItemWidth() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        itemWidth = metrics.widthPixels / MAX_ITEM_COUNT;
    }

    /**
     * The bottom bar is redrawn before the title, and that order decides the panels. In STOP with
     * no recorded piece, updateRecordBtnView first shows rlShooting, then updateTittleView hides
     * it again and shows the ready panel instead.
     */
    private void updateAllViews() {
        if(recordState == RecordState.READY) {
            setVisibility(View.GONE);
            return;
        } else {
            setVisibility(View.VISIBLE);
        }
        // 更新底部View
        updateBottomView();
        //更新标题View
        updateTittleView();
    }

    /**
     * With no recorded piece, this shows the ready title and panel and hides the shooting panel
     * and duration. With a piece, it hides only the ready title and panel, leaving rlShooting as
     * updateRecordBtnView set it.
     */
    public void updateTittleView(){
        if (!hasRecordPiece){
            tvReadyTitle.setVisibility(VISIBLE);
            rlShootReady.setVisibility(VISIBLE);
            rlShooting.setVisibility(GONE);
            aliyunRecordDuration.setVisibility(GONE);
        }else {
            tvReadyTitle.setVisibility(GONE);
            rlShootReady.setVisibility(GONE);
        }
    }

    private void updateBottomView() {

        aliyunRecordLayoutBottom.setVisibility(VISIBLE);
        updateRecordBtnView();
        updateDeleteView();
    }

    /**
     * Normalizes any value other than 2 to 1; for example, a stored 3 becomes 1.
     */
    private void changeAspectRatio() {
        if (mAspectRatio != 2) {
            mAspectRatio = 1;
        } else {
            mAspectRatio = 2;
        }
    }


    /**
     * The delete button shows only when a piece exists and no recording or countdown is running.
     * INVISIBLE keeps its space in the layout, so the bar does not shift.
     */
    private void updateDeleteView() {
        if(hasRecordPiece && recordState != RecordState.RECORDING && recordState != RecordState.COUNT_DOWN_RECORDING) {
            tvDeleteLast.setVisibility(VISIBLE);
        }else{
            tvDeleteLast.setVisibility(INVISIBLE);
        }
    }

    /**
     * READY never reaches this method, because updateAllViews returns early. STOP shows the
     * shooting panel with the normal button image. RECORDING and COUNT_DOWN_RECORDING hide that
     * panel but keep its space, and swap in the shooting image. Those two set a plain background
     * first and then apply the themed one through UIConfigManager.
     */
    private void updateRecordBtnView() {

        if(recordState == RecordState.STOP) {
            UIConfigManager.setImageBackgroundConfig(mRecordBtn, R.attr.videoShootImageNormal, R.drawable.ic_camera_take);
            rlShooting.setVisibility(VISIBLE);
            rlShootReady.setVisibility(GONE);
            aliyunRecordDuration.setVisibility(VISIBLE);
        } else if (recordState == RecordState.COUNT_DOWN_RECORDING) {
            rlShooting.setVisibility(View.INVISIBLE);
            rlShootReady.setVisibility(View.GONE);
            aliyunRecordDuration.setVisibility(View.VISIBLE);
            mRecordBtn.setBackgroundResource(R.drawable.ic_camera_take);
            UIConfigManager.setImageBackgroundConfig(mRecordBtn, R.attr.videoShootImageShooting, R.drawable.ic_camera_video_live);
        } else {
            rlShooting.setVisibility(View.INVISIBLE);
            rlShootReady.setVisibility(View.GONE);
            aliyunRecordDuration.setVisibility(View.VISIBLE);
            mRecordBtn.setBackgroundResource(R.drawable.ic_camera_take);
            UIConfigManager.setImageBackgroundConfig(mRecordBtn, R.attr.videoShootImageShooting, R.drawable.ic_camera_video_live);
        }
    }

    public FlashType getFlashType() {
        return flashType;
    }

    public void setFlashType(FlashType type) {
        flashType = type;
    }

    public CameraType getCameraType() {
        return cameraType;
    }

    public void setCameraType(CameraType type){
        cameraType = type;
    }

    /**
     * 获取录制状态
     */
    public RecordState getRecordState() {
        // Reports COUNT_DOWN_RECORDING as RECORDING, so callers see a single recording state.
        if(recordState.equals(RecordState.COUNT_DOWN_RECORDING)||recordState.equals(RecordState.RECORDING)) {
            return RecordState.RECORDING;
        }
        return recordState;
    }

    /**
     * 设置录制状态
     */
    public void setRecordState(RecordState state){
        // RECORDING requested from READY is stored as COUNT_DOWN_RECORDING, while from STOP it is
        // stored as RECORDING. Every other state is stored as given, and all paths then redraw
        // through updateAllViews.
        if(state == RecordState.RECORDING) {
            if(recordState == RecordState.READY) {
                recordState = RecordState.COUNT_DOWN_RECORDING;
            } else {
                recordState = state;
            }
        } else {
            recordState = state;
        }
        updateAllViews();
    }



    /**
     * Set recording
     */
    public void setRecording(boolean isRecording) {
        this.isRecording = isRecording;
    }

    /**
     * Return is recording
     */
    public boolean isRecording() {
        return isRecording;
    }

    public void setCompleteEnable(boolean enable){
        canComplete = enable;
    }

    /**
     * Only the delete button is refreshed here. The title panels follow the new flag on the next
     * updateAllViews or updateTittleView call.
     */
    public void setHasRecordPiece(boolean hasRecordPiece) {
        this.hasRecordPiece = hasRecordPiece;
        updateDeleteView();
    }

    /**
     * Stores the value without normalizing it, toggling the checkbox or notifying the listener.
     */
    public void setAspectRatio(int aspectRatio){
        mAspectRatio = aspectRatio;
    }

    public void setRecordTime(String time){
        aliyunRecordDuration.setText(time);
    }

    /**
     * Refreshes the title views from the current hasRecordPiece flag.
     */
    public void setRecordType(Boolean recordType){
        updateTittleView();
    }

    public void showRecodeMax(boolean isShowRecordMax){
        if (isShowRecordMax){
            rlRecodeDone.setVisibility(VISIBLE);
        }else {
            rlRecodeDone.setVisibility(GONE);
        }
    }
    public void setControlViewListener(ControlViewListener listener){
        mListener = listener;
    }

    public void setGpuImage(GPUImageView gpuImageView) {

    }
}
