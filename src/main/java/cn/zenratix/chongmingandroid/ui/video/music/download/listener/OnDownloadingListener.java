package cn.zenratix.chongmingandroid.ui.video.music.download.listener;

import cn.zenratix.chongmingandroid.ui.video.music.download.FileDownloadTask;

import java.io.File;

/**
 * Terminal callbacks for a download: each task ends in either success with the file or failure.
 */
public interface OnDownloadingListener {

	/**
	 * 下载成功
	 *
	 * @param task
	 * @param file
	 */
	void onDownloadSuccess(FileDownloadTask task, File file);

	/**
	 * 下载失败
	 *
	 * @param task
	 * @param flag
	 * @param error
	 */
	void onDownloadFailed(FileDownloadTask task, int flag, String error);


}
