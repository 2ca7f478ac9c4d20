// Stand-in for YImagePicker 3.x BaseSelectConfig: what a pick may choose and how the picker shows it.
package com.ypx.imagepicker.bean.selectconfig;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;

import java.util.EnumSet;
import java.util.Set;

public class BaseSelectConfig {

    private int maxCount = 9;
    private int columnCount = 4;
    private boolean showCamera;
    private boolean gap;
    private boolean singlePickAutoComplete;
    private boolean videoSinglePick;
    private long minVideoDuration;
    private long maxVideoDuration = Long.MAX_VALUE;
    private Set<MimeType> mimeTypes = EnumSet.allOf(MimeType.class);
    private ImageItem firstImageItem;

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public int getColumnCount() {
        return columnCount;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    /** Whether a picture is handed on whole instead of cut to the crop frame. */
    public boolean isGap() {
        return gap;
    }

    public void setGap(boolean gap) {
        this.gap = gap;
    }

    public boolean isSinglePickAutoComplete() {
        return singlePickAutoComplete;
    }

    public void setSinglePickAutoComplete(boolean singlePickAutoComplete) {
        this.singlePickAutoComplete = singlePickAutoComplete;
    }

    /** A tapped video is the whole pick. */
    public boolean isVideoSinglePickAndAutoComplete() {
        return videoSinglePick;
    }

    public void setVideoSinglePick(boolean videoSinglePick) {
        this.videoSinglePick = videoSinglePick;
    }

    public void setMinVideoDuration(long minVideoDuration) {
        this.minVideoDuration = minVideoDuration;
    }

    public void setMaxVideoDuration(long maxVideoDuration) {
        this.maxVideoDuration = maxVideoDuration;
    }

    public Set<MimeType> getMimeTypes() {
        return mimeTypes;
    }

    public void setMimeTypes(Set<MimeType> mimeTypes) {
        this.mimeTypes = mimeTypes;
    }

    public ImageItem getFirstImageItem() {
        return firstImageItem;
    }

    public void setFirstImageItem(ImageItem firstImageItem) {
        this.firstImageItem = firstImageItem;
    }

    public boolean isOnlyShowVideo() {
        for (MimeType type : mimeTypes) {
            if (!type.isVideo()) {
                return false;
            }
        }
        return !mimeTypes.isEmpty();
    }

    public boolean isVideoDurationAllowed(ImageItem item) {
        return item.duration >= minVideoDuration && item.duration <= maxVideoDuration;
    }
}
