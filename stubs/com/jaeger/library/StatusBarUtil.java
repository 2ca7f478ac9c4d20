// Stand-in for StatusBarUtil 1.5.x: colours the status bar, or makes it transparent over the content.
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    /** How much black is laid over the colour by {@link #setColor}. */
    public static final int DEFAULT_STATUS_BAR_ALPHA = 112;

    /** The colour, darkened a little, as the status bar's background; the content stays below the bar. */
    public static void setColor(Activity activity, int color) {
        setStatusBar(activity, darken(color, DEFAULT_STATUS_BAR_ALPHA), false);
    }

    /** The colour itself as the status bar's background; the content stays below the bar. */
    public static void setColorNoTranslucent(Activity activity, int color) {
        setStatusBar(activity, color, false);
    }

    /** A transparent status bar with the content drawn under it. */
    public static void setTransparent(Activity activity) {
        setStatusBar(activity, Color.TRANSPARENT, true);
    }

    private static void setStatusBar(Activity activity, int color, boolean underContent) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        int layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decor.setSystemUiVisibility(underContent ? flags | layoutFlags : flags & ~layoutFlags);
        // No API check here, and setStatusBarColor needs API 21; the library also covers KitKat by
        // laying a tinted view under the bar.
        window.setStatusBarColor(color);
    }

    private static int darken(int color, int alpha) {
        float keep = 1 - alpha / 255f;
        return Color.argb(255, (int) (Color.red(color) * keep + 0.5), (int) (Color.green(color) * keep + 0.5),
                (int) (Color.blue(color) * keep + 0.5));
    }
}
