package cn.bradevan.news;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import de.greenrobot.event.EventBus;

import stub.server.NewsServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in backend once per test JVM and points the app at it, before the app's
 * ApiClient is first built.
 */
public final class TestServer {
    private static NewsServer server;

    public static synchronized NewsServer start() throws Exception {
        // as in a fresh process, screens left by earlier tests no longer hear the app's events
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        if (server == null) {
            server = NewsServer.start(0);
            System.setProperty("api.baseUrl", server.baseUrl());
        }
        return server;
    }

    /** Starts the server again on the same port, after a test has stopped it. */
    public static synchronized NewsServer restart() throws Exception {
        server = NewsServer.start(server.port());
        return server;
    }

    /** Runs the main looper until the condition holds; replies arrive on background threads. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    private TestServer() {
    }
}
