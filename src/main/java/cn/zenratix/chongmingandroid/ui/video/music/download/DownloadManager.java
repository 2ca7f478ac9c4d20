/*
 * Downloads a URL with OkHttp into a download folder under the app cache. downloadFile returns the
 * task at once, before any bytes arrive. The response body is streamed to the task's file on
 * OkHttp's worker thread, and every outcome is posted to the listener through a main-looper
 * handler.
 */
package cn.zenratix.chongmingandroid.ui.video.music.download;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import cn.zenratix.chongmingandroid.ui.video.music.download.listener.OnDownloadingListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 文件下载：下载到应用缓存目录的download下，结果在主线程回调。
 */
public class DownloadManager {

    /**
     * A single shared instance built from the application context's cache directory, so
     * getInstance can be given any context.
     */
    private static DownloadManager instance;

    private final File dir;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DownloadManager(Context context) {
        dir = new File(context.getApplicationContext().getCacheDir(), "download");
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        }
        return instance;
    }

    /**
     * @param id  任务id
     * @param tag 任务标记
     * @param url 下载地址，文件名取地址的最后一段
     */
    public FileDownloadTask downloadFile(int id, String tag, String url, OnDownloadingListener listener) {
        // The file name is the URL's last path segment with any directory part cut off. If there
        // is no segment, or it is empty, "." or "..", the tag names the file instead.
        String name = Uri.parse(url).getLastPathSegment();
        name = name == null ? null : new File(name).getName();
        if (name != null && (name.isEmpty() || name.equals(".") || name.equals(".."))) {
            name = null;
        }
        FileDownloadTask task = new FileDownloadTask(id, tag, url, new File(dir, name == null ? tag : name));
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures report code -1 with the exception's message.
                mainHandler.post(() -> listener.onDownloadFailed(task, -1, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful() || r.body() == null) {
                        // HTTP errors report the server's status code and message;
                        // try-with-resources still closes the response.
                        mainHandler.post(() -> listener.onDownloadFailed(task, r.code(), r.message()));
                        return;
                    }
                    // The folder is created on first use, right before writing.
                    dir.mkdirs();
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(task.getFile())) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                    // Posted after the output stream has been closed, so the listener is given the
                    // finished file.
                    mainHandler.post(() -> listener.onDownloadSuccess(task, task.getFile()));
                } catch (IOException e) {
                    // Read or write errors during the copy also report -1.
                    mainHandler.post(() -> listener.onDownloadFailed(task, -1, e.getMessage()));
                }
            }
        });
        return task;
    }
}
