package cn.zenratix.chongmingandroid.testing;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The device's gallery: MediaStore answers with the pictures put here. */
public class Gallery extends ContentProvider {
    public static final List<File> pictures = new ArrayList<>();

    /** Rows without a content id: the picker reads each picture from its file. */
    @Override
    public Cursor query(Uri uri, String[] columns, String selection, String[] args, String sort) {
        MatrixCursor cursor = new MatrixCursor(columns);
        if (uri.toString().contains("images")) {
            for (File picture : pictures) {
                cursor.addRow(new Object[]{0, picture.getPath(), "image/jpeg", 40, 30,
                        picture.lastModified()});
            }
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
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
