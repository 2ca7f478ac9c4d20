/*
 * Builds the GetPlayInfo query address for a video id; it goes to the backend when CMBaseUrl has
 * one, otherwise to the video host from CMUrlConfig.
 */
package cn.zenratix.chongmingandroid.util.network;

import android.net.Uri;

import cn.zenratix.chongmingandroid.config.CMBaseUrl;
import cn.zenratix.chongmingandroid.config.CMUrlConfig;

/**
 * The address of a video's play information (Aliyun VOD GetPlayInfo, answered as a VideoBean)
 * for the video id the posts carry. The request is not signed: the VOD account's keys are not
 * part of the app.
 */
public class VideoUrlUtil {

    public static String getVideoURL(String videoId) {
        String host = CMBaseUrl.getBackendUrl() != null ? CMBaseUrl.getBackendUrl() : CMUrlConfig.getVideoUrl();
        // The added "/" puts the query on the host's root path, so the result has the form host +
        // "/?Action=GetPlayInfo&VideoId=…"; Uri.Builder percent-encodes the id.
        return Uri.parse(host + "/").buildUpon()
                .appendQueryParameter("Action", "GetPlayInfo")
                .appendQueryParameter("VideoId", videoId)
                .appendQueryParameter("Format", "JSON")
                .appendQueryParameter("Version", "2017-03-21")
                .build()
                .toString();
    }
}
