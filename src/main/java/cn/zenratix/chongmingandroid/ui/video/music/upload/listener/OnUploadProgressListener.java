package cn.zenratix.chongmingandroid.ui.video.music.upload.listener;

/**
 * 用于获取视频上传进度
 */
public interface OnUploadProgressListener {

    /**
     * @param percentage 百分比( 0 ~ 100)
     */
    void onProgress(long byteToUpload, long byteUploaded, int percentage);
}
