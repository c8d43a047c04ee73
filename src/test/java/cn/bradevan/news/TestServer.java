package cn.bradevan.news;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import cn.bradevan.news.manager.NewsActionManager;
import com.example.mylib.utils.AppPrefs;
import com.example.remote.core.ApiClient;
import com.example.remote.core.RequestCallback;
import com.example.remote.custom.domain.RegistResult;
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
    /**
     * Seeded from the clock so each JVM run starts from a different eight-digit number; phone()
     * counts up from here.
     */
    private static long nextPhone = System.currentTimeMillis() % 100000000L;

    public static synchronized NewsServer start() throws Exception {
        // as in a fresh process: screens left by earlier tests no longer hear the app's events, and
        // the app's singletons start again with this test's application
        clear(EventBus.class, "defaultInstance");
        clear(ApiClient.class, "instance");
        NewsActionManager.instance = null;
        AppPrefs.put(RuntimeEnvironment.getApplication(), "image_mode", true); // no picture fetching
        // The server is started once and reused, so everything it stores (members, comments,
        // votes) carries over between tests.
        if (server == null) {
            // Port 0 lets the system pick a free port; restart() reads it back through port() to
            // bind the same one.
            server = NewsServer.start(0);
            // Set only after start, when the port is known; HomeDetailTest.page builds addresses
            // from this property.
            System.setProperty("api.baseUrl", server.baseUrl());
        }
        return server;
    }

    /** As waitFor, but lets the clock run too: the lists' first load is posted after a delay. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        // Twice waitFor's limit, since delayed posts have to come due as well.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // idleFor moves the paused clock on by 50 ms, so delayed posts run; idle() alone runs
            // only what is already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Gives the background threads time to deliver their replies.
            Thread.sleep(20);
        }
        // Checked once more after the loop, so a condition that comes true right at the deadline
        // still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** A mobile number no test has used yet in this JVM (the server keeps its members). */
    public static synchronized String phone() {
        // E.g. a clock of 1700000012345 ms gives 12345 and "13900012345"; the modulo keeps the
        // number at eight digits once the count passes 99999999.
        return String.format("139%08d", nextPhone++ % 100000000L);
    }

    /** One request through the app's client (and its cookie session); waits for the reply, "failed" on failure. */
    @SuppressWarnings("unchecked")
    public static <T> T call(int code, String... kv) {
        Map<String, String> p = new HashMap<>();
        // Arguments are key, value pairs; an odd count throws ArrayIndexOutOfBoundsException on
        // the last key.
        for (int i = 0; i < kv.length; i += 2) p.put(kv[i], kv[i + 1]);
        AtomicReference<Object> reply = new AtomicReference<>();
        Context app = RuntimeEnvironment.getApplication();
        ApiClient.getInstance(app).request(code, p, new RequestCallback<Object>() {
            public void onSuccess(Object result) {
                reply.set(result);
            }

            public void onFailure() {
                reply.set("failed");
            }
        }, app);
        try {
            // The callbacks are run by the main looper, which waitFor idles.
            waitFor(() -> reply.get() != null);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        // T is chosen by the caller; a "failed" reply assigned to any T other than String throws
        // ClassCastException at the caller.
        return (T) reply.get();
    }

    /** A fresh member registered through the app's client (so its session cookie is kept), saved as user_info. */
    public static RegistResult.MemberEntity member() {
        String mobile = phone();
        // This request has to come first: the check code passed next is read from the server for
        // this mobile and type "1".
        call(18, "mobile", mobile, "type", "1");
        RegistResult r = call(19, "mobile", mobile, "passwd", "secret1", "checkCode", server.checkCode(mobile, "1"));
        // Stored as JSON under user_info for the screens that read it.
        AppPrefs.put(RuntimeEnvironment.getApplication(), "user_info", JSON.toJSONString(r.getMember()));
        return r.getMember();
    }

    /** The first view, depth first, that passes the test; null when none does. */
    public static View find(View view, Predicate<View> test) {
        // The node is tested before its children, so an ancestor that passes wins over a matching
        // child.
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void clear(Class<?> type, String staticField) throws Exception {
        Field field = type.getDeclaredField(staticField);
        field.setAccessible(true);
        // The null receiver is allowed here because the field is static.
        field.set(null, null);
    }

    /** Starts the server again on the same port, after a test has stopped it. */
    public static synchronized NewsServer restart() throws Exception {
        // Needs an earlier start(). With the same port, api.baseUrl and the app's client keep
        // pointing at the server.
        server = NewsServer.start(server.port());
        return server;
    }

    /** Runs the main looper until the condition holds; replies arrive on background threads. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Unlike until, the clock does not move, so delayed posts stay queued; HomeListTest
            // relies on this to hold back a list's first load.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Runs the work posted by the reply that met the condition before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    private TestServer() {
    }
}
