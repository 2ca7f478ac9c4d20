/*
 * Publishes a community post as either images or a video: it uploads the media first, then sends
 * the post fields to the server. For images, each path in the list is compressed on a pool thread,
 * uploaded to OSS and recorded with its pixel size, and the post is created once the success count
 * reaches the list size. For video, the cover goes to OSS first. An upload credential is then
 * fetched over HTTP, the first listed path is re-encoded at half its bitrate and sent through the
 * VOD upload client, and the post is created with the video id and cover URL. Two handlers carry
 * credentials, failures and progress back from worker and network threads; setters must be called
 * before init, and onDestroy clears pending handler messages.
 */
package cn.zenratix.chongmingandroid.ui.upLoadController;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.ArrayMap;

import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.config.CMConfig;
import cn.zenratix.chongmingandroid.config.CMContextHolder;
import cn.zenratix.chongmingandroid.event.CMPublishFailEvent;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.ImageUrlBean;
import cn.zenratix.chongmingandroid.model.entity.PositionBean;
import cn.zenratix.chongmingandroid.model.entity.PublishBean;
import cn.zenratix.chongmingandroid.model.entity.UploadAuthInfo;
import cn.zenratix.chongmingandroid.model.entity.VideoUrlBean;
import cn.zenratix.chongmingandroid.util.BitmapUtils;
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
import com.telvelix.util.GsonUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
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
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class DiscoverController {

    /**
     * Selects which media list createDiscover puts in the request: imgUrls for TYPE_IMAGE,
     * videoUrls for TYPE_VIDEO.
     */
    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_VIDEO = 1;

    /**
     * Read once from shared preferences when the controller is built, falling back to 0 if no
     * userId is stored; it forms part of every OSS object name, as path, user id, /community/,
     * then a random name ending in .jpg.
     */
    private final int mUserID = (int) SPUtils.get(CMContextHolder.get(), "userId", 0);

    private final Context mContext;

    //请求所属参数
    private String mChannel;
    private String mContent;
    private boolean secretive;
    private String mPlateCode;
    private PositionBean mPosition;
    private int mPetId;
    private String mPetTag;
    private int mTopicId;
    private String mTopicName;
    private int mTrialGoodsApplicationId;
    private int mTrialGoodsReportId;
    /**
     * Appended to from OSS success callbacks, hence the synchronized wrapper; entries go in as
     * callbacks arrive, not by their index in mImageList.
     */
    private final List<ImageUrlBean> mImageUrls = Collections.synchronizedList(new ArrayList<>());
    /**
     * Gets the single video entry added after the VOD upload succeeds.
     */
    private final List<VideoUrlBean> mVideoUrl = new ArrayList<>();

    /**
     * Source paths: in image mode every entry is an image, while in video mode only index 0 is
     * read, as the video file.
     */
    private List<String> mImageList = new ArrayList<>();
    private final List<String> mUploadImages = Collections.synchronizedList(new ArrayList<>());
    /**
     * Local path of the cover image; in video mode it is uploaded before anything else.
     */
    private String mVideoCover;
    private OnUploadFinishedListener uploadFinishedListener;

    /**
     * Set from the credential response in mHandler, then passed to compressAndUploadVideo together
     * with the address and auth below.
     */
    private String videoId;
    private String uploadAddress; // 上传的地址
    private String uploadAuth; // 上传的凭证

    /**
     * Read when the VOD upload succeeds to fill the video entry's coverUrl.
     */
    String mUploadCover; // 图片上传完成的视频封面

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the controller. Message 1 carries an UploadAuthInfo from getVideoInfo, and message 0, sent
     * by any failing step, reports a generic failure.
     */
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                UploadAuthInfo upLoadInfo = (UploadAuthInfo) msg.obj;
                String requestId = upLoadInfo.getRequestId();
                videoId = upLoadInfo.getVideoId();
                uploadAddress = upLoadInfo.getUploadAddress();
                uploadAuth = upLoadInfo.getUploadAuth();
                LogUtils.i("视频信息：requestId = " + requestId + ", videoId = " + videoId + ", uploadAddress = " + uploadAddress + ", uploadAuth = " + uploadAuth);
                // Compression and upload block, so they are moved off the handler's thread onto
                // the pool.
                XThreadPoolManager.getInstance().execute(() -> {
                    compressAndUploadVideo(videoId, uploadAddress, uploadAuth);
                });
            } else if (msg.what == 0) {
                if (uploadFinishedListener != null) {
                    uploadFinishedListener.onPublishFail("发布失败");
                }
            }
        }
    };

    /**
     * Relays progress values already scaled to 0–100: compression fills 0–60 and the VOD upload
     * fills 60–100.
     */
    Handler uploadHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            //视频上传进度
            if (msg.what == 1) {
                int result = (int) msg.obj;
                if (uploadFinishedListener != null) {
                    uploadFinishedListener.onProgress(result);
                }
            }
        }
    };

    public DiscoverController(Context context) {
        mContext = context;
    }

    /**
     * Starts the chain and returns at once; the outcome reaches the listener only. Fields set
     * through the setters are read later on worker threads, so all of them must be set before this
     * call.
     */
    public void init(boolean isVideo) {
        if (isVideo) { // 视频的发布
            uploadCover(mVideoCover);
        } else { // 图文的发布，如果有图片就先上图片
            uploadImages();
        }
    }

    //图片上传OSS
    private void uploadImages() {
        XThreadPoolManager.getInstance().execute(this::runUploadImage);
    }

    /**
     * Images are compressed and uploaded in turn. The counter is shared by all callbacks, so only
     * the callback that brings it to mImageList.size() creates the post; if any image fails the
     * count never gets there, and an empty list makes no post at all.
     */
    private void runUploadImage() {
        AtomicInteger reported = new AtomicInteger();
        for (int i = 0; i < mImageList.size(); i++) {
            int index = i;
            // Each image gets its own random object name under the user's community folder.
            String imageName = CMConfig.getInstance().getPath() + mUserID + "/community/" + MainHelper.generateRandom() + ".jpg";
            String path = null;

            try {
                // Re-encodes the image to WEBP at quality 85 into the public Pictures directory,
                // and this compressed file is what goes to OSS.
                path = new Compressor(mContext)
                        .setQuality(85)
                        .setCompressFormat(Bitmap.CompressFormat.WEBP)
                        .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_PICTURES).getAbsolutePath()).compressToFile(new File(mImageList.get(index)))
                        .getPath();
            } catch (IOException e) {
                e.printStackTrace();
            }

            OssUtil.uploadFile(mContext, imageName, path, new OssUtil.OssUploadListener() {
                @Override
                public void onUploadSuccess(String fileUrl) {
                    LogUtils.d("第" + (index + 1) + "张上传成功 = " + fileUrl);
                    mUploadImages.add(fileUrl);
                    // inJustDecodeBounds reads only the header, so width and height come from the
                    // original file without loading its pixels; these are the sizes sent with the
                    // post.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(mImageList.get(index), options);
                    int mImageWidth = options.outWidth;
                    int mImageHeight = options.outHeight;

                    LogUtils.d("第" + (index + 1) + "张 宽 = " + mImageWidth + ", 高 = " + mImageHeight);

                    ImageUrlBean bean = new ImageUrlBean();
                    bean.setUrl(fileUrl);
                    bean.setHeight(mImageHeight);
                    bean.setWidth(mImageWidth);
                    mImageUrls.add(bean);
                    // Publishing starts once every image's upload has succeeded.
                    if (reported.incrementAndGet() == mImageList.size()) {
                        LogUtils.d("上传结束");
                        createDiscover(TYPE_IMAGE);
                    }
                    LogUtils.i("OSS发现图片成功 = ");
                }

                @Override
                public void onUploadError(String errorMsg) {
                    LogUtils.i("OSS发现图片上传 Error = " + errorMsg);
                    // The event carries the last index and the index that failed, so the receiver
                    // can tell which image of how many broke; the upload listener is told the
                    // publish failed, as for a failed cover.
                    EventBus.getDefault().post(new CMPublishFailEvent("discover", mImageList.size() - 1, index));
                    // Each failing image sends its own message, so the listener may get
                    // onPublishFail once per failed image.
                    mHandler.sendEmptyMessage(0);
                }
            });
        }

    }

    //创建发现
    private void createDiscover(int type) {
        // Optional fields go in only when set: a non-empty plate code, a non-zero pet id with its
        // tag, a non-null position, and a non-zero topic id with its name.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("channel", mChannel);
        map.put("content", mContent);
        map.put("secretive", secretive);
        if (type == TYPE_IMAGE) {
            map.put("imgUrls", mImageUrls);
        } else if (type == TYPE_VIDEO) {
            map.put("videoUrls", mVideoUrl);
        }
        if (ObjectUtils.isNotEmpty(mPlateCode)) {
            map.put("plateId", mPlateCode);
        }
        if (mTrialGoodsReportId != 0) {
            map.put("trialGoodsApplicationId", mTrialGoodsApplicationId);
        }
        if (mPetId != 0) {
            map.put("petId", mPetId);
            map.put("petTag", mPetTag);
        }
        if (mPosition != null) {
            map.put("position", mPosition);
        }
        if (mTopicId != 0) {
            map.put("topicId", mTopicId);
            map.put("topicName", mTopicName);
        }

        // The request runs on the io scheduler and the listener is called on the Android main
        // thread, whichever thread called createDiscover.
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
                    public void onNext(PublishBean publishBean) {
                        // Only code "200" with non-null data gives onPublishSuccess the new id;
                        // "200" with null data calls neither listener method, and any other code
                        // reports failure.
                        if (publishBean.code.equals("200")) {
                            //发布成功
                            if (publishBean.data != null) {
                                if (uploadFinishedListener != null) {
                                    uploadFinishedListener.onPublishSuccess(publishBean.data.id);
                                }
                            }
                        } else {
                            if (uploadFinishedListener != null) {
                                uploadFinishedListener.onPublishFail("发布失败");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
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

    //视频封面上传OSS
    private void uploadCover(String imagePath) {
        // The credential request is made from the OSS success callback, so the video step can
        // begin only after the cover upload succeeds.
        XThreadPoolManager.getInstance().execute(() -> {
            String imageName = CMConfig.getInstance().getPath() + mUserID + "/community/" + MainHelper.generateRandom() + ".jpg";
            OssUtil.uploadFile(mContext, imageName, imagePath, new OssUtil.OssUploadListener() {
                @Override
                public void onUploadSuccess(String fileUrl) {
                    //获取视频封面大小
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(imagePath, options);
                    // Stored for the video entry built in uploadVideoByOss.
                    mUploadCover = fileUrl;
                    // 封面图片上传成功之后再获取视频上传凭证
                    String getUrl = getUploadUrl();
                    getVideoInfo(getUrl);
                }

                @Override
                public void onUploadError(String errorMsg) {
                    // A cover failure is reported to the listener; no credential is requested.
                    LogUtils.i("OSS视频封面上传 Error = " + errorMsg);
                    mHandler.sendEmptyMessage(0);
                }
            });
        });
    }

    // 获取视频上传凭证的请求地址
    final String getUploadUrl() {
        // Builds the credential request URL from a random .mp4 file name; that name is not tied to
        // the local video file chosen later.
        String generate = MainHelper.generateRandom();
        String videoFileName = generate + ".mp4";
        String uploadUrl = UploadVideoUtil.getUploadUrl(videoFileName, "");
        LogUtils.i("视频返回信息 = " + uploadUrl);
        return uploadUrl;
    }

    // 使用 okHttp 连接获取视频authInfo
    final void getVideoInfo(String url){
        Request request = new Request.Builder().url(url).build();
        // A new client is built for each call.
        OkHttpClient client = new OkHttpClient();

        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed credential request is logged and reported to the listener.
                Message message = Message.obtain();
                message.what = 0;
                message.obj = e.getMessage();
                LogUtils.d("onFailure: " + message.obj.toString());
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is parsed as JSON into UploadAuthInfo; only a non-null result is
                // forwarded as message 1, so a null parse sends no message.
                UploadAuthInfo upLoadInfo = GsonUtils.GsonToBean(response.body().string(), UploadAuthInfo.class);
                if(upLoadInfo != null){
                    Message message = new Message();
                    message.what = 1;
                    message.obj = upLoadInfo;
                    mHandler.sendMessage(message);
                }
            }
        });

    }

    private void compressAndUploadVideo(String videoId, String uploadAddress, String uploadAuth){
        // Divisor for the output bitrate: the compressed video targets half the source bitrate, so
        // 4,000,000 bps becomes 2,000,000.
        int bitRate = 2;
        String[] videoPath = {""};
        if(mImageList != null){
            for (int i = 0; i < mImageList.size(); i++) {
                // Only the first entry is used as the source video.
                if(i == 0){
                    //获取原视频路径
                    videoPath[0] = mImageList.get(i);
                }
            }
        }
        //压缩后路径
        String outputFilePath = BitmapUtils.getPath() + "video_" + System.currentTimeMillis() + ".mp4";
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            // An empty or unreadable path, or a missing bitrate tag (null makes parseInt throw),
            // ends this block early, and the catch then uploads the source path unchanged.
            retriever.setDataSource(videoPath[0]);
            //视频码率
            int actualBitrate = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
            retriever.release();
            VideoProcessor.processor(mContext)
                    .bitrate(actualBitrate / bitRate)
                    .input(videoPath[0])
                    .output(outputFilePath)
                    .progressListener(progress -> {
                        Message message = new Message();
                        message.what = 1;
                        // Maps compression progress onto 0–60: a progress of 0.5 gives 30, and
                        // anything above 1 is held at 60.
                        message.obj = (int) Math.min(progress * 60, 60);
                        uploadHandler.sendMessage(message);
                    }).process();
        } catch (Exception e) {
            e.printStackTrace();
            outputFilePath = videoPath[0];
        }
        //压缩完成，调用OSS视频上传
        uploadVideoByOss(outputFilePath, videoId, uploadAddress, uploadAuth);

    }


    private void uploadVideoByOss(String filePath, String videoId, String uploadAddress, String uploadAuth){
        // A new client is built for each video; the server credential and address are attached in
        // onUploadStarted, not at init.
        VODUploadClient uploader = new VODUploadClientImpl(mContext);
        uploader.init(new VODUploadCallback() {

            @Override
            public void onUploadSucceed(UploadFileInfo info) {
                super.onUploadSucceed(info);
                OSSLog.logDebug("onsucceed ------------------" + info.getFilePath());
                LogUtils.i("--------------上传成功--------------"+videoId);

                VideoUrlBean bean = new VideoUrlBean();
                bean.setUrl(videoId);
                bean.setCoverUrl(mUploadCover);
                // The stored url is the server's video id, not a file URL.
                mVideoUrl.add(bean);
                createDiscover(TYPE_VIDEO);
            }

            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                super.onUploadFailed(info, code, message);
                OSSLog.logError("onfailed ------------------ " + info.getFilePath() + " " + code + " " + message);
                LogUtils.i("--------------上传失败--------------"+info.getFilePath()+" "+code+" "+message);
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
                super.onUploadProgress(info, uploadedSize, totalSize);
                OSSLog.logDebug("onProgress ------------------ " + info.getFilePath() + " " + uploadedSize + " " + totalSize);
                LogUtils.i("--------------上传ing-------------- 已经上传 = "+uploadedSize+", 总大小 = "+totalSize);
                // Maps upload progress onto 60–100: the percent is truncated to an int, multiplied
                // by 0.4 and 60 is added. For 512 of 1024 bytes that gives 50, then 20 + 60 = 80;
                // a total of 0 yields NaN, which casts to 0, giving 60.
                int result = (int) ((int) ((uploadedSize * 1.0 / totalSize) * 100) * 0.4 + 60) ;
                Message message = new Message();
                message.what = 1;
                message.obj = Math.min(result, 100);
                uploadHandler.sendMessage(message);
            }

            @Override
            public void onUploadTokenExpired() {
                super.onUploadTokenExpired();
                OSSLog.logError("onExpired ------------- ");
                // Resumes with the same credential received earlier; no new one is fetched here.
                uploader.resumeWithAuth(uploadAuth);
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
            public void onUploadStarted(UploadFileInfo info) {
                super.onUploadStarted(info);
                OSSLog.logError("onUploadStarted ------------- ");
                LogUtils.i("--------------开始上传--------------");
                // Attaches the server credential and address to the file each time its upload
                // starts.
                uploader.setUploadAuthAndAddress(info, uploadAuth,uploadAddress);
            }
        });

        VodInfo vodInfo = new VodInfo();
        vodInfo.setTitle("标题");
        vodInfo.setCateId(19);
        // Uploads in 1 MiB parts.
        uploader.setPartSize(1048576L);
        uploader.addFile(filePath, vodInfo);
        uploader.start();
    }

    //界面跳转后需要在生命周期中调用此方法，否则handler会内存泄漏
    public void onDestroy() {
        if(uploadHandler != null){
            uploadHandler.removeCallbacksAndMessages(null);
        }
        if(mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * May stay null; every call site checks for null before calling it.
     */
    public void setOnUploadFinishedListener(OnUploadFinishedListener uploadFinishedListener) {
        this.uploadFinishedListener = uploadFinishedListener;
    }

    /**
     * Success gives the id of the created post; onProgress is reported only in video mode, on a
     * 0–100 scale, and onPublishFail can arrive more than once in image mode.
     */
    public interface OnUploadFinishedListener {

        void onPublishSuccess(int id);

        void onPublishFail(String errorMsg);

        void onProgress(int progress);
    }

    public boolean isSecretive() {
        return secretive;
    }

    public void setSecretive(boolean secretive) {
        this.secretive = secretive;
    }

    public void setChannel(String mChannel) {
        this.mChannel = mChannel;
    }

    public void setContent(String mContent) {
        this.mContent = mContent;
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

    /**
     * Stores the caller's list object itself, so later changes to that list change what gets
     * uploaded.
     */
    public void setImagesPath(List<String> imageList) {
        this.mImageList = imageList;
    }

    /**
     * Path of the local cover image that init uploads in video mode.
     */
    public void setVideoCover(String imagesPath) {
        this.mVideoCover = imagesPath;
    }



}
