// Stand-in for YImagePicker 3.x's media loading: reads the device's images and videos from MediaStore, newest
// first, grouped by folder.
package com.ypx.imagepicker.data;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.ImageSet;
import com.ypx.imagepicker.bean.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MediaItemsLoader {

    /** All the media of the given kinds as the first set, then one set per folder. */
    public static List<ImageSet> load(Context context, Set<MimeType> mimeTypes, String allName) {
        List<String> imageTypes = new ArrayList<>();
        List<String> videoTypes = new ArrayList<>();
        for (MimeType type : mimeTypes) {
            (type.isVideo() ? videoTypes : imageTypes).add(type.getMimeTypeName());
        }
        List<ImageItem> items = new ArrayList<>();
        query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageTypes, false, items);
        query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoTypes, true, items);
        Collections.sort(items, (a, b) -> Long.compare(b.time, a.time));

        ImageSet all = new ImageSet(allName);
        Map<String, ImageSet> folders = new LinkedHashMap<>();
        for (ImageItem item : items) {
            all.imageItems.add(item);
            File parent = new File(item.path).getParentFile();
            if (parent != null) {
                String folder = parent.getName();
                ImageSet set = folders.get(folder);
                if (set == null) {
                    set = new ImageSet(folder);
                    folders.put(folder, set);
                }
                set.imageItems.add(item);
            }
        }
        List<ImageSet> sets = new ArrayList<>();
        sets.add(all);
        sets.addAll(folders.values());
        return sets;
    }

    private static void query(Context context, Uri table, List<String> mimeTypes, boolean video, List<ImageItem> out) {
        if (mimeTypes.isEmpty()) {
            return;
        }
        StringBuilder selection = new StringBuilder(MediaStore.MediaColumns.MIME_TYPE).append(" IN (");
        for (int i = 0; i < mimeTypes.size(); i++) {
            selection.append(i == 0 ? "?" : ",?");
        }
        selection.append(')');
        List<String> columns = new ArrayList<>();
        Collections.addAll(columns, MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT, MediaStore.MediaColumns.DATE_MODIFIED);
        if (video) {
            columns.add(MediaStore.Video.VideoColumns.DURATION);
        }
        try (Cursor cursor = context.getContentResolver().query(table, columns.toArray(new String[0]),
                selection.toString(), mimeTypes.toArray(new String[0]), null)) {
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext()) {
                ImageItem item = new ImageItem();
                item.id = cursor.getLong(0);
                item.path = cursor.getString(1);
                item.mimeType = cursor.getString(2);
                item.width = cursor.getInt(3);
                item.height = cursor.getInt(4);
                item.time = cursor.getLong(5);
                if (video) {
                    item.duration = cursor.getLong(6);
                }
                if (item.path != null) {
                    out.add(item);
                }
            }
        }
    }
}
