/*
 * Puts RoundedImageView into oval mode and picks a default scale type at construction.
 */
package cn.zenratix.chongmingandroid.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Round avatar image with an optional border; the rounding and the border are drawn by
 * RoundedImageView in oval mode. Images are cropped to fill the circle unless the layout sets a
 * scale type of its own.
 */
public class CircleImageView extends RoundedImageView {

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOval(true);
        // Reads android:scaleType straight from the XML attributes. A scale type given in the
        // layout is kept, and only a missing one becomes CENTER_CROP.
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "scaleType") == null) {
            setScaleType(ScaleType.CENTER_CROP);
        }
    }

    /** @param width border width in pixels */
    @Override
    public void setBorderWidth(int width) {
        // The int overload forwards to the float setter, so both take pixels.
        setBorderWidth((float) width);
    }
}
