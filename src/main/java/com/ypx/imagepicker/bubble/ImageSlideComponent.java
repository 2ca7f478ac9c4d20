/*
 * Supplies a guide overlay that shows a fixed slide-hint layout, with a constant anchor and fit
 * position. It has no horizontal offset and is shifted up by 90 dp, converted to pixels through
 * the stored context.
 */
package com.ypx.imagepicker.bubble;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.binioter.guideview.Component;
import com.ypx.imagepicker.R;
import com.ypx.imagepicker.utils.PScreenUtil;

public class ImageSlideComponent implements Component {

    public ImageSlideComponent(Context con) {
        context = con;
    }

    /**
     * Kept only so getYOffset can convert dp to pixels.
     */
    Context context;

    @Override
    public View getView(LayoutInflater inflater) {
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.layer_image_silde, null);
        return ll;
    }

    @Override
    public int getAnchor() {
        return 5;
    }

    @Override
    public int getFitPosition() {
        return 16;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        // The negative sign moves the layer upward by 90 dp, and dip2px makes the shift match the
        // screen density.
        return -PScreenUtil.dip2px(context, 90);
    }
}
