/*
 * Callback interface that reports how many bytes of a download task are done.
 */
package cn.zenratix.chongmingandroid.ui.video.music.download.listener;

import cn.zenratix.chongmingandroid.ui.video.music.download.FileDownloadTask;

public interface OnDownloadProgressListener {

	void onProgressUpdate(FileDownloadTask task, long currentBytes, long totalBytes);

}
