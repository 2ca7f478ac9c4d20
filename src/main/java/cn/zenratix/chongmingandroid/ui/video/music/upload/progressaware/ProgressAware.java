package cn.zenratix.chongmingandroid.ui.video.music.upload.progressaware;

import android.view.View;

/**
 * Wraps a progress view; several wrappers may share one view, so the ID is used to keep only one
 * bound at a time.
 */
public interface ProgressAware {

	/**
	 * Sets the current progress to the view which the object wrapped.
	 *
	 * @param progress The current progress.
	 * @return If the progress been set.
	 */
	boolean setProgress(int progress);

	/**
	 * The ID multiple object may reference the same view, and we check the ID to ensure there is only one object
	 * be set to the view at one time.
	 *
	 * @return The ID of object.
	 */
	int getId();

	/**
	 * The wrapped view of the progress aware object
	 *
	 * @return The wrapped view of the PA object
	 */
	View getWrappedView();

	/**
	 * Sets the visibility of the wrapped View
	 *
	 * @param visibility see {@linkplain View#setVisibility(int)}
	 */
	void setVisibility(int visibility);

	/**
	 * When the PA object is collected it will return true;
	 *
	 * @return If the PA object is collected.
	 */
	boolean isCollected();

}
