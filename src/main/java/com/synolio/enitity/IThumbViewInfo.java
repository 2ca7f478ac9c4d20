/*
 * Parcelable contract giving an image URL, screen bounds, a video URL, two ids and a boxed
 * creation time.
 */
package com.synolio.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    String getUrl();
    Rect getBounds();

    String getVideoUrl();
    int getId();
    int getPetId();
    Long getDateCreated();
}
