package cn.zenratix.chongmingandroid.ui.video.music.upload.listener;

import cn.zenratix.chongmingandroid.ui.video.music.upload.uploader.FileUploadInfo;

/**
 * Uploading callback listener
 *
 * @param <T> result data type
 */
public interface OnUploadListener<T> {

    /**
     * Success
     *
     * @param info
     * @param data result data
     */
    void onSuccess(FileUploadInfo info, T data);

    /**
     * Error occurs
     *
     * @param info
     * @param flag error code
     * @param msg error message
     */
    void onError(FileUploadInfo info, int flag, String msg);

}
