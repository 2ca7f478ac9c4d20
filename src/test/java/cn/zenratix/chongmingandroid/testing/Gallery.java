/*
 * Registers a ContentProvider under MediaStore's authority so the app's image queries read the
 * files a test puts in a static list. holds writes one picture, registers the provider and grants
 * the read permissions; it must run before the picker opens. pickFirst then drives the picker: it
 * finds the grid, taps position 0 and taps the next button. query answers image URIs with one row
 * per listed file and gives every other URI an empty cursor.
 */
package cn.zenratix.chongmingandroid.testing;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ypx.imagepicker.activity.PickerActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The device's gallery: MediaStore answers with the pictures put here. */
public class Gallery extends ContentProvider {
    /**
     * Static, so every provider instance Robolectric creates reads the same list, and it outlives
     * a test; holds clears it first.
     */
    public static final List<File> pictures = new ArrayList<>();

    /** A small picture file (width x 30), as the camera or the gallery leaves one. */
    public static File picture(String name, int width) throws IOException {
        // Written to the current application's cache directory; a second call with the same name
        // overwrites the file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The height is always 30, and the JPEG is written at quality 90.
            Bitmap.createBitmap(width, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** The gallery holds this one picture (width 40), and the app may read it. */
    public static void holds(String name) throws IOException {
        pictures.clear();
        // Width 40 matches the 40 x 30 size that query reports for every row.
        pictures.add(picture(name, 40));
        // After this, content resolver queries for MediaStore URIs reach query below rather than
        // the platform's provider.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        // Both permissions are granted, so the picker's check passes whichever of the two it asks
        // for.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** In the image picker, picks the first picture of its grid and goes on. */
    public static void pickFirst(PickerActivity picker) {
        View window = picker.getWindow().getDecorView();
        // The grid is the first RecyclerView in the window whose layout manager is a
        // GridLayoutManager.
        RecyclerView grid = (RecyclerView) Screens.find(window, v -> v instanceof RecyclerView
                && ((RecyclerView) v).getLayoutManager() instanceof GridLayoutManager);
        // Runs pending layout so that position 0 has a bound view; findViewByPosition returns null
        // for a position not laid out.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(grid.getLayoutManager().findViewByPosition(0));
        // Matched by its text's prefix only, so anything after "下一步" on the button is ignored.
        Screens.tap(Screens.find(window, v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith("下一步")));
    }

    /** Rows without a content id: the picker reads each picture from its file. */
    @Override
    public Cursor query(Uri uri, String[] columns, String selection, String[] args, String sort) {
        // MatrixCursor takes the caller's columns, and addRow throws unless each row has exactly
        // that many values. The six values below therefore assume the picker asks for six columns,
        // in this order.
        MatrixCursor cursor = new MatrixCursor(columns);
        // Only URIs whose text contains "images" get rows, so any other media query sees an empty
        // gallery.
        if (uri.toString().contains("images")) {
            for (File picture : pictures) {
                // Values in order: id 0, file path, JPEG MIME type, width 40, height 30, the
                // file's last-modified time.
                cursor.addRow(new Object[]{0, picture.getPath(), "image/jpeg", 40, 30,
                        picture.lastModified()});
            }
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        // Returning true tells the platform the provider loaded; there is nothing to open.
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
