/*
 * Turns text into an upper-case hex MD5 and copies a picked document into a local File.
 * getFileFromUri names its copy after the MD5 of the Uri, so each Uri keeps one stable file in the
 * cache directory.
 */
package cn.zenratix.chongmingandroid.network.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests for request signing, and local files for picked documents.
 */
public class Md5Utils {

    /**
     * The MD5 of the UTF-8 text as 32 upper-case hex digits.
     */
    public static String encode(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // & 0xff turns the signed byte into 0 to 255, and %02X pads it to two digits. For
                // example, byte -1 gives "FF" and byte 10 gives "0A".
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must offer MD5, so this line only runs on a broken runtime.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The file behind a picked Uri: a file Uri's own file, a content Uri's bytes copied into the
     * cache directory. Null when the Uri cannot be read.
     */
    public static File getFileFromUri(Uri uri, Activity activity) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            // A file Uri is used as its path, with no check that the file exists.
            return new File(uri.getPath());
        }
        // The same Uri always maps to the same name, so a later copy overwrites an earlier one.
        // Different Uris with the same last segment stay apart by their hash.
        File file = new File(activity.getCacheDir(), encode(uri.toString()) + "_" + uri.getLastPathSegment());
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
