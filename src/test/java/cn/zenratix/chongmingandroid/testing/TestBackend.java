/*
 * Holds one BackendServer for the whole JVM and points the app's base URL at it. signIn writes the
 * same prefs and header a login leaves, and returns the user's row. await and awaitNoCallRunning
 * poll in real time, because answers come on OkHttp and server threads, not on the main looper.
 * emptyStore clears the store between tests by reflection, taking the same locks the server takes.
 * rxErrorsDuring and leaveWhileReloading catch the errors an answer throws after its screen is
 * gone.
 */
package cn.zenratix.chongmingandroid.testing;

import static org.junit.Assert.fail;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.Store;
import cn.zenratix.chongmingandroid.config.CMBaseUrl;
import cn.zenratix.chongmingandroid.network.NetInstance;
import cn.zenratix.chongmingandroid.network.OkHttpEngine;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.Call;
import okhttp3.Dispatcher;

/**
 * The backend stand-in for tests: started once, the app's base-URL setting pointed at it.
 */
public final class TestBackend {

    /**
     * Static and never reset, so one server and its store serve every test in the run.
     */
    private static BackendServer server;

    private TestBackend() {
    }

    /** Starts the stand-in on first use and points the app at it (call before the app's first request). */
    public static synchronized BackendServer server() {
        // The method is synchronized, so two threads cannot each start a server.
        if (server == null) {
            server = BackendServer.start();
        }
        // Set on every call, not only after the start, so each call re-applies the backend's
        // address and port to the app.
        CMBaseUrl.setBackend(server.baseUrl(), server.socket().port());
        return server;
    }

    /**
     * Empties the stand-in's store between tests (the tests' app calls it): rows, sessions and files
     * one test leaves would change the lists, pages and sorts the next test reads. A table keeps
     * counting ids, so a call a screen of an earlier test still makes cannot reach a new row.
     */
    static synchronized void emptyStore() {
        // No server started means nothing has been stored yet.
        if (server == null) {
            return;
        }
        Store store = server.store();
        // under the locks the stand-in's own methods take (the store's, then a table's): a late call
        // may still be answered
        synchronized (store) {
            // Walks every instance field rather than a fixed list: Maps are emptied, JsonElements
            // nulled, and fields of any other type are kept.
            for (Field field : Store.class.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                Object value = ReflectionHelpers.getField(store, field.getName());
                // A table object and its id counter stay; only its rows map is cleared.
                if (field.getName().equals("tables")) {
                    for (Object table : ((Map<?, ?>) value).values()) {
                        // The table lock is taken inside the store lock, the order the server's
                        // handlers use, so clearing cannot deadlock with a late request.
                        synchronized (table) {
                            ReflectionHelpers.<Map<?, ?>>getField(table, "rows").clear();
                        }
                    }
                } else if (value instanceof Map) {
                    ((Map<?, ?>) value).clear();
                } else if (value instanceof JsonElement) {
                    // Nulled rather than emptied; a JsonElement field has no clear.
                    ReflectionHelpers.setField(store, field.getName(), null);
                }
            }
        }
    }

    /** Serves a picture (a 75 x 30 PNG) at the path and answers its address. */
    public static String picture(String path) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // 75 x 30; PNG is lossless, so the quality of 100 does not change the bytes.
        Bitmap.createBitmap(75, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // server() starts the backend if needed, so this works before any sign-in.
        server().store().putFile(path, png.toByteArray());
        // The address is baseUrl with the path appended as given.
        return server().baseUrl() + path;
    }

    /**
     * Makes a user with this number in the stand-in's store and leaves the app signed in as that
     * user, the way LoginActivity leaves it after a login (prefs userId, token, cellphone, channel; the
     * token header of the in-house network client).
     * Returns the user's row.
     */
    public static JsonObject signIn(String cellphone, String nickname) {
        // Calling server() here starts the backend and points the app at it before any request the
        // signed-in screens make.
        JsonObject user = server().store().addUser(cellphone, nickname);
        int userId = user.get("id").getAsInt();
        Context app = RuntimeEnvironment.getApplication();
        // The field is set by the server() call above.
        String token = server.store().signIn(userId);
        SPUtils.put(app, "userId", userId);
        SPUtils.put(app, "token", token);
        SPUtils.put(app, "cellphone", cellphone);
        // The channel is copied from the user row the store made.
        SPUtils.put(app, "channel", user.get("channel").getAsString());
        // Every later request of the in-house client carries this token.
        NetInstance.getFsClient().addDefaultCommonHeaderParams("token", token);
        return user;
    }

    /**
     * Waits (up to 5 s) until none of the app's HTTP calls runs; their answers, which a call's own
     * thread hands to the main looper, are queued there by then. The in-house client's dispatcher
     * counts its calls from the moment they are made; another OkHttp client's thread carries the
     * name of the call it runs.
     */
    public static void awaitNoCallRunning() {
        // Gives up silently after 5 s without failing; afterTest cancels what is left.
        long end = System.currentTimeMillis() + 5_000;
        // Two checks: the in-house dispatcher's count, and any live thread whose name starts with
        // "OkHttp http", which is how OkHttp names a thread running a call.
        while (System.currentTimeMillis() < end
                && (OkHttpEngine.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0
                || Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().startsWith("OkHttp http")))) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops waiting.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Runs the main looper for the given time. */
    public static void idleFor(long millis) {
        // Wall-clock time: the looper is idled about every 20 ms until the time has passed. await
        // fails after 10 s, so idleFor(300) returns but a wait near 10 s fails.
        long until = System.currentTimeMillis() + millis;
        await(() -> System.currentTimeMillis() > until);
    }

    /**
     * What the app's answers throw while the steps run: RxJava hands it to its error handler, which
     * on a phone ends the app's main thread.
     */
    public static List<Throwable> rxErrorsDuring(Runnable steps) {
        List<Throwable> thrown = new ArrayList<>();
        // Collects instead of crashing; the list is returned whether or not the steps throw.
        RxJavaPlugins.setErrorHandler(thrown::add);
        try {
            steps.run();
        } finally {
            // Null puts back RxJava's default handling for later tests.
            RxJavaPlugins.setErrorHandler(null);
        }
        return thrown;
    }

    /**
     * Pulls the loaded screen's list to reload and leaves the screen before the server answers (it
     * waits on its users table); gives what the answer, coming after the screen is gone, threw.
     */
    public static List<Throwable> leaveWhileReloading(ActivityController<?> screen, SmartRefreshLayout refresh) {
        // Lets earlier calls finish, so the reload is the only call in flight.
        awaitNoCallRunning();
        idleFor(300);
        return rxErrorsDuring(() -> {
            // The server's handler for this reload needs the users table's monitor, so holding it
            // keeps the answer back until the screen is destroyed.
            synchronized (server().store().users()) {
                refresh.autoRefresh();
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                // Destroyed while the lock is held, so the answer can only arrive after onDestroy.
                screen.pause().stop().destroy();
            }
            // Outside the lock, the answer is sent; 500 ms of looper lets it land and throw into
            // the collecting handler.
            idleFor(500);
        });
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Idles before each check, so answers posted since the last pass are handled first.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // Each 20 ms pause gives network and server threads time to post their answers.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        // Fails with the paths still in flight, which shows the call that kept the condition from
        // holding.
        fail("condition not met within 10 s" + underWay());
    }

    /**
     * What is still under way, for a failure's message: the in-house client's running and waiting
     * calls, the other clients' call threads, and where the stand-in's busy handlers stand.
     */
    private static String underWay() {
        Dispatcher calls = OkHttpEngine.getInstance().getOkHttpClient().dispatcher();
        StringBuilder text = new StringBuilder("; running ").append(urls(calls.runningCalls()))
                .append(", waiting ").append(urls(calls.queuedCalls()));
        Thread.getAllStackTraces().forEach((thread, stack) -> {
            for (StackTraceElement frame : stack) {
                // && binds tighter than ||, so an OkHttp call thread matches on its first frame.
                // The "backend-http" thread matches only at its first frame in a backend.* class.
                // The return ends only this thread's entry.
                if (thread.getName().startsWith("OkHttp http")
                        || thread.getName().equals("backend-http") && frame.getClassName().startsWith("backend.")) {
                    text.append("; ").append(thread.getName()).append(' ').append(thread.getState())
                            .append(" at ").append(stack[0]).append(" in ").append(frame);
                    return;
                }
            }
        });
        return text.toString();
    }

    private static List<String> urls(List<Call> calls) {
        List<String> urls = new ArrayList<>();
        // Only the encoded path, without host or query, to keep the message short.
        calls.forEach(call -> urls.add(call.request().url().encodedPath()));
        return urls;
    }
}
