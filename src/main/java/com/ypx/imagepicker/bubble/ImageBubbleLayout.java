/*
 * Only forwards the two view constructors to BubbleLayout, so all drawing and pointer handling
 * come from that class, and the view can be created from code or from XML.
 */
package com.ypx.imagepicker.bubble;

import android.content.Context;
import android.util.AttributeSet;

import cn.zenratix.chongmingandroid.ui.widget.bubble.BubbleLayout;

/**
 * The speech bubble of the image picker's guide tips; {@code ImageBubbleLayout.Look} is the
 * pointer side of {@link BubbleLayout}.
 */
public class ImageBubbleLayout extends BubbleLayout {

    public ImageBubbleLayout(Context context) {
        super(context);
    }

    public ImageBubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
