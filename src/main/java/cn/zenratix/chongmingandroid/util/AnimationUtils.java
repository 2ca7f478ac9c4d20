/*
 * Fades a view from full to zero opacity over HIDE_DURATION ms, then removes it from the layout
 * with GONE.
 */
package cn.zenratix.chongmingandroid.util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class AnimationUtils {

    private static final long HIDE_DURATION = 300;

    /**
     * Fades the pet's speech bubble out and then hides it.
     */
    public static void hideAnswerMessage(View view) {
        AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setDuration(HIDE_DURATION);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Without this the view would snap back to full opacity, because the fade does not
                // keep its end state; GONE also frees the view's space.
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(fadeOut);
    }
}
