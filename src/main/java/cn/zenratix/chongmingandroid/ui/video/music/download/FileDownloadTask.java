/*
 * Immutable record of one download: its id, tag, source URL and target file. The constructor is
 * package-private, so DownloadManager builds these and hands the same object back to the listener.
 */
package cn.zenratix.chongmingandroid.ui.video.music.download;

import java.io.File;

/**
 * 一个下载任务：任务id、标记、下载地址和保存的文件。
 */
public class FileDownloadTask {

    private final int id;
    private final String tag;
    private final String url;
    private final File file;

    FileDownloadTask(int id, String tag, String url, File file) {
        this.id = id;
        this.tag = tag;
        this.url = url;
        this.file = file;
    }

    public int getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }

    public String getUrl() {
        return url;
    }

    public File getFile() {
        return file;
    }
}
