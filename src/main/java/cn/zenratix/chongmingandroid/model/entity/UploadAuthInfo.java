/*
 * Holds four strings: a request id, a video id, an upload address and upload auth. Getters and
 * setters apply no checks, so any value, including null, is stored as given.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class UploadAuthInfo {

    /**
     * The setters assign to these capitalised names directly; their lower-case parameters do not
     * shadow the fields, so no this qualifier is needed.
     */
    private String RequestId;
    private String VideoId;
    private String UploadAddress;
    private String UploadAuth;

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String requestId) {
        RequestId = requestId;
    }

    public String getVideoId() {
        return VideoId;
    }

    public void setVideoId(String videoId) {
        VideoId = videoId;
    }

    public String getUploadAddress() {
        return UploadAddress;
    }

    public void setUploadAddress(String uploadAddress) {
        UploadAddress = uploadAddress;
    }

    public String getUploadAuth() {
        return UploadAuth;
    }

    public void setUploadAuth(String uploadAuth) {
        UploadAuth = uploadAuth;
    }
}
