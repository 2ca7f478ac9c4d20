/*
 * Continues the video run of PatchDiscoverController once the cover is on OSS: it stores the
 * cover's size and URL on the controller, then gets a video upload URL and requests credentials
 * with it.
 */
package cn.zenratix.chongmingandroid.ui.activity.discover;

import android.graphics.BitmapFactory;

import cn.zenratix.chongmingandroid.util.network.OssUtil;

import com.blankj.utilcode.util.LogUtils;

//上传视频封面
class CoverUploadCallback implements OssUtil.OssUploadListener {
    final PatchDiscoverController controller;
    final String cover;

    CoverUploadCallback(PatchDiscoverController controller, String cover) {
        this.controller = controller;
        this.cover = cover;
    }

    @Override
    public void onUploadSuccess(String resultUrl) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Only the bounds are decoded, so no pixel memory is allocated; the size comes from the
        // local cover file, not the uploaded copy.
        BitmapFactory.decodeFile(cover, options);
        controller.videoWidth = options.outWidth;
        controller.videoHeight = options.outHeight;
        // Set before the video stage starts so the VOD success callback can put it into the
        // VideoUrlBean as the cover URL.
        controller.mUploadCover = resultUrl;

        //获得上传的地址和凭证
        String result = controller.getUploadUrl();
        controller.getVideoInfo(result);
    }

    @Override
    public void onUploadError(String error) {
        // A failed cover upload is reported to the listener through the handler; the video step
        // never starts.
        LogUtils.i("OSS视频封面上传 Error = " + error);
        controller.mHandler.sendEmptyMessage(0);
    }
}
