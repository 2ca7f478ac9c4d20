/*
 * Static helpers that turn views and files into bitmaps, rescale and recompress them, and write
 * JPEGs to the media folder that getPath resolves and creates on each call. They hold no state
 * between calls.
 */
package cn.zenratix.chongmingandroid.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.ExifInterface;
import android.view.View;

import cn.zenratix.chongmingandroid.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmaps of views and files, their scaling and compression, and the app's folder for the
 * pictures and videos it writes.
 */
public class BitmapUtils {

    /**
     * The app's media folder, ending in a separator.
     */
    public static String getPath() {
        Context context = BaseApplication.getContext();
        // When external storage is unavailable, getExternalCacheDir gives null and the internal
        // cache is used instead.
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File media = new File(dir, "media");
        // The result is ignored; mkdirs also returns false when the folder already exists.
        media.mkdirs();
        return media.getAbsolutePath() + File.separator;
    }

    /**
     * What the view draws, at its current size (a share card, for instance).
     */
    public static Bitmap getViewBitmap(View view) {
        // The view must already be laid out, because a width or height of 0 makes createBitmap
        // throw; the view is drawn in its current state.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Writes the bitmap as a JPEG into the media folder and returns the file's path, null when it
     * cannot be written.
     */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        // The name is the current time in milliseconds, so two saves within the same millisecond
        // write to the same file.
        File file = new File(getPath(), System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }

    public static Bitmap createBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Decodes the file at 1/inSampleSize of its size in each direction.
     */
    public static Bitmap createBitmap(String path, int inSampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The decoder rounds down to a power of two: a value of 3 acts as 2, and 4 on a 4000x3000
        // file gives 1000x750.
        options.inSampleSize = inSampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        // For example, 1000x750 at 0.5 gives 500x375. At 0.0001 both sides round to 0 and are held
        // at 1, since createScaledBitmap rejects a size of 0.
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * The bitmap after a JPEG round trip at the given quality (0-100).
     */
    public static Bitmap compressBitmap(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        byte[] bytes = out.toByteArray();
        // This is a new bitmap decoded from the JPEG bytes, and the input is left unchanged. A
        // lower quality shows as JPEG artifacts, not as fewer pixels.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * The rotation (0, 90, 180 or 270) the picture's EXIF data asks for.
     */
    public static int readPictureDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    // Mirrored and transposed orientations, and a missing tag, all give 0.
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A file that cannot be read also counts as not rotated.
            return 0;
        }
    }
}
