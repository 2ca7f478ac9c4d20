/*
 * Hosts the short-video recording screen. It configures the recording view and passes its start,
 * delete and back events to listeners set from outside. When a take of at least three seconds
 * completes, a background task pulls frames from the file. The first frame becomes the cover and
 * posts a RecorderEvent, which this same fragment receives on the main thread to open the publish,
 * question or answer screen chosen by the From argument. init reads the factory arguments and
 * registers with the event bus, onDestroy unregisters, and the camera preview runs only between
 * onResume and onPause.
 */
package cn.zenratix.chongmingandroid.ui.recorder;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import butterknife.BindView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.event.RecorderEvent;
import cn.zenratix.chongmingandroid.event.RecorderStatusEvent;
import cn.zenratix.chongmingandroid.event.VideoPublishEvent;
import cn.zenratix.chongmingandroid.model.entity.PetsListBean;
import cn.zenratix.chongmingandroid.ui.activity.discover.PublishActivity;
import cn.zenratix.chongmingandroid.ui.activity.question.AnswerQuestionActivity;
import cn.zenratix.chongmingandroid.ui.activity.question.CreateQuestionActivity;
import cn.zenratix.chongmingandroid.ui.dialog.TitleSelectDialog;
import cn.zenratix.chongmingandroid.ui.fragment.base.BaseFragment;
import cn.zenratix.chongmingandroid.ui.recorder.view.VideoRecordView;
import cn.zenratix.chongmingandroid.ui.widget.image.ImagePickerActivity;
import cn.zenratix.chongmingandroid.util.BitmapUtils;
import cn.zenratix.chongmingandroid.util.ToastUtils;

import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.aliyun.svideo.sdk.external.struct.encoder.VideoCodecs;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.AppActivityManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecorderFragment extends BaseFragment {

    //from来源，发布动态，回答问题，创建问题
    private String mFrom;

    /**
     * Passed through unchanged as the Type extra to the next screen.
     */
    private String mType;

    //话题
    private int mTopicId;
    private String mTopicName;

    //宠物信息
    private PetsListBean.DataBean mPetBean;

    @BindView(R.id.recode_video)
    VideoRecordView videoRecordView;

    /**
     * Path of the last accepted recording; it is sent under both the VideoPath and corpPath
     * extras.
     */
    private String mVideoPath;
    /**
     * Frame at time zero, set by the background task before it posts the RecorderEvent, and
     * written to a file by the event handler.
     */
    private Bitmap mCoverBitmap;
    /**
     * File path returned when the cover bitmap is saved; it stays null when no cover frame was
     * extracted.
     */
    private String mVideoCover;

    /**
     * Asked to close the host screen by the back handling in onResume.
     */
    private OnFinishActivityListener mListener;

    /**
     * Scaled-down frames in frame order, filled only through myHandler.
     */
    private final List<Bitmap> mThumbBitmap = new ArrayList<>();

    private OnRecorderStateListener recorderStateListener;
    private OnDeleteVideoListener deleteVideoListener;

    /**
     * Built with no looper argument, so it runs on the looper of the thread that constructs the
     * fragment, which lets the background task hand thumbnails back to that thread.
     */
    private final Handler myHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // arg1 carries the frame index, so each thumbnail is inserted at its frame position;
            // messages are handled in the order the loop sent them.
            mThumbBitmap.add(msg.arg1,(Bitmap) msg.obj);
        }
    };

    public RecorderFragment() {
    }

    public static RecorderFragment newInstance(){
        return new RecorderFragment();
    }

    /**
     * From decides which screen opens after recording; the factories that leave it out give a
     * fragment whose RecorderEvent handler returns without navigating.
     */
    public static RecorderFragment newInstance(String from, String type){
        Bundle bundle = new Bundle();
        bundle.putString("From",from);
        bundle.putString("Type",type);
        RecorderFragment recorderFragment = new RecorderFragment();
        recorderFragment.setArguments(bundle);
        return recorderFragment;
    }

    public static RecorderFragment newInstance(String topicName, int topicId){
        Bundle bundle = new Bundle();
        bundle.putString("TopicName",topicName);
        bundle.putInt("TopicId",topicId);
        RecorderFragment recorderFragment = new RecorderFragment();
        recorderFragment.setArguments(bundle);
        return recorderFragment;
    }

    public static RecorderFragment newInstance(PetsListBean.DataBean bean){
        Bundle bundle = new Bundle();
        bundle.putSerializable("petBean",bean);
        RecorderFragment fragment = new RecorderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setFinishActivityListener(OnFinishActivityListener listener){
        this.mListener = listener;
    }

    public interface OnFinishActivityListener{
        void onFinishActivity();
    }

    @Override
    public void init() {
        /*
         * 注册订阅者
         */
        EventBus.getDefault().register(this);

        // Every key is read whichever factory was used, so absent keys come back null, and TopicId
        // falls back to 0.
        if(getArguments() != null){
            mTopicName = getArguments().getString("TopicName");
            mTopicId = getArguments().getInt("TopicId",0);
            mFrom = getArguments().getString("From");
            mType = getArguments().getString("Type");
            mPetBean = (PetsListBean.DataBean) getArguments().getSerializable("petBean");
        }

        //设置录制参数
        videoRecordView.setActivity(getActivity());
        videoRecordView.setGop(250);
        // Limits are in milliseconds: 60 000 caps a take at one minute, and 3 000 is the same
        // floor the complete listener checks.
        videoRecordView.setMaxRecordTime(60 * 1000);
        videoRecordView.setMinRecordTime(3 * 1000);
        videoRecordView.setRatioMode(1);
        videoRecordView.setVideoQuality(VideoQuality.HD);
        videoRecordView.setResolutionMode(2);
        videoRecordView.setVideoCodec(VideoCodecs.H264_HARDWARE);
        videoRecordView.setRecorder(AlivcRecorderFactory.createAlivcRecorderFactory(AlivcRecorderFactory.RecorderType.GENERAL, mContext));
        // The lambdas read the listener fields when they fire, so a listener set after init is
        // still used; with none set the event is dropped.
        videoRecordView.setRecordStartListener(() -> {
            if(recorderStateListener != null){
                recorderStateListener.onStartRecorder();
            }
        });

        videoRecordView.setDeleteVideoListener(() -> {
            if(deleteVideoListener != null){
                deleteVideoListener.onDeleteVideo();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        videoRecordView.onResume();
        videoRecordView.startPreview();
        // The back listener is set again on every resume. State 0 closes at once; any other state
        // shows a dialog that can't be dismissed outside, and only its confirm choice closes the
        // screen and reports onCancelRecorder.
        videoRecordView.setBackClickListener((recordState) -> {
            if(recordState == 0){
                if(mListener != null){
                    mListener.onFinishActivity();
                }
            }else {
                TitleSelectDialog.newInstance("放弃视频？","关闭相机，拍摄的视频将被删除")
                        .setTitleChoiceListener(() -> {
                            if(mListener != null){
                                mListener.onFinishActivity();
                            }
                            if(recorderStateListener != null){
                                recorderStateListener.onCancelRecorder();
                            }
                        })
                        .setOutCancel(false)
                        .show(getFragmentManager());
            }
        });

        videoRecordView.setCompleteListener((path, duration, size) -> {
            LogUtils.e("录制的视频：" + path + "，已录制的时长：" + duration);
            // For example, a 2 500 ms take only shows a toast, and neither the path nor the
            // thumbnails are kept.
            if(duration < 3000){
                ToastUtils.showToast(mContext,"录制时间小于3s");
            }else {
                MediaInfo mediaInfo = new MediaInfo();
                mediaInfo.filePath = path;
                mediaInfo.startTime = 0;
                mediaInfo.mimeType = "video";
                mediaInfo.duration = duration;
                ArrayList<MediaInfo> infos = new ArrayList<>();
                infos.add(mediaInfo);
                mVideoPath = path;

                //获取视频封面
                initThumbs(path);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        videoRecordView.stopPreview();
    }

    public void setRecorderStateListener(OnRecorderStateListener stateListener){
        this.recorderStateListener = stateListener;
    }

    public interface OnRecorderStateListener{
        void onStartRecorder();

        void onCancelRecorder();

        void onFinishRecorder();
    }

    public void setDeleteVideoListener(OnDeleteVideoListener deleteVideoListener) {
        this.deleteVideoListener = deleteVideoListener;
    }

    public interface OnDeleteVideoListener{
        void onDeleteVideo();
    }

    /**
     * The retriever is created and queried for duration on the calling thread, then used and
     * released by the AsyncTask.
     */
    private void initThumbs(String filePath) {
        final MediaMetadataRetriever mediaMetadata = new MediaMetadataRetriever();
        mediaMetadata.setDataSource(mContext, Uri.parse(filePath));
        String durationStr = mediaMetadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        int duration = Integer.parseInt(durationStr);
        // Duration is in milliseconds. The plan is one frame per second, or one every two seconds
        // once that would reach 10 frames, and frameTime is the spacing in microseconds, the unit
        // getFrameAtTime takes. For a 25 000 ms clip, count goes 25 → 12 and frameTime = (25000 /
        // 12) × 1000 = 2 083 000.
        int count = duration / 1000;
        if (count >= 10) {
            count = duration / 2000;
        }
        // A clip under one second gives count 0, so the loop never runs: no cover, no thumbnails
        // and no RecorderEvent.
        final int frameTime = count > 0 ? (duration / count) * 1000 : 1000;
        final int finalCount = count;
        final AsyncTask<Void, Void, Boolean> asyncTask = new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... voids) {
                for (int frameIndex = 0; frameIndex < finalCount; frameIndex++) {
                    // The cover uses the nearest sync frame and the event is posted right away, so
                    // the next screen can open while later thumbnails are still being extracted.
                    if(frameIndex == 0){
                        mCoverBitmap = mediaMetadata.getFrameAtTime(frameTime * frameIndex, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        EventBus.getDefault().post(new RecorderEvent());
                    }
                    //获取最下面的预览帧图
                    Bitmap bitmap = mediaMetadata.getFrameAtTime(frameTime * frameIndex, MediaMetadataRetriever.OPTION_CLOSEST);
                    Message message = myHandler.obtainMessage();
                    // Each frame is shrunk to 0.06 scale before it is handed to the main-thread
                    // handler with its index.
                    message.obj = BitmapUtils.scaleBitmap(bitmap,0.06F);
                    message.arg1 = frameIndex;
                    myHandler.sendMessage(message);
                }
                try {
                    // Released only after the last frame has been read, because the loop shares
                    // this retriever.
                    mediaMetadata.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            protected void onPostExecute(Boolean success) {
            }
        };
        asyncTask.execute();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recoder;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandlerRecorderEvent(RecorderEvent event){
        // ObjectUtils.isEmpty treats a null or zero-length From as empty, so fragments made
        // without From stop here.
        if(ObjectUtils.isEmpty(event)){
            return;
        }
        if(ObjectUtils.isEmpty(mFrom)){
            return;
        }
        Intent intent = null;
        // Only these three From values pick a screen; any other non-empty value has no target
        // screen, so it does nothing.
        switch (mFrom){
            case "CreateDiscover":
                intent = new Intent(mContext, PublishActivity.class);
                break;
            case "CreateQuestion":
                intent = new Intent(mContext, CreateQuestionActivity.class);
                break;
            case "CreateAnswer":
                intent = new Intent(mContext, AnswerQuestionActivity.class);
                break;
            default:
                return;
        }
        // Every target screen gets the same extras: the video path twice, the topic, From, Type,
        // the pet bean, and flags marking a recorded video.
        intent.putExtra("VideoPath",mVideoPath);
        intent.putExtra("TopicId",mTopicId);
        intent.putExtra("TopicName",mTopicName);
        intent.putExtra("From",mFrom);
        intent.putExtra("Type",mType);
        intent.putExtra("petBean",mPetBean);

        intent.putExtra("corpPath",mVideoPath);
        intent.putExtra("isVideo",true);
        intent.putExtra("status","recorder");

        // The cover file is written here, on the main thread, and only when a cover frame was
        // extracted; otherwise VideoCover carries the earlier value.
        if(mCoverBitmap != null){
            mVideoCover = BitmapUtils.saveBitmap(mContext,mCoverBitmap);
        }
        intent.putExtra("VideoCover",mVideoCover);
        startActivity(intent);

        // After starting the next screen, the path, cover, topic and pet are broadcast, the
        // recorder status is announced, and any open image picker is closed.
        EventBus.getDefault().post(new VideoPublishEvent(mVideoPath,mVideoPath,mVideoCover,mTopicId,mTopicName,mPetBean));
        EventBus.getDefault().post(new RecorderStatusEvent("recorder"));
        AppActivityManager.getInstance().finishActivity(ImagePickerActivity.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in init, so this fragment stops receiving RecorderEvents once
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
