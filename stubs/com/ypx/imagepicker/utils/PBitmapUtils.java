// Stand-in for YImagePicker 3.x PBitmapUtils: reads a picked picture at a bounded size and saves crops.
package com.ypx.imagepicker.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.Nullable;

import com.ypx.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PBitmapUtils {

    private static final int MAX_SIDE = 2048;

    /** The picture of {@code item}, scaled down by powers of two until its longer side is at most 2048 px. */
    @Nullable
    public static Bitmap decode(Context context, ImageItem item) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = open(context, item)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        try (InputStream in = open(context, item)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    private static InputStream open(Context context, ImageItem item) throws IOException {
        if (item.id > 0) {
            InputStream in = context.getContentResolver().openInputStream(item.getUri());
            if (in != null) {
                return in;
            }
        }
        return new FileInputStream(item.path);
    }

    /** Saves the bitmap (PNG when it has transparency, else JPEG) in the app's cache and returns the file's path. */
    public static String saveCrop(Context context, Bitmap bitmap) throws IOException {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File folder = new File(dir, "picker_crop");
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("cannot create " + folder);
        }
        boolean png = bitmap.hasAlpha();
        File file = File.createTempFile("crop_", png ? ".png" : ".jpg", folder);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }
}
