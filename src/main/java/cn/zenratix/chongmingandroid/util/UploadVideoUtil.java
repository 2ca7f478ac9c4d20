/*
 * Builds the GET address that asks the backend's /vod/ path for one video's upload credentials, as
 * a query of Action, Format, FileName and Title; the caller sends the request itself.
 */
package cn.zenratix.chongmingandroid.util;

import android.net.Uri;

import cn.zenratix.chongmingandroid.config.CMBaseUrl;

/**
 * The address that hands out a video upload's credentials (the video service's CreateUploadVideo
 * call); its JSON answer carries RequestId, VideoId, UploadAddress and UploadAuth.
 */
public class UploadVideoUtil {

    private static final String VOD_PATH = "/vod/";

    /**
     * @param fileName name of the video file to upload
     * @param title    the video's title; empty uses the file name
     */
    public static String getUploadUrl(String fileName, String title) {
        // Uri.Builder percent-encodes each value, so a name with spaces or Chinese characters
        // stays one parameter; a null or empty title falls back to fileName, e.g. ("a.mp4", "")
        // sends Title=a.mp4.
        return Uri.parse(CMBaseUrl.getBaseUrl() + VOD_PATH).buildUpon()
                .appendQueryParameter("Action", "CreateUploadVideo")
                .appendQueryParameter("Format", "JSON")
                .appendQueryParameter("FileName", fileName)
                .appendQueryParameter("Title", title == null || title.isEmpty() ? fileName : title)
                .build()
                .toString();
    }
}
