package cn.bradevan.news;

import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import cn.bradevan.news.manager.NewsActionManager;
import com.example.mylib.utils.AppPrefs;
import com.example.remote.core.ApiClient;
import de.greenrobot.event.EventBus;

import stub.server.NewsServer;

import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in backend once per test JVM and points the app at it; each test starts the
 * app's shared state afresh, as a new process would.
 */
public final class TestServer {
    private static NewsServer server;

    public static synchronized NewsServer start() throws Exception {
        // as in a fresh process: screens left by earlier tests no longer hear the app's events, and
        // the app's singletons start again with this test's application
        clear(EventBus.class, "defaultInstance");
        clear(ApiClient.class, "instance");
        NewsActionManager.instance = null;
        AppPrefs.put(RuntimeEnvironment.getApplication(), "image_mode", true); // no picture fetching
        if (server == null) {
            server = NewsServer.start(0);
            System.setProperty("api.baseUrl", server.baseUrl());
        }
        return server;
    }

    /** As waitFor, but lets the clock run too: the lists' first load is posted after a delay. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static void clear(Class<?> type, String staticField) throws Exception {
        Field field = type.getDeclaredField(staticField);
        field.setAccessible(true);
        field.set(null, null);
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
