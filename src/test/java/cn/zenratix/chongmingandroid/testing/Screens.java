/*
 * Helpers that run app screens under Robolectric. route builds an intent whose component class is
 * the route string, and start builds an activity of that class and takes it to resumed.
 * awaitStarted reads the intents the app starts, since Robolectric records them without launching
 * them. tap and settle advance the main looper around their work, while find and shownTexts walk a
 * view tree depth-first.
 */
package cn.zenratix.chongmingandroid.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Screens as Android runs them: start an activity from an intent (a route's, or one the app has
 * started), tap what a screen shows as a user would, and read what it shows.
 */
public final class Screens {

    private Screens() {
    }

    /** The intent a route (IntentConstant.ACTIVITY_*) starts, as CMIntentBuilder makes it. */
    public static Intent route(String route) {
        // The route string becomes the component's class name, so start below can load it only if
        // the route is a fully qualified activity class.
        return new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), route));
    }

    /** Creates, starts and resumes the intent's activity. */
    public static <T extends Activity> T start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() runs create, start, postCreate, resume and makes the window visible, so the
            // returned screen is laid out.
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A missing class fails the test with the component named, rather than surfacing as a
            // checked exception.
            throw new AssertionError("no activity " + intent.getComponent(), e);
        }
    }

    /** Waits (running the main looper) for the next activity the app starts, and returns its intent. */
    public static Intent awaitStarted() {
        // A one-element array lets the lambda hand the intent out.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // intent is returned once; the wait gives up after TestBackend.await's 10 s.
        TestBackend.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * A user's tap: the screen settles, the view is scrolled into sight as a user would scroll to it,
     * and it must then show on the screen with a width and a height; the app's and ButterKnife's
     * guards against double taps let it through, and the main looper runs after it.
     */
    public static void tap(View view) {
        // Runs pending posts and layout first, so the view's size and position are current before
        // it is scrolled to.
        shadowOf(Looper.getMainLooper()).idle();
        // With immediate set to true the scrolling parents jump to the rect with no animation; the
        // idle after lets them lay out at the new offset.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect seen = new Rect();
        // Any one of these fails the tap: hidden, zero width or height, or no part of the view
        // inside the window.
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || !view.getGlobalVisibleRect(seen)
                || seen.isEmpty()) {
            // Names the view by its resource entry name, or by its class when it has no id.
            String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName()
                    : view.getResources().getResourceEntryName(view.getId());
            throw new AssertionError("a user can't tap " + name + ": shown " + view.isShown() + ", "
                    + view.getWidth() + "x" + view.getHeight() + ", on screen " + seen.toShortString());
        }
        // Zero reads as a last tap long ago, so the app's guard cannot drop this tap as a repeat
        // of an earlier one.
        ReflectionHelpers.setStaticField(com.telvelix.util.ClickUtils.class, "lastClickTime", 0L);
        // The guard re-enables through a message a previous tap posted; forcing it on keeps this
        // click from being swallowed if that message never ran.
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        // performClick runs the listener at once, without touch events.
        view.performClick();
        // Runs what the click posted, such as started activities and requests queued to the main
        // thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the screen settle as a phone does over the next frames: the clock runs on for a page's
     * swipe and the screen is drawn, which carries the scrolls under way (a pager's page) to their end.
     */
    public static void settle(View view) {
        View root = view.getRootView();
        // createBitmap throws on a zero size, so a root not yet laid out gets a 1 x 1 bitmap.
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888));
        // Two frames of 600 ms each move the clock on 1.2 s in all.
        for (int frame = 0; frame < 2; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            // Drawing calls computeScroll, which is what steps scrollers and pagers toward their
            // target.
            root.draw(canvas);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view under the view (itself included) that passes the test, or null. */
    public static View find(View view, Predicate<View> test) {
        // Pre-order, depth-first: the view itself is tested before its children, and the first
        // match found wins.
        if (test.test(view)) {
            return view;
        }
        // The instanceof test in the loop condition ends the loop at once for views that are not
        // groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts of the text views that are on screen under the view. */
    public static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden or off-screen view is pruned with its whole subtree; its children are not
        // visited.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return texts;
        }
        // Empty texts are skipped; the order is a pre-order walk of the tree.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
