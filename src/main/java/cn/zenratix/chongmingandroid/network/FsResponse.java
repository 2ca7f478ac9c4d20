/*
 * Carries an HTTP response: status code, header map, declared length, content type and an okio
 * BufferedSource holding the body. The body can be read as a stream, or read fully through
 * getBytes or getString. Those two close the source, so the body can be consumed only once.
 */
package cn.zenratix.chongmingandroid.network;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okio.BufferedSource;

public class FsResponse {
    private int mStatusCode;
    private BufferedSource mSource;
    private Map<String, String> mHeader;
    private long mContentLength;
    private String mContentType;

    public int getStatusCode() {
        return mStatusCode;
    }

    public void setStatusCode(int statusCode) {
        this.mStatusCode = statusCode;
    }

    public void setSource(BufferedSource source) {
        this.mSource = source;
    }

    public Map<String, String> getHeader() {
        return mHeader;
    }

    public void setHeader(Map<String, String> header) {
        this.mHeader = header;
    }

    public InputStream byteStream() {
        return mSource.inputStream();
    }

    public BufferedSource source() {
        return mSource;
    }

    public long getContentLength() {
        return mContentLength;
    }

    public void setContentLength(long contentLength) {
        this.mContentLength = contentLength;
    }

    public String getContentType() {
        return mContentType;
    }

    public void setContentType(String contentType) {
        this.mContentType = contentType;
    }

    public final byte[] getBytes() throws IOException {
        // A byte array holds at most Integer.MAX_VALUE bytes, so a larger declared body has to be
        // read through byteStream or source.
        if (mContentLength > Integer.MAX_VALUE) {
            throw new IOException("Content is too long: "+mContentLength+" ,please consider using InputStream");
        }
        BufferedSource source = source();
        byte[] bytes;
        try {
            bytes = source.readByteArray();
        } finally {
            // Closing in finally releases the source even when reading fails.
            source.close();
        }
        // A length of -1 means unknown and skips the check. A declared length of 100 with 90 bytes
        // read throws.
        if (mContentLength != -1 && mContentLength != bytes.length) {
            throw new IOException("Content-Length and stream length disagree");
        }
        return bytes;
    }

    public String getString() throws IOException {
        return new String(getBytes(), "UTF-8");
    }

    public boolean isSuccessful() {
        // Only 2xx codes count, so 204 succeeds and 304 or 404 do not.
        return mStatusCode >= 200 && mStatusCode < 300;
    }
}
