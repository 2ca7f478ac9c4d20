/*
 * Flips an ImageView arrow with a 300 ms rotation about its centre. Rotating up runs 0 to 180
 * degrees, pointing down runs 180 to 360, and the end angle is held after the animation ends.
 */
package cn.zenratix.chongmingandroid.util;

import android.view.animation.RotateAnimation;
import android.widget.ImageView;

//List_rotate  展开收起
public class RotateUtils {
    private RotateUtils() {
        /*cannot be instantiated*/
    }

    public static void rotateArrow(ImageView view, boolean pointDown) {
        // The pivot uses the current size, so a view not yet laid out has width and height 0 and
        // rotates about its top-left corner.
        float pivotX = view.getWidth() / 2f;
        float pivotY = view.getHeight() / 2f;
        //从0到180度旋转
        float fromDegrees = 0f;
        float toDegrees = 180f;
        if (pointDown) {
            fromDegrees = 180f;
            toDegrees = 360f;
        }

        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees, pivotX, pivotY);
        animation.setDuration(300);
        // Keeps the end rotation after the animation; without it the arrow would snap back to its
        // layout orientation.
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }
}
