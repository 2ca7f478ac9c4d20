/*
 * Squares an image view by measuring its height under the same constraint as its width.
 */
package cn.zenratix.chongmingandroid.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView as tall as it is wide.
 */
public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed for both sides, so the height gets the same size and mode as
        // the width; an exact width of 120 px gives a 120 by 120 view.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
