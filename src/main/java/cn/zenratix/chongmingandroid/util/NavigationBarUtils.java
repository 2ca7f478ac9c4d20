package cn.zenratix.chongmingandroid.util;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;


/**
 * Makes a view's height follow the visible window frame, for example as the navigation bar or
 * keyboard changes the usable area.
 */
public class NavigationBarUtils {
    private final View mObserved;
    private final ViewGroup.LayoutParams layoutParams;
    private int usableHeightView;
    public static void initActivity(View contentView){
        // The instance is not kept; it stays alive because the layout listener registered on the
        // view holds it.
        new NavigationBarUtils(contentView);
    }
    private NavigationBarUtils(View content){
        mObserved=content;
        ViewTreeObserver observer = mObserved.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(() -> resetViewHeight());
        // Read once here, so the view must already have layout params when this is called, or
        // resetViewHeight fails with a NullPointerException.
        layoutParams = mObserved.getLayoutParams();
    }

    private void resetViewHeight(){
        int usableHeighNow = CalculateAvailableHeight();
        // Sets the height and requests layout only when it changes; since each layout pass fires
        // the listener again, this stops an endless relayout loop.
        if(usableHeighNow!=usableHeightView){
            layoutParams.height=usableHeighNow;
            mObserved.requestLayout();
            usableHeightView=usableHeighNow;
        }
    }

    private int CalculateAvailableHeight(){
        Rect r = new Rect();
        mObserved.getWindowVisibleDisplayFrame(r);
        return (r.bottom-r.top);
    }

    public static boolean isNavigationBarShow(WindowManager windowManager){
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        display.getRealMetrics(realDisplayMetrics);
        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        // getMetrics already counts the status bar and leaves out only the navigation bar, so it
        // is compared directly with getRealMetrics, which counts the whole screen.
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;
        Log.i("数据","heightPixels屏幕高度 "+realHeight+" heightPixels2内容高度 "+displayHeight);
        // True when either real dimension exceeds the app area, e.g. real height 2340 with 2280
        // visible leaves 60 px for the bar.
        return (realHeight - displayHeight > 0)||(realWidth-displayWidth>0);
    }

}
