/*
 * Robolectric calls onCreate on each test's new application, then beforeTest before the test
 * method and afterTest after it. afterTest's steps run in order. Screens are torn down first, so
 * they stop starting calls and leave the bus. Running calls are then waited for, stragglers
 * cancelled, and the backend's store is emptied last, after no call can still be writing.
 */
package cn.zenratix.chongmingandroid.testing;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.Instrumentation;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.TestLifecycleApplication;
import org.robolectric.shadows.ActivityReflector;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import butterknife.internal.DebouncingOnClickListener;
import cn.zenratix.chongmingandroid.BaseApplication;
import cn.zenratix.chongmingandroid.network.OkHttpEngine;
import com.telvelix.AppActivityManager;

/**
 * The app as the tests run it (named in robolectric.properties). Robolectric gives each test a
 * fresh application, but all tests share one JVM and the app's static state. So each test starts
 * with a fresh default EventBus and no recent tap on the static tap guards, and the screens a test
 * leaves open are destroyed when it ends, as Android destroys them: their network calls are
 * cancelled, their socket closed, and they leave the bus and AppActivityManager's stack (from whose
 * top routes start) instead of answering in a later test; and the backend stand-in's store is
 * emptied.
 */
public class TestApplication extends BaseApplication implements TestLifecycleApplication {

    @Override
    public void onCreate() {
        // utilcode's own start-up (its file provider, in a merged manifest) hands it each new app;
        // its SPUtils instances keep the preferences of the app they were made in
        Utils.init(this);
        // Cleared before super.onCreate, so any SPUtils instance the app's start-up asks for is
        // made against this application.
        ReflectionHelpers.<Map<?, ?>>getStaticField(SPUtils.class, "SP_UTILS_MAP").clear();
        super.onCreate();
    }

    @Override
    public void beforeTest(Method method) {
        // With the field null, the next EventBus.getDefault() builds a new bus, so subscribers a
        // previous test's screens registered are not reached.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(com.telvelix.util.ClickUtils.class, "lastClickTime", 0L);
        // ButterKnife's guard is turned back on by a message posted on a tap; a test's end drops it
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @Override
    public void prepareTest(Object test) {
    }

    /** Pauses, stops and destroys the open screens, the newest first. */
    @Override
    public void afterTest(Method method) {
        Instrumentation instrumentation = ShadowInstrumentation.getInstrumentation();
        // the app's own stack of live screens (BaseApplication keeps it); a destroyed screen leaves it
        List<Activity> stack = ReflectionHelpers.getField(AppActivityManager.getInstance(), "activityStack");
        // A copy, because destroying a screen removes it from the live list; iterating that list
        // directly would skip entries or throw ConcurrentModificationException.
        List<Activity> open = new ArrayList<>(stack);
        // Newer screens sit later in the list, so walking backwards destroys the newest first.
        for (int i = open.size() - 1; i >= 0; i--) {
            Activity activity = open.get(i);
            // The framework's own flags are read so a screen is paused or stopped only if it has
            // not been already; a test may have paused or stopped it itself.
            if (ReflectionHelpers.<Boolean>getField(activity, "mResumed")) {
                instrumentation.callActivityOnPause(activity);
            }
            if (!ReflectionHelpers.<Boolean>getField(activity, "mStopped")) {
                // Stops through Activity's own performStop, reached with Robolectric's reflector,
                // so the activity's stop bookkeeping runs as on a device.
                reflector(ActivityReflector.class, activity).performStop(true, "test end");
            }
            instrumentation.callActivityOnDestroy(activity);
        }
        // Cleared even if a screen's destroy did not remove it, so the next test's routes never
        // start from a screen of this test.
        stack.clear();
        // an answer still on its way lands on this test's looper, which Robolectric then empties;
        // a call that outlasts the wait is cancelled, or it would take one of the five calls the
        // client runs at once to the stand-in while the next tests' calls wait
        TestBackend.awaitNoCallRunning();
        // Cancels whatever the in-house client still runs or queues after the up-to-5 s wait.
        OkHttpEngine.getInstance().getOkHttpClient().dispatcher().cancelAll();
        // Last, after the cancel, so no call of this test can add rows once the store is empty.
        TestBackend.emptyStore();
    }
}
