package cn.zenratix.chongmingandroid.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Screens as Android runs them: start an activity from an intent (a route's, or one the app has
 * started), and read what a screen shows.
 */
public final class Screens {

    private static Application app;
    private static final List<ActivityController<?>> started = new ArrayList<>();

    private Screens() {
    }

    /**
     * The app's EventBus is a static default instance: activities and dialogs a previous test left
     * registered would hear this test's events. The first screen of a test starts a fresh bus.
     */
    private static void freshEventBusPerTest() {
        if (app == RuntimeEnvironment.getApplication()) {
            return;
        }
        app = RuntimeEnvironment.getApplication();
        started.clear();
        try {
            Field defaultInstance = EventBus.class.getDeclaredField("defaultInstance");
            defaultInstance.setAccessible(true);
            defaultInstance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The intent a route (IntentConstant.ACTIVITY_*) starts, as CMIntentBuilder makes it. */
    public static Intent route(String route) {
        return new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), route));
    }

    /** Creates, starts and resumes the intent's activity. */
    public static <T extends Activity> T start(Intent intent) {
        freshEventBusPerTest();
        try {
            @SuppressWarnings("unchecked")
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
            started.add(controller);
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError("no activity " + intent.getComponent(), e);
        }
    }

    /**
     * Lets the screens started in this test take their last answers, then destroys them, so that
     * no answer reaches them in a later test.
     */
    public static void destroyAll() {
        long settled = System.currentTimeMillis() + 500; // answers to the screens' last requests arrive first
        while (System.currentTimeMillis() < settled) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        for (ActivityController<?> controller : app == RuntimeEnvironment.getApplication() ? started : new ArrayList<ActivityController<?>>()) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        started.clear();
    }

    /** Waits (running the main looper) for the next activity the app starts, and returns its intent. */
    public static Intent awaitStarted() {
        Intent[] next = new Intent[1];
        TestBackend.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The texts of the text views that are on screen under the view. */
    public static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return texts;
        }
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
