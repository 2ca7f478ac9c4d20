/*
 * Static helpers for device pictures: saving to the media store, opening a one-picture previewer,
 * resolving uris through FileUtils, and checking a file by decoding only its header.
 */
package cn.zenratix.chongmingandroid.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.example.xpicturelibrary.previewer.XImageComplex;
import com.example.xpicturelibrary.previewer.XPreViewImageActivity;
import com.example.xpicturelibrary.previewer.XPreViewImageInfo;

import java.util.Collections;

/**
 * Pictures on the device: the system gallery, file paths and whether a file is a picture.
 */
public class ImageUtil {

    /**
     * Adds the bitmap to the system gallery.
     */
    public static void saveToSystemGallery(Context context, Bitmap bitmap) {
        // The media store keeps its own copy, titled IMG_ plus the current milliseconds with no
        // description; the returned uri is discarded.
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "IMG_" + System.currentTimeMillis(), null);
    }

    /**
     * Opens the picture at this address full screen.
     */
    public static void lookImage(Activity activity, String url) {
        XPreViewImageInfo info = new XPreViewImageInfo();
        // There is only one picture, so the previewer opens at position 0 with nothing to swipe
        // to.
        info.setImageComplexList(Collections.singletonList(new XImageComplex(url, 0, 0)));
        info.setCurrentPosionId(0);
        XPreViewImageActivity.open(activity, info);
    }

    public static String getRealFilePath(Context context, Uri uri) {
        return FileUtils.getRealFilePath(context, uri);
    }

    /**
     * True when the file decodes as a picture.
     */
    public static boolean isImageFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is read: no pixel memory is allocated, and decodeFile returns null even
        // on success.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // outWidth stays -1 when the file is missing or cannot be decoded; any readable picture
        // sets its real width.
        return options.outWidth != -1;
    }
}
