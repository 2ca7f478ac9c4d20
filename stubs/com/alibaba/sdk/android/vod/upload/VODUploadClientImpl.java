// Stand-in for the Aliyun VOD upload SDK VODUploadClientImpl: sends each file with an HTTP PUT to the address the
// app gives when the file starts (setUploadAuthAndAddress), reporting progress every part; the auth goes in the
// X-Upload-Auth header, and a 401/403 answer asks the app for a new one (onUploadTokenExpired, resumeWithAuth).
// The address is either an http(s) URL or, as the video service hands it out, base64 of JSON
// {"Endpoint": "<http(s) base>", "FileName": "<path>"}, meaning Endpoint/FileName.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

public class VODUploadClientImpl implements VODUploadClient {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Deque<UploadFileInfo> queue = new ArrayDeque<>();
    private VODUploadCallback callback;
    private long partSize = 1024 * 1024;
    private UploadFileInfo current;

    public VODUploadClientImpl(Context context) {
    }

    @Override
    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setPartSize(long partSize) {
        // Here the part size only sets how often onUploadProgress fires, since the whole file goes
        // in one PUT; in the Aliyun SDK it is the size of each part of a multipart upload to OSS.
        this.partSize = Math.max(1, partSize);
    }

    @Override
    public void addFile(String filePath, VodInfo vodInfo) {
        queue.add(new UploadFileInfo(filePath, vodInfo));
    }

    @Override
    public void start() {
        mainHandler.post(this::next);
    }

    @Override
    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        info.setUploadAuthAndAddress(uploadAuth, uploadAddress);
    }

    @Override
    public void resumeWithAuth(String uploadAuth) {
        if (current != null) {
            current.setUploadAuthAndAddress(uploadAuth, current.getUploadAddress());
            send(current);
        }
    }

    private void next() {
        current = queue.poll();
        if (current == null) {
            return;
        }
        callback.onUploadStarted(current);
        send(current);
    }

    private void send(UploadFileInfo info) {
        new Thread(() -> upload(info), "vod-upload").start();
    }

    private void upload(UploadFileInfo info) {
        String url;
        try {
            url = resolveAddress(info.getUploadAddress());
        } catch (IllegalArgumentException | JSONException e) {
            fail(info, "InvalidUploadAddress", String.valueOf(e.getMessage()));
            return;
        }
        File file = new File(info.getFilePath());
        if (!file.isFile()) {
            fail(info, "FileNotExist", "no file at " + info.getFilePath());
            return;
        }
        Request.Builder request = new Request.Builder().url(url).put(new FileBody(info, file));
        if (info.getUploadAuth() != null) {
            // The auth goes as a plain header, whereas the Aliyun SDK decodes it into temporary
            // OSS credentials that sign its requests.
            request.header("X-Upload-Auth", info.getUploadAuth());
        }
        try (Response response = CLIENT.newCall(request.build()).execute()) {
            if (response.code() == 401 || response.code() == 403) {
                mainHandler.post(() -> callback.onUploadTokenExpired());
            } else if (!response.isSuccessful()) {
                fail(info, String.valueOf(response.code()), response.message());
            } else {
                mainHandler.post(() -> {
                    callback.onUploadSucceed(info);
                    next();
                });
            }
        } catch (IOException | IllegalArgumentException e) {
            fail(info, "UploadFailed", String.valueOf(e.getMessage()));
        }
    }

    private void fail(UploadFileInfo info, String code, String message) {
        mainHandler.post(() -> {
            callback.onUploadFailed(info, code, message);
            next();
        });
    }

    static String resolveAddress(String address) throws JSONException {
        if (address == null || address.isEmpty()) {
            throw new IllegalArgumentException("no upload address");
        }
        if (address.startsWith("http://") || address.startsWith("https://")) {
            return address;
        }
        JSONObject json = new JSONObject(new String(Base64.decode(address, Base64.DEFAULT), StandardCharsets.UTF_8));
        String endpoint = json.getString("Endpoint");
        String fileName = json.getString("FileName");
        return endpoint.replaceAll("/+$", "") + "/" + fileName.replaceAll("^/+", "");
    }

    /** The file's bytes, telling the callback each time another part has gone. */
    private final class FileBody extends RequestBody {

        private final UploadFileInfo info;
        private final File file;

        FileBody(UploadFileInfo info, File file) {
            this.info = info;
            this.file = file;
        }

        @Override
        public MediaType contentType() {
            return MediaType.parse("application/octet-stream");
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = file.length();
            long sent = 0;
            long reported = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = new FileInputStream(file)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    sink.write(buffer, 0, read);
                    sent += read;
                    if (sent - reported >= partSize || sent == total) {
                        reported = sent;
                        long progress = sent;
                        mainHandler.post(() -> callback.onUploadProgress(info, progress, total));
                    }
                }
            }
        }
    }
}
