// Stand-in for YImagePicker 3.x ImageItem: one image or video of the device's media, with the file its crop was
// saved to.
package com.ypx.imagepicker.bean;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.Serializable;
import java.util.Locale;

public class ImageItem implements Serializable {

    public long id;
    public String path;
    public String mimeType;
    public int width;
    public int height;
    /** Video length in milliseconds. */
    public long duration;
    public long time;

    private String cropUrl;
    private boolean press;
    private boolean click;

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video");
    }

    /** The video length as m:ss. */
    public String getDurationFormat() {
        long seconds = Math.round(duration / 1000.0);
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    public String getCropUrl() {
        return cropUrl;
    }

    public void setCropUrl(String cropUrl) {
        this.cropUrl = cropUrl;
    }

    /** Whether this is the item shown in the picker's crop area. */
    public boolean isPress() {
        return press;
    }

    public void setPress(boolean press) {
        this.press = press;
    }

    /** Whether the last tap on this item was on its picture rather than on its check box. */
    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public Uri getUri() {
        if (id > 0) {
            Uri table = isVideo() ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            return ContentUris.withAppendedId(table, id);
        }
        return Uri.fromFile(new File(path));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageItem && path != null && path.equals(((ImageItem) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
