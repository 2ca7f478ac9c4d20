/*
 * Handles the result of one image upload for PatchDiscoverController. index ties the callback to
 * its local path in mImageList, whose decoded bounds give the width and height stored with the
 * uploaded URL in mImageUrls. Each success adds one to the controller's shared reported count, and
 * the callback that brings it to the list size starts the image PATCH.
 */
package cn.zenratix.chongmingandroid.ui.activity.discover;

import android.graphics.BitmapFactory;

import cn.zenratix.chongmingandroid.model.entity.ImageUrlBean;
import cn.zenratix.chongmingandroid.util.network.OssUtil;

import com.blankj.utilcode.util.LogUtils;

/**
 * 图片上传
 */
class ImageUploadCallback implements OssUtil.OssUploadListener {
    final int index;
    final PatchDiscoverController controller;

    ImageUploadCallback(PatchDiscoverController controller, int index) {
        this.controller = controller;
        this.index = index;
    }

    @Override
    public void onUploadSuccess(String resultUrl) {
        LogUtils.d("第" + (index + 1) + "张上传成功 = " + resultUrl);
        controller.mUploadImages.add(resultUrl);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(controller.mImageList.get(index), options);
        int imageWidth = options.outWidth;
        int imageHeight = options.outHeight;
        LogUtils.d("第" + (index + 1) + "张 宽 = " + imageWidth + ", 高 = " + imageHeight);
        ImageUrlBean imageUrlBean = new ImageUrlBean();
        imageUrlBean.setUrl(resultUrl);
        imageUrlBean.setHeight(imageHeight);
        imageUrlBean.setWidth(imageWidth);
        // Beans are appended in completion order, not list order: with paths [a, b] where b
        // finishes first, mImageUrls holds b's bean before a's.
        controller.mImageUrls.add(imageUrlBean);
        // The post is created once every image has reported: uploaded, or already a URL.
        if (controller.reported.incrementAndGet() == controller.mImageList.size()) {
            LogUtils.d("上传结束");
            controller.createDiscover(0);
        }
    }

    @Override
    public void onUploadError(String error) {
        // A failed image is reported to the listener through the handler; the post is not patched.
        LogUtils.i("OSS发现图片上传 Error = " + error);
        controller.mHandler.sendEmptyMessage(0);
    }
}
