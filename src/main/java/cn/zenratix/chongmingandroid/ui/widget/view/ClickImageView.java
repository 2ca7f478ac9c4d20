/*
 * Dims itself through view alpha whenever its pressed state changes.
 */
package cn.zenratix.chongmingandroid.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that dims while it is pressed, so a tap on an image is seen.
 */
public class ClickImageView extends AppCompatImageView {

    public ClickImageView(Context context) {
        super(context);
    }

    public ClickImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Alpha applies to the whole view, background included. Pressed gives 70% opacity, and
        // release restores full opacity.
        setAlpha(isPressed() ? 0.7f : 1f);
    }
}
