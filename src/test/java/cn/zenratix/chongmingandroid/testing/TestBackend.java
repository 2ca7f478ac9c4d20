package cn.zenratix.chongmingandroid.testing;

import static org.junit.Assert.fail;

import android.os.Looper;

import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

import backend.BackendServer;
import cn.zenratix.chongmingandroid.config.CMBaseUrl;

/**
 * The backend stand-in for tests: started once, the app's base-URL setting pointed at it.
 */
public final class TestBackend {

    private static BackendServer server;

    private TestBackend() {
    }

    /** Starts the stand-in on first use and points the app at it (call before the app's first request). */
    public static synchronized BackendServer server() {
        if (server == null) {
            server = BackendServer.start();
        }
        CMBaseUrl.setBackend(server.baseUrl(), server.socket().port());
        return server;
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        fail("condition not met within 10 s");
    }
}
