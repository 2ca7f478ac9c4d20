/*
 * Publishes a question with optional images or one video. init() picks the route from the first
 * entry of the image list: no media publishes at once, images are compressed and uploaded to OSS
 * in parallel, and a video first has its cover uploaded, then fetches upload credentials, is
 * re-encoded and is sent through a VOD upload client. Background threads and network callbacks
 * report back through two Handlers. mHandler carries credentials and failures, and uploadHandler
 * carries progress from 0 to 100 to the listener. Every route ends in createQuestion, which builds
 * the request map and calls publish(). Callers set the fields and the listener, call init(), and
 * call onDestroy() when the screen goes away.
 */
package cn.zenratix.chongmingandroid.ui.upLoadController;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.config.CMConfig;
import cn.zenratix.chongmingandroid.config.CMContextHolder;
import cn.zenratix.chongmingandroid.event.CMPublishFailEvent;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.CreateQuestionBean;
import cn.zenratix.chongmingandroid.model.entity.ImageUrlBean;
import cn.zenratix.chongmingandroid.model.entity.PositionBean;
import cn.zenratix.chongmingandroid.model.entity.UploadAuthInfo;
import cn.zenratix.chongmingandroid.model.entity.VideoUrlBean;
import cn.zenratix.chongmingandroid.util.BitmapUtils;
import cn.zenratix.chongmingandroid.util.ToastUtils;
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
import com.lcw.library.imagepicker.utils.MediaFileUtil;

import id.zelory.compressor.Compressor;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 提问发布管理类
 */
public class QuestionController {
    /**
     * Left at 0, the pet id is omitted from the request map.
     */
    private int mPetId;
    private String mTitle;
    private String mContent = "";
    private String mChannel;
    private PositionBean mPosition;
    /**
     * Read once when the controller is constructed; it defaults to 0 when no user id is stored,
     * and it becomes part of each OSS object name.
     */
    private final int mUserID = (int) SPUtils.get(CMContextHolder.get(), "userId", 0);
    private final Context mContext;
    private OnUploadFinishedListener uploadFinishedListener;
    /**
     * Synchronized because upload callbacks append to it; entries go in as the success callbacks
     * run, so the order need not match mImageList.
     */
    final List<ImageUrlBean> mImageUrls = Collections.synchronizedList(new ArrayList<>());
    private final List<VideoUrlBean> mVideoUrl = new ArrayList<>();
    /**
     * Read directly by init() and uploadImages(); setImageList replaces this reference with the
     * caller's list.
     */
    List<String> mImageList = new ArrayList<>();
    /**
     * Tells createQuestion which media key, if any, to add to the request.
     */
    protected static final int TYPE_NONE = 0, TYPE_IMAGE = 1, TYPE_VIDEO = 2;
    final List<String> mUploadImages = Collections.synchronizedList(new ArrayList<>());
    /**
     * videoId, uploadAddress and uploadAuth are filled from the credential response in mHandler;
     * videoCover is the local cover file set by setVideoCover.
     */
    private String videoId, uploadAddress, uploadAuth, videoCover;
    private String videoPath;
    /**
     * OSS path of the uploaded cover, written before credentials are requested and later paired
     * with the video id in VideoUrlBean.
     */
    String mUploadCover;

    public QuestionController(Context context) {
        this.mContext = context;
    }

    /**
     * Call after the setters. Only the first entry is checked for a video; in that case only that
     * file is uploaded, and videoCover must already be set.
     */
    public void init() {
        if (mImageList != null && mImageList.size() > 0) {
            if (MediaFileUtil.isVideoFileType(mImageList.get(0))) {//视频
                videoPath = mImageList.get(0);
                uploadVideoCover(videoCover);
            } else {//图片
                uploadImages();
            }
        } else {
            createQuestion(TYPE_NONE);//无图片和视频
        }
    }

    /**
     * Builds a random .mp4 name and asks UploadVideoUtil for the URL that getVideoInfo then
     * fetches to obtain the VOD credentials.
     */
    final String getUploadUrl() {
        StringBuffer fileName = new StringBuffer(MainHelper.generateRandom() + ".mp4");
        String url = UploadVideoUtil.getUploadUrl(fileName.toString(), "");
        LogUtils.i("视频返回信息 = " + url);
        return url;
    }

    /**
     * Asynchronous GET whose callbacks run on an OkHttp thread, so both outcomes are passed to
     * mHandler rather than acting directly.
     */
    final void getVideoInfo(String url) {
        Request request = new Request.Builder().url(url).build();
        OkHttpClient client = new OkHttpClient();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message m = Message.obtain();
                m.what = 0;
                m.obj = e.getMessage();
                mHandler.sendMessage(m);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null) {
                    // Only a parsed, non-null UploadAuthInfo moves the upload on as message 1.
                    UploadAuthInfo uploadAuthInfo = GsonUtils.GsonToBean(response.body().string(), UploadAuthInfo.class);
                    if (uploadAuthInfo != null) {
                        Message message = new Message();
                        message.what = 1;
                        message.obj = uploadAuthInfo;
                        mHandler.sendMessage(message);
                    }
                }
            }
        });
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the controller, so
     * the listener calls made here run on that thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                UploadAuthInfo data = (UploadAuthInfo) msg.obj;
                videoId = data.getVideoId();
                uploadAddress = data.getUploadAddress();
                uploadAuth = data.getUploadAuth();
                // Compression is long-running, so it is handed to the pool instead of blocking
                // this handler's thread.
                XThreadPoolManager.getInstance().execute(() -> compressAndUploadVideo(videoId, uploadAddress, uploadAuth));
            } else if (msg.what == 0 && uploadFinishedListener != null) {
                // Reached from credential failures, cover or image OSS errors and VOD upload
                // failures; those send an empty message, so msg.obj is not used here.
                uploadFinishedListener.onPublishFail("发布失败");
            }
        }
    };

    /**
     * Re-encodes the video to a timestamped file under BitmapUtils.getPath(), reporting the first
     * 60 percent of overall progress.
     */
    private void compressAndUploadVideo(String videoId, String uploadAddress, String uploadAuth) {
        String dstPath = BitmapUtils.getPath() + "video_" + System.currentTimeMillis() + ".mp4";
        try {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            mmr.setDataSource(videoPath);
            // A missing or non-numeric bitrate throws here and goes to the catch, like any
            // processor error.
            int bitrateFromSrc = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
            mmr.release();
            // Halves the source bitrate, for example 8,000,000 bps becomes 4,000,000 bps.
            VideoProcessor.processor(mContext).bitrate(bitrateFromSrc / 2)
                    .input(videoPath).output(dstPath)
                    .progressListener(progress -> {
                        Message message = new Message();
                        message.what = 1;
                        // Scales processor progress into 0 to 60 and caps it there; a progress of
                        // 0.5 gives 30.
                        message.obj = (int) Math.min(progress * 60, 60);
                        uploadHandler.sendMessage(message);
                    }).process();
        } catch (Exception e) {
            e.printStackTrace();
            dstPath = videoPath;
        }
        // This runs even when compression threw, so the upload is then attempted with the original video.
        uploadVideoByOss(dstPath, videoId, uploadAddress, uploadAuth);
    }

    /**
     * Only forwards message 1 as an integer percentage to onProgress. Compression and upload both
     * post here so the listener sees one continuous scale.
     */
    Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                int offset = (int) msg.obj;
                if (uploadFinishedListener != null)
                    uploadFinishedListener.onProgress(offset);
            }
        }
    };

    /**
     * Creates a fresh VOD client for each call and uploads filePath under the credentials from
     * mHandler; success leads to createQuestion(TYPE_VIDEO).
     */
    private void uploadVideoByOss(String filePath, String videoId, String uploadAddress, String uploadAuth) {
        VODUploadClient uploader = new VODUploadClientImpl(mContext);
        uploader.init(new VODUploadCallback() {
            //上传成功回调
            @Override
            public void onUploadSucceed(UploadFileInfo info) {
                super.onUploadSucceed(info);
                OSSLog.logDebug("onsucceed ------------------" + info.getFilePath());
                LogUtils.i("--------------上传成功--------------" + videoId);
                VideoUrlBean bean = new VideoUrlBean();
                bean.setUrl(videoId);
                bean.setCoverUrl(mUploadCover);
                // The video id from the credential response, not a file URL, is what the question
                // records, together with the cover path.
                mVideoUrl.add(bean);
                createQuestion(TYPE_VIDEO);
            }

            //上传失败回调
            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                super.onUploadFailed(info, code, message);
                OSSLog.logError("onfailed ------------------ " + info.getFilePath() + " " + code + " " + message);
                LogUtils.i("--------------上传失败--------------" + info.getFilePath() + " " + code + " " + message);
                mHandler.sendEmptyMessage(0);
            } // 视频: 获取视频进度回调

            @Override
            public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
                super.onUploadProgress(info, uploadedSize, totalSize);
                OSSLog.logDebug("onProgress ------------------ " + info.getFilePath() + " " + uploadedSize + " " + totalSize);
                LogUtils.i("--------------上传ing--------------");
                Message message = new Message();
                message.what = 1;
                // Maps upload progress into 60 to 100. With 5 of 10 MB sent, (int)(0.5 × 100) =
                // 50, and 50 × 0.4 + 60 gives 80.
                message.obj = (int) Math.min((int) ((uploadedSize * 1.0 / totalSize) * 100) * 0.4 + 60, 100);
                uploadHandler.sendMessage(message);
            } // 上传凭证过期

            @Override
            public void onUploadTokenExpired() {
                super.onUploadTokenExpired();
                OSSLog.logError("onExpired ------------- ");
                // Resumes with the same uploadAuth captured from the credential response; no new
                // credentials are requested.
                uploader.resumeWithAuth(uploadAuth);
                LogUtils.i("--------------上传onExpired--------------");
            } // 上传重试

            @Override
            public void onUploadRetry(String code, String message) {
                super.onUploadRetry(code, message);
                OSSLog.logError("onUploadRetry ------------- ");
                LogUtils.i("--------------上传onUploadRetry--------------");
            } // 上传重试成功

            @Override
            public void onUploadRetryResume() {
                super.onUploadRetryResume();
                OSSLog.logError("onUploadRetryResume ------------- ");
                LogUtils.i("--------------上传onUploadRetryResume--------------");
            } // 开始上传

            @Override
            public void onUploadStarted(UploadFileInfo info) {
                super.onUploadStarted(info);
                OSSLog.logError("onUploadStarted ------------- ");
                LogUtils.i("--------------开始上传--------------");
                // Gives the client this file's auth and address from the credential response when
                // the upload starts.
                uploader.setUploadAuthAndAddress(info, uploadAuth, uploadAddress);
            }
        });
        VodInfo vodInfo = new VodInfo();
        vodInfo.setTitle("标题");
        // Part size is 1,048,576 bytes per multipart chunk.
        vodInfo.setCateId(19);
        uploader.setPartSize(1 * 1024 * 1024);
        uploader.addFile(filePath, vodInfo);
        uploader.start();
    }

    /**
     * The first step of the video route runs on the pool. The question cannot be published until
     * the cover's OSS path is known, so credentials are only requested after it succeeds.
     */
    private void uploadVideoCover(String videoCover) {
        XThreadPoolManager.getInstance().execute(() -> {
            // The object key is the config path, then the user id, then /community/, then a random
            // name with a .jpg suffix.
            String name = CMConfig.getInstance().getPath() + mUserID + "/community/" + MainHelper.generateRandom() + ".jpg";
            OssUtil.uploadFile(mContext, name, videoCover, new OssUtil.OssUploadListener() {
                @Override
                public void onUploadSuccess(String path) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(videoCover, options);
                    mUploadCover = path;
                    getVideoInfo(getUploadUrl());
                }

                @Override
                public void onUploadError(String error) {
                    LogUtils.i("OSS发现图片上传 Error = " + error);
                    mHandler.sendEmptyMessage(0);
                }
            });
        });
    }

    /**
     * Uploads every non-URL image on the pool and counts finished entries in reported. Kept URLs
     * and successful uploads both count, so with three images, one a URL, the count reaches 3 only
     * after both uploads succeed.
     */
    private void uploadImages() {
        XThreadPoolManager.getInstance().execute(() -> {
            AtomicInteger reported = new AtomicInteger();
            for (int i = 0; i < mImageList.size(); i++) {
                final int index = i;
                // An image kept from the edited question is already uploaded and is sent as it is.
                if (mImageList.get(i).startsWith("http")) {
                    ImageUrlBean bean = new ImageUrlBean();
                    bean.setUrl(mImageList.get(i));
                    // Kept URLs carry no size, so 0 × 0 is sent for them.
                    bean.setHeight(0);
                    bean.setWidth(0);
                    mImageUrls.add(bean);
                    if (reported.incrementAndGet() == mImageList.size()) {
                        createQuestion(TYPE_IMAGE);
                    }
                    continue;
                }
                String path = null;
                try {
                    // Writes a WEBP copy at quality 85 into the public Pictures directory; that
                    // copy is the file uploaded.
                    path = new Compressor(mContext)
                            .setQuality(85)
                            .setCompressFormat(Bitmap.CompressFormat.WEBP)
                            .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                            .compressToFile(new File(mImageList.get(i))).getPath();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                String name = CMConfig.getInstance().getPath() + mUserID + "/community/" + MainHelper.generateRandom() + ".jpg";
                OssUtil.uploadFile(mContext, name, path, new OssUtil.OssUploadListener() {
                    @Override
                    public void onUploadSuccess(String path) {
                        LogUtils.d("第" + (index + 1) + "张上传成功 = " + path);
                        // mUploadImages is only appended to here.
                        mUploadImages.add(path);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        // Decodes bounds only, from the original file rather than the compressed
                        // copy, so the reported width and height are the source's.
                        BitmapFactory.decodeFile(mImageList.get(index), options);
                        int width = options.outWidth;
                        int height = options.outHeight;
                        LogUtils.d("第" + (index + 1) + "张" + " 宽 = " + width + ", 高 = " + height);
                        ImageUrlBean imageUrlBean = new ImageUrlBean();
                        imageUrlBean.setUrl(path);
                        imageUrlBean.setHeight(height);
                        imageUrlBean.setWidth(width);
                        mImageUrls.add(imageUrlBean);
                        // Publishing is triggered once every image's upload has succeeded.
                        if (reported.incrementAndGet() == mImageList.size()) {
                            LogUtils.d("上传结束");
                            createQuestion(TYPE_IMAGE);
                        }
                    }

                    @Override
                    public void onUploadError(String error) {
                        LogUtils.i("OSS发现图片上传 Error = " + error);
                        // The failure event carries the last index and the failing index, so the
                        // listener can tell which image failed; the upload listener is told the
                        // publish failed, as for a failed cover.
                        EventBus.getDefault().post(new CMPublishFailEvent("discover", mImageList.size() - 1, index));
                        // A failed image is not counted, so reported never reaches the list size
                        // and createQuestion is not called for that attempt.
                        mHandler.sendEmptyMessage(0);
                    }
                });

            }
        });
    }

    /**
     * Builds the request from the setters' values, adding optional keys only when they carry data,
     * then publishes on the io scheduler and handles the reply on the main thread.
     */
    protected final void createQuestion(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("channel", mChannel);
        map.put("title", mTitle);
        map.put("content", mContent);
        // petId and position are sent only when set; a position counts only if its address is
        // non-empty.
        if (mPetId != 0) {
            map.put("petId", mPetId);
        }
        if (mPosition != null && ObjectUtils.isNotEmpty(mPosition.getAddress())) {
            map.put("position", mPosition);
        }
        // A media list is attached only for the matching type and only when it is non-empty, so
        // TYPE_NONE sends text fields only.
        if (type == TYPE_IMAGE) {
            if (mImageUrls != null && mImageUrls.size() > 0) {
                map.put("imgUrls", mImageUrls);
            }

        } else if (type == TYPE_VIDEO) {
            if (mVideoUrl != null && mVideoUrl.size() > 0) {
                map.put("videoUrls", mVideoUrl);
            }
        }
        publish(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CreateQuestionBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CreateQuestionBean bean) {
                        // Success needs code "200" and non-null data, whose id is handed to the
                        // listener.
                        if (bean.code.equals("200")) {
                            if (bean.data != null) {

                                if (uploadFinishedListener != null)
                                    uploadFinishedListener.onPublishSuccess(bean.data.id);
                            }
                        } else {
                            if (uploadFinishedListener != null)
                                uploadFinishedListener.onPublishFail("发布失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing error only shows a toast; the listener is not
                        // called.
                        ToastUtils.showToast(mContext, RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends the question; EditQuestionController sends it to the question it edits instead.
     */
    protected Observable<CreateQuestionBean> publish(Map<String, Object> map) {
        // Overridable so a subclass can send the same map to another endpoint.
        return ApiFactory.getInstance().getApi(Api.class).createQuestion(map);
    }

    /**
     * onProgress gets 0 to 100 for video uploads only; image uploads report no progress.
     */
    public interface OnUploadFinishedListener {
        void onProgress(int offset);

        void onPublishSuccess(int id);

        void onPublishFail(String reason);
    }

    public void setOnUploadFinishedListener(OnUploadFinishedListener listener) {
        uploadFinishedListener = listener;
    }

    public void setChannel(String channel) {
        this.mChannel = channel;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setContent(String content) {
        this.mContent = content;
    }

    public void setPetId(int id) {
        this.mPetId = id;
    }

    public void setPosition(PositionBean positionBean) {
        this.mPosition = positionBean;
    }

    public void setImageList(List<String> imageList) {
        this.mImageList = imageList;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    /**
     * Drops queued progress, credential and failure messages so the listener is not called from
     * them after the screen is gone.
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
