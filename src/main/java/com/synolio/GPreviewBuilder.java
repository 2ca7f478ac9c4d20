/*
 * Fluent builder that collects extras in one Intent and starts it with no transition; every setter
 * returns the same builder. to() must be called before start(), since without it the intent has no
 * target class. The KEY_ constants are shared with GPreviewActivity, which reads them.
 */
package com.synolio;

import android.app.Activity;
import android.content.Intent;

import com.synolio.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens a picture previewer (a GPreviewActivity) on a list of pictures:
 * {@code GPreviewBuilder.from(activity).to(ImageViewerActivity.class).setData(list).setCurrentIndex(i)
 * .setSingleFling(true).setType(IndicatorType.Number).start()}.
 */
public final class GPreviewBuilder {

    /** How the previewer shows which picture is on screen: as "n/total". */
    public enum IndicatorType {
        Number
    }

    static final String KEY_DATA = "imagePaths";
    static final String KEY_POSITION = "position";
    static final String KEY_SINGLE_FLING = "isSingleFling";

    private final Activity mActivity;
    /**
     * One intent per builder; calling a setter twice overwrites the earlier extra.
     */
    private final Intent intent = new Intent();

    private GPreviewBuilder(Activity activity) {
        mActivity = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public GPreviewBuilder to(Class<? extends GPreviewActivity> previewer) {
        intent.setClass(mActivity, previewer);
        return this;
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> data) {
        // Copied into an ArrayList because putParcelableArrayListExtra accepts only that type; the
        // call compiles only because IThumbViewInfo is Parcelable.
        intent.putParcelableArrayListExtra(KEY_DATA, new ArrayList<>(data));
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int index) {
        intent.putExtra(KEY_POSITION, index);
        return this;
    }

    /** true: a tap on the picture closes the previewer. */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        intent.putExtra(KEY_SINGLE_FLING, singleFling);
        return this;
    }

    /** The previewer shows its indicator as a number. */
    public GPreviewBuilder setType(IndicatorType type) {
        return this;
    }

    public void start() {
        mActivity.startActivity(intent);
        // Turns off the opening animation, paired with the closing one in
        // GPreviewActivity.transformOutVideo.
        mActivity.overridePendingTransition(0, 0);
    }
}
