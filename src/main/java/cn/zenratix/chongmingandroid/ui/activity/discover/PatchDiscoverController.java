/*
 * Edits an existing post, identified by mDiscoverId, by uploading new media and then sending one
 * PATCH with the post fields. The caller sets the fields and the listener, then calls init: false
 * uploads each local path of mImageList to OSS and keeps entries that are already URLs, counting
 * reports until createDiscover(TYPE_IMAGE) runs; true uploads the cover, fetches a video upload
 * address and credentials, compresses the first entry of mImageList and uploads it with the VOD
 * client before createDiscover(TYPE_VIDEO). Work moves across a plain thread, a thread pool and
 * OSS, OkHttp and VOD callback threads, and two Handlers bring credentials, failures and progress
 * back to their Looper. Progress reaches the listener as 0–60 while compressing and 60–100 while
 * uploading; failures are reported as onPublishFail.
 */
package cn.zenratix.chongmingandroid.ui.activity.discover;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;

import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.config.CMConfig;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.DiscoverDetailBean;
import cn.zenratix.chongmingandroid.model.entity.ImageUrlBean;
import cn.zenratix.chongmingandroid.model.entity.PositionBean;
import cn.zenratix.chongmingandroid.model.entity.UploadAuthInfo;
import cn.zenratix.chongmingandroid.model.entity.VideoUrlBean;
import cn.zenratix.chongmingandroid.util.BitmapUtils;
import cn.zenratix.chongmingandroid.util.UploadVideoUtil;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.OssUtil;

import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.util.GsonUtils;
import com.example.myutilslibrary.manager.XThreadPoolManager;
import com.hw.videoprocessor.VideoProcessor;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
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

public class PatchDiscoverController {

    private boolean secretive;
    private final Context mContext;
    private int mDiscoverId;
    private String mChannel;
    private String mContent;
    /**
     * Synchronized because image callbacks on OSS threads and the loop in uploadImages add to it
     * concurrently; setImageUrls swaps in the caller's list, whose existing entries are then sent
     * along with the new ones.
     */
    List<ImageUrlBean> mImageUrls = Collections.synchronizedList(new ArrayList<>());
    /**
     * Local paths or http(s) URLs for the image run; in the video run its first entry is the file
     * that gets compressed and uploaded.
     */
    List<String> mImageList = new ArrayList<>();
    final List<String> mUploadImages = Collections.synchronizedList(new ArrayList<>());
    /** Images of the list reported so far (uploaded, or already a URL). */
    final AtomicInteger reported = new AtomicInteger();
    private int mPetId;
    private String mPetTag;
    private String mPlateCode;
    private PositionBean mPosition;
    private int mTopicId;
    private String mTopicName;
    private int mTrialGoodsApplicationId;
    private int mTrialGoodsReportId;
    /**
     * Set by CoverUploadCallback before the video stage starts, and read as coverUrl when the VOD
     * upload succeeds.
     */
    String mUploadCover;
    /**
     * Filled only in onUploadSucceed and sent as videoUrls when createDiscover gets TYPE_VIDEO.
     */
    private final List<VideoUrlBean> mVideoUrl = new ArrayList<>();

    /**
     * The image callbacks call createDiscover(0), which matches TYPE_IMAGE.
     */
    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_VIDEO = 1;
    /**
     * The four credential fields here are written by mHandler from the parsed UploadAuthInfo;
     * videoId, address and auth are then passed as arguments to compression and upload.
     */
    private String videoId;
    private String uploadAddress;
    private String uploadAuth;
    private String requestId;
    private String videoPath;
    private String mVideoCover;
    /**
     * Set from the cover image's decoded bounds by CoverUploadCallback.
     */
    int videoWidth;
    int videoHeight;

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    /**
     * All three run on the main thread when the controller is built there: progress and handler
     * failures come through the Handlers' Looper, PATCH results through
     * AndroidSchedulers.mainThread().
     */
    public interface OnUploadFinishedListener {
        void onPublishSuccess(int id);

        void onPublishFail(String msg);

        void onProgress(int pos);
    }

    private OnUploadFinishedListener uploadFinishedListener;

    /**
     * Must run on a thread with a Looper, because both Handler fields are created with the
     * no-argument constructor, which binds to the current thread's Looper.
     */
    public PatchDiscoverController(Context mContext) {
        this.mContext = mContext;
    }

    public void setDiscoverId(int discoverId) {
        this.mDiscoverId = discoverId;
    }

    public void setChannel(String channel) {
        this.mChannel = channel;
    }

    public void setContent(String content) {
        this.mContent = content;
    }

    public void setImageUrls(List<ImageUrlBean> imageUrls) {
        this.mImageUrls = imageUrls;
    }

    public void setPetId(int petId) {
        this.mPetId = petId;
    }

    public void setPetTag(String petTag) {
        this.mPetTag = petTag;
    }

    public void setPlateCode(String plateCode) {
        this.mPlateCode = plateCode;
    }

    public void setPosition(PositionBean position) {
        this.mPosition = position;
    }

    public void setTopicId(int topicId) {
        this.mTopicId = topicId;
    }

    public void setTopicName(String topicName) {
        this.mTopicName = topicName;
    }

    public void setTrialGoodsApplicationId(int trialGoodsApplicationId) {
        this.mTrialGoodsApplicationId = trialGoodsApplicationId;
    }

    public void setTrialGoodsReportId(int trialGoodsReportId) {
        this.mTrialGoodsReportId = trialGoodsReportId;
    }

    private int mUserID;

    public void setUserID(int userID) {
        this.mUserID = userID;
    }

    public void setImagesPath(List<String> imagesPath) {
        this.mImageList = imagesPath;
    }

    /**
     * All setters, the listener and, for video, setmVideoCover must be called first, since the
     * later stages read the fields from other threads and nothing checks them.
     */
    public void init(boolean videoOrImage) {
        if (videoOrImage) {
            uploadCover(mVideoCover);
        } else {
            uploadImages();
        }
    }

    /**
     * Runs the loop on a new thread; uploads start asynchronously, so the loop usually ends before
     * their callbacks fire. An empty list starts nothing and never reaches createDiscover, so the
     * listener hears nothing. reported is never reset here, so the count to size holds for one
     * run.
     */
    private void uploadImages() {
        new Thread(() -> {
            for (int i = 0; i < mImageList.size(); i++) {
                if (mImageList != null && mImageList.size() > 0) {
                    // Entries that already hold a URL are kept as they are with width and height
                    // 0, and no upload callback fires for them: they report here.
                    if (!mImageList.get(i).startsWith("http") && !mImageList.get(i).startsWith("https")) {
                        // Key layout is config path, user id, "/community/", a random part and
                        // ".jpg"; user 7 gives <path>7/community/<random>.jpg.
                        String objectKey = CMConfig.getInstance().getPath() + mUserID + "/community/" + MainHelper.generateRandom() + ".jpg";
                        OssUtil.uploadFile(mContext, objectKey, mImageList.get(i), new ImageUploadCallback(this, i));
                    } else {
                        ImageUrlBean bean = new ImageUrlBean();
                        bean.setUrl(mImageList.get(i));
                        bean.setHeight(0);
                        bean.setWidth(0);
                        mImageUrls.add(bean);
                        if (reported.incrementAndGet() == mImageList.size()) {
                            createDiscover(0);
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * Runs on the thread pool; success continues in CoverUploadCallback, which starts the video
     * stage.
     */
    private void uploadCover(String cover) {
        XThreadPoolManager.getInstance().execute(() -> {
            String objectKey = CMConfig.getInstance().getPath() + mUserID + "/community/" + MainHelper.generateRandom() + ".jpg";
            OssUtil.uploadFile(mContext, objectKey, cover, new CoverUploadCallback(this, cover));
        });
    }

    /**
     * Builds the PATCH body from the fields: channel, content and secretive are always sent, media
     * only for type 0 (images) or 1 (video), and any other type sends no media. Optional fields go
     * in only when set: plateId when non-empty, both trial ids only when both are non-zero, pet
     * and topic when their ids are non-zero, position when non-null.
     */
    final void createDiscover(int type) {
        HashMap<String, Object> map = new HashMap<>();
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
        if (mTrialGoodsApplicationId != 0 && mTrialGoodsReportId != 0) {
            map.put("trialGoodsApplicationId", mTrialGoodsApplicationId);
            map.put("trialGoodsReportId", mTrialGoodsReportId);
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
        // The request runs on the io scheduler and its result is observed on the main thread, so
        // listener calls from this observer run there.
        ApiFactory.getInstance().getApi(Api.class).patchDiscover(mDiscoverId, map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DiscoverDetailBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(DiscoverDetailBean discoverBean) {
                // Success is reported only when code is "200" and data is non-null. A "200" with
                // null data notifies nobody; network errors are reported as a failure in onError.
                if (discoverBean.code.equals("200")) {
                    if (discoverBean.data != null) {
                        if (uploadFinishedListener != null) {
                            uploadFinishedListener.onPublishSuccess(discoverBean.data.id);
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
     * Runs synchronously on the calling thread (the OSS callback in CoverUploadCallback), asking
     * for an upload URL for a random .mp4 name; the returned string is used as a request URL by
     * getVideoInfo.
     */
    final String getUploadUrl() {
        String result = UploadVideoUtil.getUploadUrl(MainHelper.generateRandom() + ".mp4", "");
        LogUtils.i("视频返回信息 = " + result);
        return result;
    }

    /**
     * Fetches upload credentials with OkHttp on its own thread, then hands them to mHandler so
     * that field assignment and the start of compression happen through the handler. A failure is
     * logged and sent to the handler, which reports it to the listener.
     */
    final void getVideoInfo(String videoUrl) {
        Request request = new Request.Builder().url(videoUrl).build();
        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg = Message.obtain();
                msg.what = 0;
                msg.obj = e.getMessage();
                LogUtils.d("onFailure: " + msg.obj.toString());
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                UploadAuthInfo uploadAuthInfo = GsonUtils.GsonToBean(result, UploadAuthInfo.class);
                // A body that does not parse sends no message, so neither compression nor
                // onPublishFail follows.
                if (uploadAuthInfo != null) {
                    Message message = new Message();
                    message.what = 1;
                    message.obj = uploadAuthInfo;
                    mHandler.sendMessage(message);
                }
            }
        });
    }

    /**
     * what 1 carries UploadAuthInfo and starts the video stage; what 0 is a failure from any stage
     * and only calls onPublishFail, ignoring obj.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                UploadAuthInfo uploadAuthInfo = (UploadAuthInfo) msg.obj;
                requestId = uploadAuthInfo.getRequestId();
                videoId = uploadAuthInfo.getVideoId();
                uploadAddress = uploadAuthInfo.getUploadAddress();
                // compressAndUploadVideo runs compression and then starts the upload in one call,
                // so it is handed to the pool rather than run on the handler's thread.
                uploadAuth = uploadAuthInfo.getUploadAuth();
                //压缩上传
                XThreadPoolManager.getInstance().execute(() -> compressAndUploadVideo(videoId, uploadAddress, uploadAuth));
            } else if (msg.what == 0) {
                if (uploadFinishedListener != null) {
                    uploadFinishedListener.onPublishFail("发布失败");
                }
            }
        }
    };

    /**
     * 压缩视频并且上传
     */
    private void compressAndUploadVideo(String videoId, String uploadAddress, String uploadAuth) {
        // Holds the first entry of mImageList, or "" when the list is null or empty; if reading
        // that path throws, the catch hands the same path to the upload.
        String[] temPath = {""};
        if (mImageList != null) {
            for (int i = 0; i < mImageList.size(); i++) {
                if (i == 0) {
                    temPath[0] = mImageList.get(i);
                }
            }
        }

        String outputPath = BitmapUtils.getPath() +
                "video_" + System.currentTimeMillis() + ".mp4";
        try {
            MediaMetadataRetriever retr = new MediaMetadataRetriever();
            retr.setDataSource(temPath[0]);
            // A missing bitrate yields null and parseInt throws, which also falls back to the
            // original file. Compression targets half the source rate: 4,000,000 bps becomes
            // 2,000,000.
            String currentVideoBitrate = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
            int i = Integer.parseInt(currentVideoBitrate);
            retr.release();
            VideoProcessor.processor(mContext)
                    .bitrate(i / 2)
                    .input(temPath[0])
                    .output(outputPath)
                    .progressListener(v -> {
                        Message msg = new Message();
                        msg.what = 1;
                        // Maps processor progress to 0–60: 0.5 gives 30, and anything from 1 up
                        // gives 60.
                        int progress = (int) Math.min(v * 60, 60);
                        msg.obj = progress;
                        // Posted through uploadHandler so onProgress runs on its Looper thread
                        // rather than the processor's.
                        uploadHandler.sendMessage(msg);
                    })
                    .process();
        } catch (Exception e) {
            e.printStackTrace();
            outputPath = temPath[0];
        }
        // This runs even when compression failed. In that case the original video is uploaded
        // instead.
        uploadVideoByOss(outputPath, videoId, uploadAddress, uploadAuth);
    }

    /**
     * Delivers what 1 with an Integer percent to onProgress; other codes are dropped.
     */
    Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                int progress = (int) msg.obj;
                //上传进度发生变化
                if (uploadFinishedListener != null) {
                    uploadFinishedListener.onProgress(progress);
                }
            }
        }
    };

    /**
     * 上传视频文件
     */
    private void uploadVideoByOss(String path, String videoId, String uploadAddress, String uploadAuth) {
        // A new client per call; the credentials are given per file in onUploadStarted rather than
        // at init.
        VODUploadClient uploader = new VODUploadClientImpl(mContext);
        uploader.init(new VODUploadCallback() {
            @Override
            public void onUploadStarted(UploadFileInfo info) {
                super.onUploadStarted(info);
                OSSLog.logError("onUploadStarted ------------- ");
                LogUtils.i("--------------开始上传--------------");
                uploader.setUploadAuthAndAddress(info, uploadAuth, uploadAddress);
            }

            @Override
            public void onUploadSucceed(UploadFileInfo info) {
                super.onUploadSucceed(info);
                OSSLog.logDebug("onsucceed ------------------" + info.getFilePath());
                LogUtils.i("--------------上传成功--------------" + videoId);
                // The url field holds the VOD videoId, and coverUrl the cover URL from
                // CoverUploadCallback.
                VideoUrlBean bean = new VideoUrlBean();
                bean.setUrl(videoId);
                bean.setCoverUrl(mUploadCover);
                mVideoUrl.add(bean);
                createDiscover(TYPE_VIDEO);
            }

            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                super.onUploadFailed(info, code, message);
                OSSLog.logError("onfailed ------------------ " + info.getFilePath() + " " + code + " " + message);
                LogUtils.i("--------------上传失败--------------" + info.getFilePath() + " " + code + " " + message);
                Message failMsg = Message.obtain();
                failMsg.what = 0;
                failMsg.obj = message;
                mHandler.sendMessage(failMsg);
            }

            @Override
            public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
                super.onUploadProgress(info, uploadedSize, totalSize);
                OSSLog.logDebug("onProgress ------------------ " + info.getFilePath() + " " + uploadedSize + " " + totalSize);
                LogUtils.i("--------------上传ing-------------- 已经上传 = " + uploadedSize + ", 总大小 = " + totalSize);

                //将区间值转换为60-100
                int a = (int) (uploadedSize * 1.0 / totalSize * 100);

                Message message = new Message();
                message.what = 1;
                int progress = (int) Math.min((a * 0.40 + 60), 100);
                message.obj = progress;
                uploadHandler.sendMessage(message);
            }

            @Override
            public void onUploadTokenExpired() {
                super.onUploadTokenExpired();
                OSSLog.logError("onExpired ------------- ");
                // Resumes with the credential obtained earlier; no new one is fetched here.
                uploader.resumeWithAuth(uploadAuth);
                LogUtils.i("--------------上传onExpired--------------");
            }

            @Override
            public void onUploadRetry(String s, String s1) {
                super.onUploadRetry(s, s1);
                OSSLog.logError("onUploadRetry ------------- ");
                LogUtils.i("--------------上传onUploadRetry--------------");
            }

            @Override
            public void onUploadRetryResume() {
                super.onUploadRetryResume();
                OSSLog.logError("onUploadRetryResume ------------- ");
                LogUtils.i("--------------上传onUploadRetryResume--------------");
            }
        });

        VodInfo vodInfo = new VodInfo();
        vodInfo.setTitle("标题");
        vodInfo.setCateId(19);
        // Parts of 1,048,576 bytes.
        uploader.setPartSize(1024 * 1024);
        uploader.addFile(path, vodInfo);
        // Starts asynchronously; the callbacks above report the outcome.
        uploader.start();
    }

    public void setOnUploadFinishedListener(OnUploadFinishedListener onUploadFinishedListener) {
        this.uploadFinishedListener = onUploadFinishedListener;
    }

    public void setmVideoCover(String mVideoCover) {
        this.mVideoCover = mVideoCover;
    }

    public boolean isSecretive() {
        return secretive;
    }

    public void setSecretive(boolean secretive) {
        this.secretive = secretive;
    }

    /**
     * Drops only messages already queued; a PATCH in flight and messages sent afterwards by
     * running uploads still reach the listener.
     */
    public void onDestroy() {
        if (uploadHandler != null) {
            uploadHandler.removeCallbacksAndMessages(null);
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
