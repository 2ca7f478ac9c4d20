/*
 * Lets a user write a new answer to a question, or edit an existing one, with up to nine images or
 * one video attached, and then sends it to the server. initEnv reads the question, the answer and
 * its media from the intent, and setupView and initRecycler fill the editor and the grid from
 * them. The picker, image editor, video and recorder screens report back through EventBus
 * handlers, which rewrite mImagePaths, pathList, mVideoPath and isVideo. A send first screens the
 * text in setSensitiveWords. It then runs uploadImages, or the cover-then-video chain
 * (uploadVideoCover, getVideoInfo, mHandler, uploadVideo), or neither, and ends in setAnswer or
 * editAnswer, which report the result and finish. Uploads start on worker threads, and the video
 * auth reply arrives on an OkHttp thread, so mHandler carries it back to the main thread.
 */
package cn.zenratix.chongmingandroid.ui.activity.question;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.config.CMConfig;
import cn.zenratix.chongmingandroid.databinding.ActivityAnswerQuestionBinding;
import cn.zenratix.chongmingandroid.event.EditPublishImgEvent;
import cn.zenratix.chongmingandroid.event.ImagePublishEvent;
import cn.zenratix.chongmingandroid.event.RecorderStatusEvent;
import cn.zenratix.chongmingandroid.event.RefreshAnswerEvent;
import cn.zenratix.chongmingandroid.event.VideoPublishEvent;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.AnswerEvent;
import cn.zenratix.chongmingandroid.model.entity.AnswerListBean;
import cn.zenratix.chongmingandroid.model.entity.CreateAnsweBean;
import cn.zenratix.chongmingandroid.model.entity.ImageUrlBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.model.entity.UploadAuthInfo;
import cn.zenratix.chongmingandroid.model.entity.VideoUrlBean;
import cn.zenratix.chongmingandroid.recoder.VideoCorpActivity;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseActivity;
import cn.zenratix.chongmingandroid.ui.adapter.AnswerImageAdapter;
import cn.zenratix.chongmingandroid.ui.widget.image.ImageEditActivity;
import cn.zenratix.chongmingandroid.ui.widget.image.ImagePickerActivity;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.SpaceItemDecoration;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.helper.ItemDragHelperCallback;
import cn.zenratix.chongmingandroid.util.ImageUtil;
import cn.zenratix.chongmingandroid.util.UploadVideoUtil;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.OssUtil;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;

import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telvelix.listener.SoftKeyBoardListener;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.GsonUtils;
import cn.zenratix.chongmingandroid.util.RotateUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import cn.zenratix.chongmingandroid.util.StringUtils;
import com.lcw.library.imagepicker.utils.MediaFileUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnswerQuestionActivity extends BaseActivity {

    /**
     * Built over mImagePaths itself, so every change to that list shows only after a
     * notifyDataSetChanged call.
     */
    private AnswerImageAdapter answerImageAdapter;
    private String mContent;
    private int mUserId;
    /**
     * Image results sent as imgUrls. Synchronized because uploadImages adds to it from its own
     * thread and from each OSS callback.
     */
    final List<ImageUrlBean> mImageUrls = Collections.synchronizedList(new ArrayList<>());
    /**
     * Video result sent as videoUrls, holding at most one entry. It is prefilled from the intent
     * in questionDetail mode, or filled when uploadVideo succeeds.
     */
    private final List<VideoUrlBean> mVideoUrl = new ArrayList<>();
    /**
     * Grid contents and upload source. Entries are local paths or http URLs; in video mode the
     * single entry is the video path or the cover URL.
     */
    final List<String> mImagePaths = new ArrayList<>();
    /**
     * Collects each OSS image URL in the order the uploads finish.
     */
    final List<String> mUploadImages = Collections.synchronizedList(new ArrayList<>());
    /**
     * Cover URL stored by uploadVideoCover before the auth request; uploadVideo's success callback
     * attaches it as coverUrl.
     */
    String mUploadCover;
    //是否展开问答内容
    private boolean isOpenContent;
    private int mQuestionId;
    private String mTitle;
    /**
     * A non-empty value means an existing answer is being edited, which makes the send paths
     * choose editAnswer over setAnswer.
     */
    String mAnswerContent;
    /**
     * Id sent both in the editAnswer path and in its body; it is 0 when the intent lacks it.
     */
    private int mAnswerId;
    /**
     * Both lists are replaced in initEnv by the intent extras, so they are null when the extra is
     * absent; initRecycler checks for that.
     */
    private List<AnswerListBean.DataBean.ImgUrlsBean> mEditImages = new ArrayList<>();
    private List<AnswerListBean.DataBean.VideoUrlsBean> mEditVideo = new ArrayList<>();
    /**
     * A non-empty value marks a chosen video. It blocks adding images, adds videoUrls in
     * setAnswer, and is cleared by any delete.
     */
    private String mVideoPath;
    /**
     * Local cover path that uploadVideoCover uploads; it comes from the intent and is replaced by
     * each VideoPublishEvent.
     */
    private String mVideoCover;
    /**
     * True while the grid holds a video; it decides whether a tap opens the crop screen or the
     * image editor.
     */
    private boolean isVideo;
    /**
     * "questionDetail" marks an edit from the detail screen, where an existing video is locked;
     * "home" makes setAnswer post an AnswerEvent.
     */
    String mFrom;
    /**
     * These three first_* extras are copied into the AnswerEvent only when mFirstContent is
     * non-empty.
     */
    private String mFirstName;
    private int mFirstId;
    private String mFirstContent;
    private int mPosition;
    /**
     * Paths handed to the image editor: the picker's list, plus edited images, or the original
     * video path in video mode. Entries from the picker line up by index with mImagePaths.
     */
    private List<String> pathList = new ArrayList<>();
    private ActivityAnswerQuestionBinding mViewBinding;
    /**
     * "recorder" stops jump2VideoEditorActivity from opening the crop screen; handleRecorderEvent
     * updates it.
     */
    private String status;
    /**
     * Original video path from the last VideoPublishEvent, passed to the crop screen.
     */
    private String corpPath;
    /**
     * Set true when the picker opens, so its returned list is appended to the grid. Set false when
     * an editor opens, so a list arriving afterwards replaces the grid.
     */
    private boolean editStatus;

    @Override
    protected void setupContentView() {
        // Every later view access goes through this binding, so it must be set here before
        // setupView runs.
        mViewBinding = ActivityAnswerQuestionBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // Without this registration none of the @Subscribe handlers run; onDestroy removes it.
        EventBus.getDefault().register(this);
        // The default of 0 fixes the boxed type, so the cast succeeds even when no user id is
        // stored; the id becomes part of each OSS path.
        mUserId = (int) SPUtils.get(mContext, "userId", 0);
        mQuestionId = getIntent().getIntExtra("question_id", 0);
        mTitle = getIntent().getStringExtra("question_title");
        mContent = getIntent().getStringExtra("question_content");
        mAnswerContent = getIntent().getStringExtra("answer_content");
        mAnswerId = getIntent().getIntExtra("answer_id", 0);
        mFrom = getIntent().getStringExtra("from");
        mPosition = getIntent().getIntExtra("position",0);
        mFirstId = getIntent().getIntExtra("first_id",0);
        mFirstName = getIntent().getStringExtra("first_name");
        mFirstContent = getIntent().getStringExtra("first_content");
        // Unchecked cast from Serializable; the field is null when the extra is missing.
        mEditImages = (List<AnswerListBean.DataBean.ImgUrlsBean>) getIntent().getSerializableExtra("answer_image");
        mEditVideo = (List<AnswerListBean.DataBean.VideoUrlsBean>) getIntent().getSerializableExtra("answer_video");
        mVideoCover = getIntent().getStringExtra("VideoCover");
        status = getIntent().getStringExtra("status");
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setupView() {
        // Focus is requested so the editor is ready for input as soon as the screen opens.
        mViewBinding.edtContent.setFocusable(true);
        mViewBinding.edtContent.setFocusableInTouchMode(true);
        mViewBinding.edtContent.requestFocus();
        mViewBinding.tvQuestionTitle.setText(mTitle);
        // An empty question body shows placeholder text instead.
        if (ObjectUtils.isEmpty(mContent)){
            mViewBinding.tvContnet.setText("无内容");
        }else {
            mViewBinding.tvContnet.setText(mContent);
            // Only questionDetail passes an answer's own text here, to be edited; from the feeds
            // it is the question's text, and the editor starts empty.
            if ("questionDetail".equals(mFrom)) {
                mViewBinding.edtContent.setText(mContent);
            }
        }
        // isOpenContent starts false, so the question text begins collapsed until rl_open is
        // tapped.
        if (!isOpenContent) {
            mViewBinding.tvContnet.setVisibility(View.GONE);
        }
        // Existing answer text is set after the block above, so it overrides the text placed in
        // the editor there.
        if (ObjectUtils.isNotEmpty(mAnswerContent)){
            mViewBinding.edtContent.setText(mAnswerContent);
        }
        initRecycler();
        //监听软键盘收起与打开
        SoftKeyBoardListener.setListener(AnswerQuestionActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                mViewBinding.ivEdit.setRotation(0);
            }

            @Override
            public void keyBoardHide(int height) {
                mViewBinding.ivEdit.setRotation(180);
            }
        });
    }

    private void initRecycler(){
        // Four columns with 6 spacing on each axis.
        mViewBinding.recyclerImage.setLayoutManager(new GridLayoutManager(mContext,4));
        mViewBinding.recyclerImage.addItemDecoration(new SpaceItemDecoration(6,6));
        // Dragging is handled by ItemDragHelperCallback; this override only enables starting a
        // drag with a long press.
        ItemDragHelperCallback callback = new ItemDragHelperCallback(){
            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }
        };
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(mViewBinding.recyclerImage);
        answerImageAdapter = new AnswerImageAdapter(mContext,mImagePaths);
        mViewBinding.recyclerImage.setAdapter(answerImageAdapter);
        // Intent images fill the grid in order. If the first URL is a video file it also sets
        // mVideoPath, which then blocks adding more items.
        if (mEditImages != null && mEditImages.size()>0) {
            for (int i = 0; i < mEditImages.size(); i++) {
                if (i == 0) {
                    if (MediaFileUtil.isVideoFileType(mEditImages.get(i).url)) {
                        mVideoPath = mEditImages.get(i).url;
                    }
                }
                mImagePaths.add(mEditImages.get(i).url);
            }
            answerImageAdapter.notifyDataSetChanged();
        }
        // Only the first video's URL is added, after any images.
        if (mEditVideo != null && mEditVideo.size()>0){
            for (int i = 0; i < mEditVideo.size(); i++) {
                if (i == 0) {
                    mImagePaths.add(mEditVideo.get(i).url);
                }
            }
            answerImageAdapter.notifyDataSetChanged();
        }
        // In questionDetail mode the grid is rebuilt, so whatever the two blocks above added is
        // cleared first.
        if ("questionDetail".equals(mFrom)){
            mImagePaths.clear();
            // For an existing video the grid shows its cover, and mVideoUrl is prefilled so
            // editAnswer resends the video unchanged. isVideo and the adapter flag lock it against
            // editing.
            if (ObjectUtils.isNotEmpty(mEditVideo) && mEditVideo.size()>0){
                for (int i = 0; i < mEditVideo.size(); i++) {
                    if (i == 0) {
                        mImagePaths.add(mEditVideo.get(i).coverUrl);
                        VideoUrlBean bean = new VideoUrlBean();
                        bean.setCoverUrl(mEditVideo.get(i).coverUrl);
                        bean.setUrl(mEditVideo.get(i).url);
                        mVideoUrl.add(bean);
                    }
                }
                isVideo = true;
                answerImageAdapter.setVideo(true);
                answerImageAdapter.notifyDataSetChanged();
            }else if (ObjectUtils.isNotEmpty(mEditImages) && mEditImages.size()>0){
                mImagePaths.clear();
                for (int i = 0; i < mEditImages.size(); i++) {
                    Glide.with(mContext).asBitmap().load(mEditImages.get(i).url).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            //下载成功返回图片
                            //此时需要将图片存储在系统相册中
                            ImageUtil.saveToSystemGallery(mContext,resource);
                        }
                    });
                }
            }

        }
        answerImageAdapter.setDeleteImageListener(new AnswerImageAdapter.OnDeleteImageListener() {
            @Override
            public void deleteImage(int position) {
                // A locked video from questionDetail cannot be removed.
                if (isVideo && "questionDetail".equals(mFrom)){
                    showToast("视频不可二次编辑!");
                }else {
                    // Removing any item clears mVideoPath, which lets iv_add_image open the picker
                    // again.
                    if (ObjectUtils.isNotEmpty(mVideoPath)){
                        mVideoPath = "";
                    }
                    // mImagePaths and pathList are removed at the same index. pathList holds only
                    // the picker's paths, so an existing image from the intent may have no entry.
                    mImagePaths.remove(position);
                    if (position < pathList.size()) {
                        pathList.remove(position);
                    }
                    answerImageAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onItemClick(int position) {
                 // Images open the editor only when pathList has entries, so images that came only
                 // from the intent do not open it.
                 if (isVideo) {
                     if ("questionDetail".equals(mFrom)){
                         showToast("视频不可二次编辑!");
                     }else {
                         jump2VideoEditorActivity();
                     }
                 } else {
                    if (pathList != null && pathList.size()>0) {
                        jump2ImageEditActivity(position);
                    }
                }
            }
        });
    }



    @OnClick({R.id.iv_close, R.id.tv_send, R.id.iv_edit,R.id.rl_open,R.id.iv_add_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_send:
                // Repeated taps are dropped so a single send starts only one request chain.
                if (ClickUtils.triggerFastClick()) return;
                // The trimmed editor text replaces mContent, and this is the text that setAnswer
                // and editAnswer send.
                mContent = mViewBinding.edtContent.getText().toString().trim();
                if (ObjectUtils.isEmpty(mContent)) {
                    showToast("内容不能为空呢");
                    return;
                }
                // Loading stays shown until one of the send paths, or a failure, hides it.
                showLoading();
                setSensitiveWords(mContent);
                break;
            case R.id.iv_add_image:
                if (ClickUtils.triggerFastClick()){
                    return;
                }
                // Adding is allowed only below 9 items and with no video; the current count goes
                // to the picker. Example: 7 items gives imageSize 7, and at 9 items the toast is
                // shown instead.
                int size = mImagePaths.size();
                if (size != 9 && !ObjectUtils.isNotEmpty(mVideoPath)){
                    Intent intent = new Intent(mContext, ImagePickerActivity.class);
                    intent.putExtra("From","CreateAnswer");
                    intent.putExtra("imageSize",size);
                    startActivity(intent);
                    // Marks the return from the picker so that onEvent appends rather than
                    // replaces.
                    editStatus = true;
                }else {
                    showToast("回答最多添加9张图片或1个视频");
                }
                break;
            case R.id.iv_edit:
                //切换软键盘并旋转按钮
                mViewBinding.ivEdit.setPivotX(mViewBinding.ivEdit.getWidth() / 2);
                mViewBinding.ivEdit.setPivotY(mViewBinding.ivEdit.getHeight() / 2);
                InputMethodManager manager = ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE));
                manager.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
                // The visible frame is read right after the toggle call to choose the arrow's
                // rotation.
                if (isSoftShowing()){
                    mViewBinding.ivEdit.setRotation(180);
                }else {
                    mViewBinding.ivEdit.setRotation(0);
                }
                break;
            case R.id.rl_open:
                // Each tap flips the question text between hidden and shown and turns the arrow to
                // match.
                if (isOpenContent) {
                    mViewBinding.tvContnet.setVisibility(View.GONE);
                    RotateUtils.rotateArrow(mViewBinding.ivTitleOpen, true);
                    isOpenContent= false;
                } else {
                    mViewBinding.tvContnet.setVisibility(View.VISIBLE);
                    RotateUtils.rotateArrow(mViewBinding.ivTitleOpen,false);
                    isOpenContent= true;
                }
                break;
        }
    }

    /* * 判断软键盘是否打开*/
    private boolean isSoftShowing() {
        //获取当前屏幕内容的高度
        int screenHeight = getWindow().getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        // Fills rect with the part of the window not covered by system UI such as the keyboard.
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        // The keyboard counts as open when the visible bottom is above two thirds of the decor
        // height. Example: height 2400 gives 1600, so a bottom of 1400 returns true.
        return screenHeight * 2/3 > rect.bottom;
    }

    /**
     * Wraps the text in a one-item list for the screening endpoint; the request runs on the io
     * scheduler and its result arrives on the main thread.
     */
    private void setSensitiveWords(String content) {
        List<String> list = new ArrayList<>();
        list.add(content);
        ApiFactory.getInstance().getApi(Api.class).setSensitiveWords(list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleBean bean) {
                         // The server reports a pass with code "200"; any other code is shown as
                         // containing sensitive words.
                         if (bean.getCode().equals("200")){
                             // With items: a locked questionDetail video goes straight to
                             // editAnswer with the prefilled mVideoUrl, a video first item starts
                             // the cover upload, and otherwise uploadImages runs. Without items,
                             // an edit or questionDetail case calls editAnswer, and a new answer
                             // calls setAnswer.
                             if (mImagePaths.size() > 0) {
                                 if (isVideo && "questionDetail".equals(mFrom)){
                                     editAnswer();
                                 }else {
                                     if (MediaFileUtil.isVideoFileType(mImagePaths.get(0))) {
                                         uploadVideoCover(mVideoCover);
                                     }else {
                                         uploadImages();
                                     }
                                 }
                             } else {
                                 if ("questionDetail".equals(mFrom)){
                                     editAnswer();
                                 }else {
                                     if (ObjectUtils.isEmpty(mAnswerContent)){
                                         setAnswer();
                                     }else {
                                         editAnswer();
                                     }
                                 }
                             }
                         }else {
                             showToast("包含敏感词汇");
                             hideLoading();
                         }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any request error hides loading and shows the handled error text.
                        hideLoading();
                        LogUtils.i(RxExceptionUtil.exceptionHandler(e));
                        showToast(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Created as a field on the main thread, so its messages are handled there. what 1 carries the
     * UploadAuthInfo from getVideoInfo and starts the upload; what 0 reports any failure in the
     * cover or auth steps.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    UploadAuthInfo authInfo = (UploadAuthInfo) msg.obj;
                    String videoId = authInfo.getVideoId();
                    String uploadAddress = authInfo.getUploadAddress();
                    String uploadAuth = authInfo.getUploadAuth();
                    uploadVideo(videoId,uploadAddress,uploadAuth);
                    break;
                case 0:
                    hideLoading();
                    showToast(getResources().getString(R.string.failed_to_answer));
                    break;
            }
        }
    };

    /**
     * Builds a random .mp4 file name and asks UploadVideoUtil for the auth request URL for it; it
     * runs inside the cover upload's success callback.
     */
    final String getUploadUrl() {
        String fileName = MainHelper.generateRandom() + ".mp4";
        String uploadInfo = UploadVideoUtil.getUploadUrl(fileName,"");
        LogUtils.i("视频返回信息 = " + uploadInfo);
        return uploadInfo;
    }
    /**
     * Uses a new OkHttpClient for each call. enqueue runs the request asynchronously, and its
     * callbacks come on an OkHttp thread, which is why results go through mHandler.
     */
    final void getVideoInfo(String url){
        Request request = new Request.Builder()
                .url(url)
                .build();
        OkHttpClient client = new OkHttpClient();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The failure is logged and sent to mHandler, which hides loading and says the
                // answer failed.
                Message message = Message.obtain();
                message.what = 0;
                message.obj = e.getMessage();
                String s = message.obj.toString();
                LogUtils.d("onFailure: " + s);
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The reply body is parsed into UploadAuthInfo, which carries the video id, upload
                // address and auth that uploadVideo needs.
                String string = response.body().string();
                UploadAuthInfo authInfo = GsonUtils.GsonToBean(string, UploadAuthInfo.class);
                if (authInfo != null){
                    Message message = new Message();
                    message.what = 1;
                    message.obj = authInfo;
                    mHandler.sendMessage(message);
                }
            }
        });
    }

    private void uploadVideoCover(String ImagePath){
        // A failed send leaves its uploaded video behind; the new upload replaces it.
        mVideoUrl.clear();
        new Thread(()->{
            // The cover goes under the configured path, then the user id, then /community/, then a
            // random .jpg name.
            String ossPath = CMConfig.getInstance().getPath() + mUserId + "/community/"+ MainHelper.generateRandom() + ".jpg";
            OssUtil.uploadFile(mContext, ossPath, ImagePath, new OssUtil.OssUploadListener() {
                @Override
                public void onUploadSuccess(String path) {
                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    opt.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(ImagePath,opt);
                    // The cover URL is stored before the auth request so that uploadVideo's
                    // success callback can attach it.
                    mUploadCover = path;
                    getVideoInfo(getUploadUrl());
                }

                @Override
                public void onUploadError(String error) {
                    LogUtils.i("OSS封面图片上传 Error = " + error);
                    // A cover failure hides loading and shows the failure text through mHandler.
                    mHandler.sendEmptyMessage(0);
                }
            });
        }).start();
    }

    private void uploadVideo(String videoId ,String uploadAddress,String uploadAuth){
        VODUploadClient vodUploadClient;
        // Reads mVideoPath when the auth reply arrives, so a video chosen after sending has
        // started would be the one uploaded.
        String path = mVideoPath;
        vodUploadClient = new VODUploadClientImpl(mContext);
        vodUploadClient.init(new VODUploadCallback() {
            @Override
            public void onUploadSucceed(UploadFileInfo info) {
                super.onUploadSucceed(info);
                OSSLog.logDebug("onsucceed ------------------" + info.getFilePath());
                LogUtils.i("--------------上传成功--------------" + videoId);
                // The VOD video id is stored as the url, paired with the uploaded cover, and then
                // the same create-or-edit choice is made as after the image uploads.
                VideoUrlBean bean = new VideoUrlBean();
                bean.setCoverUrl(mUploadCover);
                bean.setUrl(videoId);
                mVideoUrl.add(bean);
                if (ObjectUtils.isEmpty(mAnswerContent)){
                    if ("questionDetail".equals(mFrom)){
                        editAnswer();
                    }else {
                        setAnswer();
                    }
                }else {
                    editAnswer();
                }
                // Loading is hidden right after the request is dispatched; the request's own
                // onNext hides it again.
                hideLoading();
            }

            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                super.onUploadFailed(info, code, message);
                // A failed upload only hides loading and logs; no toast is shown and no answer is
                // sent.
                hideLoading();
                OSSLog.logError("onfailed ------------------ " + info.getFilePath() + " " + code + " " + message);
                LogUtils.i("--------------上传失败--------------" + info.getFilePath() + " " + code + " " + message);
            }

            @Override
            public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
                super.onUploadProgress(info, uploadedSize, totalSize);
                OSSLog.logDebug("onProgress ------------------ " + info.getFilePath() + " " + uploadedSize + " " + totalSize);
                LogUtils.i("--------------上传ing--------------");

            }

            @Override
            public void onUploadTokenExpired() {
                super.onUploadTokenExpired();
                OSSLog.logError("onExpired ------------- ");
                // An expired token is renewed with the same auth string received earlier.
                vodUploadClient.resumeWithAuth(uploadAuth);
                LogUtils.i("--------------上传onExpired--------------");
            }

            @Override
            public void onUploadRetry(String code, String message) {
                super.onUploadRetry(code, message);
                OSSLog.logError("onUploadRetry ------------- ");
                LogUtils.i("--------------上传onUploadRetry--------------");
            }

            @Override
            public void onUploadRetryResume() {
                super.onUploadRetryResume();
                OSSLog.logError("onUploadRetryResume ------------- ");
                LogUtils.i("--------------上传onUploadRetryResume--------------");
            }


            @Override
            public void onUploadStarted(UploadFileInfo uploadFileInfo) {
                super.onUploadStarted(uploadFileInfo);
                OSSLog.logError("onUploadStarted ------------- ");
                LogUtils.i("--------------开始上传--------------");
                // The auth and address from getVideoInfo are applied to the file when its upload
                // starts.
                vodUploadClient.setUploadAuthAndAddress(uploadFileInfo,uploadAuth,uploadAddress);
            }
        });
        // 创建上传点播的视频信息对象，用于设置上传视频的信息（如标题、分类）
        VodInfo vodInfo = new VodInfo();
        // 设置视频标题
        vodInfo.setTitle("标题");
        // 设置所属分类
        vodInfo.setCateId(19);
        // Uploads in parts of 1048576 bytes, which is 1024 × 1024.
        vodUploadClient.setPartSize(1048576);
        vodUploadClient.addFile(path, vodInfo);

        vodUploadClient.start();
    }

    private void uploadImages(){
        new Thread(() ->{
            // setSensitiveWords only calls this with at least one item, so this early return does
            // not hide loading.
            if (ObjectUtils.isEmpty(mImagePaths)){
                return;
            }
            // A failed send leaves its results behind; each pass starts from none.
            mImageUrls.clear();
            mUploadImages.clear();
            // Each path reports exactly once, either in the URL branch or in its success callback.
            // Example: with 3 paths whose first is a URL, the count reaches 1 at once and 3 after
            // the two uploads.
            AtomicInteger reported = new AtomicInteger();
            for (int i = 0; i < mImagePaths.size(); i++) {
                // Paths that are already remote URLs are reused as-is instead of re-uploaded; each
                // counts as reported. The answer is sent once every path has reported, here or in
                // its OSS callback.
                if (mImagePaths.get(i).startsWith("http") || mImagePaths.get(i).startsWith("https")){
                    ImageUrlBean imageUrlBean = new ImageUrlBean();
                    imageUrlBean.setUrl(mImagePaths.get(i));
                    mImageUrls.add(imageUrlBean);
                    if (reported.incrementAndGet() == mImagePaths.size()) {
                        // Reaching the total in this branch always calls editAnswer, so a grid
                        // made only of URLs uses the edit endpoint.
                        editAnswer();
                    }
                    continue;
                }
                // Only local paths reach the upload.
                String ossPath = CMConfig.getInstance().getPath() + mUserId + "/community/"+ MainHelper.generateRandom() + ".jpg";
                // Copied so each callback reads the path and log number of its own image.
                int index = i;
                OssUtil.uploadFile(mContext, ossPath, mImagePaths.get(i), new OssUtil.OssUploadListener() {
                    @Override
                    public void onUploadSuccess(String url) {
                        LogUtils.d("第" + (index +1) + "张上传成功 = " + url);
                        mUploadImages.add(url);
                        BitmapFactory.Options opt = new BitmapFactory.Options();
                        opt.inJustDecodeBounds = true;
                        // inJustDecodeBounds reads only the file header, so the width and height
                        // sent with the URL are found without decoding the pixels.
                        BitmapFactory.decodeFile(mImagePaths.get(index),opt);
                        int width  = opt.outWidth;
                        int height = opt.outHeight;
                        LogUtils.d("第" + (index +1) + "张 宽 = " + width + ", 高 = " + height);
                        ImageUrlBean imageUrlBean = new ImageUrlBean();
                        imageUrlBean.setUrl(url);
                        imageUrlBean.setHeight(height);
                        imageUrlBean.setWidth(width);
                        mImageUrls.add(imageUrlBean);
                        // mUploadImages and mImageUrls may be in completion order rather than
                        // display order.
                        if (reported.incrementAndGet() == mImagePaths.size()) {
                            LogUtils.d("上传结束");
                            if (ObjectUtils.isEmpty(mAnswerContent)){
                                if ("questionDetail".equals(mFrom)){
                                    editAnswer();
                                }else {
                                    setAnswer();
                                }
                            }else {
                                editAnswer();
                            }
                        }
                    }

                    @Override
                    public void onUploadError(String error) {
                        // A failed image hides the loading indicator; the answer is not sent, as
                        // it waits for every image, and the user can send again.
                        hideLoading();
                        LogUtils.i("OSS发现图片上传 Error = " + error);
                    }
                });
            }
        }).start();
    }

    /**
     * Builds the create request: imgUrls is included only when there are results, and videoUrls
     * only while mVideoPath is set; the content is passed through delBlank4OneLine first.
     */
    final void setAnswer(){
        HashMap<String,Object> params = new HashMap<>();
        params.put("questionId", mQuestionId);
        params.put("content", StringUtils.delBlank4OneLine(mContent));
        if (mImageUrls.size()>0) {
            params.put("imgUrls", mImageUrls);
        }
        if (ObjectUtils.isNotEmpty(mVideoPath)){
            params.put("videoUrls", mVideoUrl);
        }
        ApiFactory.getInstance().getApi(Api.class).createAnswer(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CreateAnsweBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CreateAnsweBean createAnsweBean) {
                        hideLoading();
                        // On "200", a send from home posts an AnswerEvent with the stored nickname
                        // and user id, plus the first-answer fields when present. The screen then
                        // returns RESULT_OK with its own intent and finishes; "50005" shows the
                        // failure text, and any other code only hides loading.
                        if (createAnsweBean.code.equals("200")){
                            if (ObjectUtils.isNotEmpty(mFrom) && mFrom.equals("home")){
                                AnswerEvent answerEvent = new AnswerEvent();
                                answerEvent.setContent(mContent);
                                answerEvent.setNickname((String) SPUtils.get(mContext,"nickname", ""));
                                answerEvent.setId((Integer) SPUtils.get(mContext,"userId",0));
                                answerEvent.setPosition(mPosition);
                                if (ObjectUtils.isNotEmpty(mFirstContent)) {
                                    answerEvent.setFirstId(mFirstId);
                                    answerEvent.setFirstContent(mFirstContent);
                                    answerEvent.setFirstName(mFirstName);
                                }
                                EventBus.getDefault().post(answerEvent);
                            }
                            showToast(getResources().getString(R.string.has_send_out));
                            Intent intent = getIntent();
                            setResult(RESULT_OK,intent);
                            finish();
                        }else if (createAnsweBean.code.equals("50005")){
                            showToast(getResources().getString(R.string.failed_to_answer));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        LogUtils.i("回复失败" + RxExceptionUtil.exceptionHandler(e));
                        showToast(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Unlike setAnswer, both lists are always sent, even when empty, and the id goes in the path
     * and in the body.
     */
    final void editAnswer(){
        HashMap<String,Object> params = new HashMap<>();
        params.put("content", StringUtils.delBlank4OneLine(mContent));
        params.put("imgUrls", mImageUrls);
        params.put("videoUrls", mVideoUrl);
        params.put("id", mAnswerId);
        ApiFactory.getInstance().getApi(Api.class).editAnswer(mAnswerId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CreateAnsweBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CreateAnsweBean createAnsweBean) {
                        hideLoading();
                        // Success returns RESULT_OK, finishes, and posts RefreshAnswerEvent; any
                        // other code only hides loading.
                        if (createAnsweBean.code.equals("200")){
                            showToast("已发送");
                            Intent intent = getIntent();
                            setResult(RESULT_OK,intent);
                            finish();
                            EventBus.getDefault().post(new RefreshAnswerEvent());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        LogUtils.i("回复失败" + RxExceptionUtil.exceptionHandler(e));
                        showToast(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 图片选择成功后回调
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public  void onEvent(List<String> mPathList) {
        // A picked list always means images, so video mode is dropped.
        isVideo = false;
        // Unless the picker was opened from this screen, the new list replaces the grid. Example:
        // 3 items with editStatus true plus 2 picked gives 5.
        if (!editStatus) {
            if (!mImagePaths.isEmpty()) {
                mImagePaths.clear();
            }
        }

        mImagePaths.addAll(mPathList);
        answerImageAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandlerImgEvent(ImagePublishEvent imagePublishEvent){
        if (ObjectUtils.isEmpty(imagePublishEvent)){
            return;
        }
        // Replaces pathList with the picker's list, which onItemClick and the editor then use.
        pathList = imagePublishEvent.getPathList();
    }

    private void jump2ImageEditActivity(int position) {
        Intent intent = new Intent(mContext, ImageEditActivity.class);
        // The editor gets the tapped index and the whole pathList; editStatus is cleared so a
        // later picked list replaces the grid.
        intent.putExtra("position",position);
        intent.putExtra("From","CreateAnswer");
        intent.putExtra("ImagePath", (Serializable) pathList);
        editStatus = false;
        startActivity(intent);
    }

    private void jump2VideoEditorActivity(){
        // While status is "recorder" the crop screen is not opened.
        if (ObjectUtils.isNotEmpty(status)){
             if (status.equals("recorder")){
                 return;
             }
        }
        Intent intent = new Intent(mContext, VideoCorpActivity.class);
        intent.putExtra("From","CreateQuestion");
        intent.putExtra("VideoPath",corpPath);
        startActivity(intent);
        editStatus = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandlerVideoEvent(VideoPublishEvent videoPublishEvent){
        if (ObjectUtils.isEmpty(videoPublishEvent)){
            return;
        }
        // A video replaces all images: the grid holds the new video path, while pathList and
        // corpPath hold the original path for the crop screen.
        isVideo = true;
        mImagePaths.clear();
        pathList.clear();
        mVideoPath = videoPublishEvent.getmVideoPath();
        mVideoCover = videoPublishEvent.getmVideoCover();
        String oldVideoPath = videoPublishEvent.getOldVideoPath();
        pathList.add(oldVideoPath);
        mImagePaths.add(videoPublishEvent.getmVideoPath());
        corpPath = videoPublishEvent.getOldVideoPath();
        answerImageAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initEnv.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEditImgEvent(EditPublishImgEvent editPublishImgEvent){
        if (ObjectUtils.isEmpty(editPublishImgEvent)){
            return;
        }
        // An edited image is appended to both lists and switches the grid out of video mode.
        mImagePaths.add(editPublishImgEvent.getPath());
        pathList.add(editPublishImgEvent.getPath());
        isVideo = false;
        answerImageAdapter.setVideo(false);
        answerImageAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleRecorderEvent(RecorderStatusEvent recorderStatusEvent){
        if (ObjectUtils.isEmpty(recorderStatusEvent)){
            return;
        }
        // Stored for jump2VideoEditorActivity, which skips the crop screen while it is "recorder".
        status = recorderStatusEvent.getStatus();
    }
}
