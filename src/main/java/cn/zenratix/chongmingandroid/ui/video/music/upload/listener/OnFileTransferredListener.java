package cn.zenratix.chongmingandroid.ui.video.music.upload.listener;

/**
 * File transferred listener
 */
public interface OnFileTransferredListener {

    /**
     * This method will be invoked when file being transferred
     *
     * @param increaseInBytes The bytes transferred since the call of last method of this object.
     * @param totalBytes The total bytes need to transfer
     */
    void transferred(long increaseInBytes, long totalBytes);

}
