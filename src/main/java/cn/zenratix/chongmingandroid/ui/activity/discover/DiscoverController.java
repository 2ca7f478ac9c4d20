/*
 * Builds a community post from values set through the setters, uploads its media, sends the post
 * to the server and reports progress and outcome to an OnUploadFinishedListener. init(false)
 * compresses each image in mImageList to WEBP on a pool thread and uploads it through OssUtil;
 * once the count of uploaded URLs matches the count of images, createDiscover sends an image post.
 * init(true) uploads the cover, asks an upload URL for video credentials, passes them through
 * mHandler to a pool thread that compresses and uploads the video with the VOD client, and sends a
 * video post when that upload succeeds. Progress runs 0–60 during compression and 60–100 during
 * upload, and reaches the listener through uploadHandler. Every setter must be called before init,
 * since each stage reads the fields as they are then.
 */
package cn.zenratix.chongmingandroid.ui.activity.discover;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;

import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.ImageUrlBean;
import cn.zenratix.chongmingandroid.model.entity.PositionBean;
import cn.zenratix.chongmingandroid.model.entity.PublishBean;
import cn.zenratix.chongmingandroid.model.entity.UploadAuthInfo;
import cn.zenratix.chongmingandroid.model.entity.VideoUrlBean;
import cn.zenratix.chongmingandroid.config.CMConfig;
import cn.zenratix.chongmingandroid.ui.dialog.LoadProgressDialog;
import cn.zenratix.chongmingandroid.util.BitmapUtils;
import com.telvelix.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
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
import com.example.myutilslibrary.manager.XThreadPoolManager;
import com.hw.videoprocessor.VideoProcessor;

import id.zelory.compressor.Compressor;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Holds the state of one publish; the result lists mUploadImages, mImageUrls and mVideoUrl are
 * only ever added to here, so a second init on the same instance builds on what the first one
 * left.
 */
public class DiscoverController {
    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_VIDEO  = 1;
    private  String mChannel;
    private String mContent;
    /**
     * Width, height and URL of each uploaded image, in the order the uploads finish rather than
     * the order the images were picked; sent as imgUrls.
     */
    private List<ImageUrlBean> mImageUrls = new ArrayList<>();
    private final List<VideoUrlBean> mVideoUrl = new ArrayList<>();
    private  int mPetId;
    private  String mPetTag;
    private  String mPlateCode;
    private String videoPath;
    private  PositionBean mPosition;
    private  int mTopicId;
    private  String mTopicName;
    private  int mTrialGoodsApplicationId;
    private  int mTrialGoodsReportId;
    private  int mUserID;
    private final Context mContext;
    /**
     * Local file paths from setImagesPath; the image flow uploads all of them, while the video
     * flow reads its video file from index 0.
     */
    private List<String> mImageList = new ArrayList<>();
    /**
     * Remote URLs of finished image uploads; its size is compared with mImageList to detect that
     * the last image is done.
     */
    private final List<String> mUploadImages = new ArrayList<>();
    private String mVideoCover;
    /**
     * Pixel size of the cover image, set from its decoded bounds in uploadCover.
     */
    int videoWidth;
    int videoHeight;
    private String uploadAddress;
    private LoadProgressDialog progressDialog;
    private String uploadAuth;
    private String requestId;
    private String videoId;
    private boolean secretive;

    private OnUploadFinishedListener uploadFinishedListener;

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    /**
     * The context is passed on to Compressor, OssUtil, VideoProcessor and the VOD client. Both
     * Handler fields are created during construction and bind to the constructing thread's Looper,
     * so the instance must be built on a thread that has one, such as the main thread.
     */
    public DiscoverController(Context context) {
        mContext = context;
    }

    public void setChannel(String mChannel) {
        this.mChannel = mChannel;
    }

    public void setContent(String mContent) {
        this.mContent = mContent;
    }

    public void setImageUrls(List<ImageUrlBean> mImageUrls) {
        this.mImageUrls = mImageUrls;
    }


    public void setPetId(int mPetId) {
        this.mPetId = mPetId;
    }

    public void setPetTag(String mPetTag) {
        this.mPetTag = mPetTag;
    }

    public void setPlateCode(String mPlateCode) {
        this.mPlateCode = mPlateCode;
    }

    public void setPosition(PositionBean mPosition) {
        this.mPosition = mPosition;
    }

    public void setTopicId(int mTopicId) {
        this.mTopicId = mTopicId;
    }

    public void setTopicName(String mTopicName) {
        this.mTopicName = mTopicName;
    }

    public void setTrialGoodsApplicationId(int mTrialGoodsApplicationId) {
        this.mTrialGoodsApplicationId = mTrialGoodsApplicationId;
    }

    public void setTrialGoodsReportId(int mTrialGoodsReportId) {
        this.mTrialGoodsReportId = mTrialGoodsReportId;
    }

    public void setUserID(int mUserID) {
        this.mUserID = mUserID;
    }

    public void setImagesPath(List<String> images) {
        this.mImageList = images;
    }

    public String getVideoCover() {
        return mVideoCover;
    }

    public void setVideoCover(String videoCover) {
        this.mVideoCover = videoCover;
    }


    /**
     * Entry point once the setters are done; true starts the cover → credentials → compress →
     * upload chain, false starts the image uploads.
     */
    public void init(boolean isVideo) {
        if (isVideo) {
            uploadCover(mVideoCover);
        } else {
            uploadImages();
        }

    }

    private void uploadImages() {
        XThreadPoolManager.getInstance().execute(this::runUploadImage);
    }

    /**
     * Runs on a pool thread and starts one OSS upload per image without waiting for the previous
     * one, so callbacks can arrive in any order.
     */
    private void runUploadImage() {
        for (int i = 0; i < mImageList.size(); i++) {
            // Each object key combines the configured path prefix, the user id, a community folder
            // and a random name, so images from one post do not overwrite each other.
            String objectKey = CMConfig.getInstance().getPath() + mUserID + "/community/" + MainHelper.generateRandom() + ".jpg";
            String path = null;
            try {
                // Quality 85 WEBP copies are written to the public Pictures directory; if
                // compression throws, path stays null and is still handed to uploadFile.
                path = new Compressor(mContext)
                        .setQuality(85)
                        .setCompressFormat(Bitmap.CompressFormat.WEBP)
                        .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                        .compressToFile(new File(mImageList.get(i))).getPath();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Copies the loop index into a final local so the callback can read it after the loop
            // has moved on.
            int finalI = i;
            OssUtil.uploadFile(mContext, objectKey, path, new OssUtil.OssUploadListener() {
                @Override
                public void onUploadSuccess(String url) {
                    LogUtils.d("第" + (finalI + 1) + "张上传成功 = " + url);
                    mUploadImages.add(url);
                    int width;
                    int height;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    //原始图片大小
                    BitmapFactory.decodeFile(mImageList.get(finalI), options);
                    width = options.outWidth;
                    height = options.outHeight;
                    LogUtils.d("第" + (finalI + 1) + "张 宽 = " + width + ", 高 = " + height);
                    ImageUrlBean imageUrlBean = new ImageUrlBean();
                    imageUrlBean.setUrl(url);
                    imageUrlBean.setHeight(height);
                    imageUrlBean.setWidth(width);
                    mImageUrls.add(imageUrlBean);

                    // Publishing is triggered once every image has been uploaded, whichever
                    // callback arrives last.
                    if (mUploadImages.size() == mImageList.size()) {
                        LogUtils.d("上传结束");
                        createDiscover(TYPE_IMAGE);
                    }
                }

                @Override
                public void onUploadError(String error) {
                    LogUtils.i("OSS发现图片上传 Error = " + error);
                    // Each failing image reports on its own, so the listener can get several
                    // failures; after any failure mUploadImages never reaches the image count and
                    // no post is sent.
                    notifyPublishFail("发布失败");
                }
            });
        }
    }

    /**
     * 创建社区
     */
    private void createDiscover(int type) {
        // Channel, content and secretive go into every post; the other keys are added only when
        // their field is non-empty or nonzero, so 0 means "not set".
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("channel", mChannel);
        map.put("content", mContent);   //内容
        map.put("secretive",secretive);
        // The type picks which media list is sent; any other value sends no media key.
        if (type == TYPE_IMAGE){
            map.put("imgUrls", mImageUrls);   //图片
        }else if (type == TYPE_VIDEO){
            map.put("videoUrls", mVideoUrl);
        }
        if (!TextUtils.isEmpty(mPlateCode)) {
            map.put("plateId", mPlateCode);   //板块id
        }
        // trialGoodsApplicationId is added only when the report id, not the application id itself,
        // is nonzero.
        if (mTrialGoodsReportId != 0) {
            map.put("trialGoodsApplicationId", mTrialGoodsApplicationId);
        }
        if (mPetId != 0) {
            map.put("petId", mPetId);   //宠物id
            map.put("petTag", mPetTag);
        }
        if (mPosition != null) {
            map.put("position", mPosition);   //位置
        }
        if (mTopicId != 0) {
            map.put("topicId", mTopicId);   //话题
            map.put("topicName", mTopicName);
        }
        // The request runs on the io scheduler and its result is observed on the main thread, so
        // the listener callbacks below run there.
        ApiFactory.getInstance()
                .getApi(Api.class)
                .createDiscoveries(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PublishBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PublishBean bean) {
                        // A null bean, or code "200" with null data, produces no callback at all;
                        // any code other than "200" is reported as a failure.
                        if (bean != null) {
                            if (bean.code.equals("200")) {
                                if (bean.data != null&& uploadFinishedListener!=null) {
                                    uploadFinishedListener.onPublishSuccess(bean.data.id);
                                }
                            } else {
                                if (uploadFinishedListener != null) {
                                    uploadFinishedListener.onPublishFail("发布失败");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error dismisses the dialog, logs the message and tells the
                        // listener.
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        LogUtils.i("发布失败 =" + RxExceptionUtil.exceptionHandler(e));
                        if (uploadFinishedListener != null) {
                            uploadFinishedListener.onPublishFail("发布失败");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * Remote URL of the uploaded cover, later stored as the coverUrl of the video entry.
     */
    String mUploadCover;
    /**
     * Step one of the video flow; success leads to getVideoInfo and failure ends the flow through
     * notifyPublishFail.
     */
    private void uploadCover(String videoCover) {
        XThreadPoolManager.getInstance().execute(() -> {
            String objectKey = CMConfig.getInstance().getPath() + mUserID + "/community/" + MainHelper.generateRandom() + ".jpg";
            OssUtil.uploadFile(mContext, objectKey, videoCover, new OssUtil.OssUploadListener() {
                @Override
                public void onUploadSuccess(String url) {
                    int width;
                    int height;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    //原始图片大小
                    BitmapFactory.decodeFile(videoCover, options);
                    width = options.outWidth;
                    height = options.outHeight;
                    // Cover dimensions come from the local file's bounds, using the same
                    // bounds-only decode as the image flow.
                    videoWidth = width;
                    videoHeight = height;
                    mUploadCover = url;
                    // The upload URL is built inside the OSS callback, so credentials are
                    // requested only after the cover is stored.
                    String uploadUrl = getUploadUrl();
                    getVideoInfo(uploadUrl);
                }

                @Override
                public void onUploadError(String error) {
                    LogUtils.i("OSS视频封面上传 Error = " + error);
                    notifyPublishFail("发布失败");
                }
            });
        });
    }

    /**
     * Sends a GET to the given URL with a new OkHttpClient; the response is parsed as
     * UploadAuthInfo and sent to mHandler as what=1 because OkHttp callbacks run on its own
     * threads.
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
                // The failure message is logged and the listener is told, since the video flow
                // stops here.
                notifyPublishFail("发布失败");
                // This message is used only to build the log text; it is never sent to a handler.
                Message msg = Message.obtain();
                msg.what = 0;
                msg.obj = e.getMessage();
                LogUtils.d("onFailure: "+msg.obj.toString());

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A body that GsonToBean parses to null sends nothing, so the flow stops without
                // telling the listener.
                String json = response.body().string();
                UploadAuthInfo authInfo = GsonUtils.GsonToBean(json, UploadAuthInfo.class);
                if (authInfo != null) {
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = authInfo;
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * Asks UploadVideoUtil for a URL for a random .mp4 file name with an empty second argument;
     * the returned string is used as the request URL in getVideoInfo.
     */
    final String getUploadUrl() {
        String fileName = MainHelper.generateRandom() + ".mp4";
        String result = UploadVideoUtil.getUploadUrl(fileName, "");
        LogUtils.i("视频返回信息 = " + result);
        return result;
    }

    /**
     * what=1 carries UploadAuthInfo from getVideoInfo; the four values are stored in fields, and
     * compression and upload are started on a pool thread rather than on this handler's thread.
     */
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 1){
                UploadAuthInfo authInfo = (UploadAuthInfo) msg.obj;
                requestId = authInfo.getRequestId();
                videoId =  authInfo.getVideoId();
                uploadAddress = authInfo.getUploadAddress();
                uploadAuth = authInfo.getUploadAuth();
                LogUtils.i("视频信息：requestId = " + requestId + ", videoId = " + videoId + ", " +
                        "uploadAddress = " + uploadAddress);

                XThreadPoolManager.getInstance().execute(() -> compressAndUploadVideo(requestId, videoId, uploadAddress, uploadAuth));

            }
        }
    };
    /**
     * what=1 carries an Integer percentage from compression or upload and forwards it to the
     * listener on this handler's thread.
     */
    Handler uploadHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 1){
                int progress = (int) msg.obj;
                if (uploadFinishedListener != null) {
                    uploadFinishedListener.onProgress(progress);
                }
            }
        }
    };

    /**
     * 视频压缩 + 上传
     *
     * @param requestId 请求标识
     * @param videoId 视频id
     * @param uploadAddress 上传地址
     * @param uploadAuth 上传凭证
     */
    private void compressAndUploadVideo(String requestId, String videoId, String uploadAddress, String uploadAuth) {
        // A one-element array holding the first path in mImageList; it stays "" when the list is
        // empty or null.
        String[] paths = {""};
        if (mImageList != null){
            for (int i = 0; i < mImageList.size(); i++) {
                if (i == 0){
                    paths[0] = mImageList.get(i);
                }
            }
        }
        String outputPath;
        //压缩后保存路径
        outputPath = BitmapUtils.getPath() + "video_" + System.currentTimeMillis() + ".mp4";
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(paths[0]);
            // extractMetadata can return null, and parseInt then throws NumberFormatException,
            // which the catch below takes.
            int bitrate = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
            retriever.release();
            // 视频压缩
            VideoProcessor.processor(mContext)
                    .bitrate(bitrate/2)
                    .input(paths[0])
                    .output(outputPath)
                    .progressListener(progress -> {
                        Message msg = new Message();
                        msg.what = 1;
                        // Compression fills the first 60 points of the bar: a progress of 0.5
                        // gives 30, and the cap holds it at 60 even if the value passes 1.0.
                        int per = (int) (60 * progress);
                        per = Math.min(per, 60);
                        msg.obj = per;
                        uploadHandler.sendMessage(msg);
                    })
                    .process();

        } catch (Exception e) {
            e.printStackTrace();
        }
        uploadVideoByOss(outputPath, videoId, uploadAddress, uploadAuth);

    }

    /**
     * Creates a new VOD client for each upload; init must register the callback before addFile and
     * start.
     */
    private void uploadVideoByOss(String filePath, String videoId, String uploadAddress, String uploadAuth) {
        VODUploadClient uploader = new VODUploadClientImpl(mContext);
        uploader.init(new VODUploadCallback() {
            @Override
            public void onUploadSucceed(UploadFileInfo info) {
                super.onUploadSucceed(info);
                OSSLog.logDebug("onsucceed ------------------"+ info.getFilePath());
                LogUtils.i("--------------上传成功--------------" + videoId);
                if (progressDialog != null){
                    progressDialog.dismiss();
                }
                VideoUrlBean urlBean = new VideoUrlBean();
                // The entry's url holds the VOD video id from the credentials, not a playback
                // address, paired with the cover URL.
                urlBean.setUrl(videoId);
                urlBean.setCoverUrl(mUploadCover);
                mVideoUrl.add(urlBean);
                // The video post is sent only from this success callback.
                createDiscover(TYPE_VIDEO);


            }
            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                super.onUploadFailed(info, code, message);
                OSSLog.logError("onfailed ------------------ " + info.getFilePath() + " " + code + " " + message);
                LogUtils.i("--------------上传失败--------------" + info.getFilePath()  + " " + code + " " + message);
                notifyPublishFail("发布失败");
            }
            @Override
            public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
                super.onUploadProgress(info, uploadedSize, totalSize);
                OSSLog.logDebug("onProgress ------------------ " + info.getFilePath() + " " + uploadedSize + " " + totalSize);
                LogUtils.i("--------------上传ing-------------- 已经上传 = " + uploadedSize + ", 总大小 = " + totalSize);

                Message msg = new Message();
                msg.what = 1;
                // Upload fills the last 40 points: 512 of 1024 bytes gives write 50, then 60 + 50
                // × 0.4 = 80, capped at 100.
                int write = (int)((uploadedSize * 1.0 / totalSize)*100);
                int per = (int)(60 + write*0.4);
                per = Math.min(per,100);
                msg.obj = per;

                uploadHandler.sendMessage(msg);
            }
            @Override
            public void onUploadTokenExpired() {
                super.onUploadTokenExpired();
                OSSLog.logError("onExpired ------------- ");
                // Resumes with the same uploadAuth received earlier, since no new credentials are
                // fetched here.
                uploader.resumeWithAuth(uploadAuth);
                //通过resumeWithAuth重新设置上传凭证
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
                // Hands the server-issued credentials and address to the client for this file as
                // it starts.
                uploader.setUploadAuthAndAddress(uploadFileInfo, uploadAuth, uploadAddress);
            }
        });
        VodInfo vodInfo = new VodInfo();
        vodInfo.setTitle("标题");
        vodInfo.setCateId(19);
        // Uploads in parts of 1,048,576 bytes (1 MiB).
        uploader.setPartSize(1048576L);
        uploader.addFile(filePath, vodInfo);
        uploader.start();

    }

    /**
     * Posts the failure to mHandler's thread, because callers are on pool, OSS or OkHttp threads
     * and the listener is otherwise called on the main-thread handlers.
     */
    private void notifyPublishFail(String msg) {
        mHandler.post(() -> {
            if (uploadFinishedListener != null) {
                uploadFinishedListener.onPublishFail(msg);
            }
        });
    }

    public void setOnUploadFinishedListener(OnUploadFinishedListener uploadFinishedListener) {
        this.uploadFinishedListener = uploadFinishedListener;
    }

    /**
     * onProgress gets 0–100 as computed above, onPublishSuccess gets the post id from the server
     * response, and onPublishFail gets a message string.
     */
    public interface OnUploadFinishedListener {
        void onProgress(int progress);
        void onPublishSuccess(int id);
        void onPublishFail(String msg);
    }

    public boolean isSecretive() {
        return secretive;
    }

    /**
     * Sent as the "secretive" key in every post created by createDiscover.
     */
    public void setSecretive(boolean secretive) {
        this.secretive = secretive;
    }

    public void setmType(String type) {

    }

    /**
     * Clears only messages and runnables already queued; uploads still running can queue new ones
     * after this returns.
     */
    public void onDestroy() {
        if (uploadHandler != null){
            uploadHandler.removeCallbacksAndMessages(null);
        }
        if (mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
