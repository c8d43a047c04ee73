/*
 * Robolectric tests of LoginActivity's screens, chosen by the FRAGMENT_TYPE extra: 0 is phone or
 * third-party login, 1 is bind with an openId, 2 is register, and 3 and 4 are the two
 * password-reset steps. Tests drive the screens through submit, which fills fields and taps a
 * button. Answers that arrive later from the stub server are awaited with toast and
 * TestServer.waitFor, and verification codes come from the server object kept in setUp. Every
 * controller built by start is listed in live and torn down after the test. One test points the
 * client at a local HttpServer to see what is sent.
 */
package cn.bradevan.news.ui.login;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import cn.bradevan.news.R;
import cn.bradevan.news.TestServer;
import cn.bradevan.news.manager.ShareManager;
import cn.bradevan.news.ui.main.MainActivity;
import cn.bradevan.news.ui.settings.SettingsActivity;
import cn.sharesdk.framework.Platform;

import com.example.mylib.utils.AppPrefs;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stub.server.NewsServer;

import static cn.bradevan.news.TestServer.phone;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Controllers of all activities a test started, in start order, for closeScreens to tear down.
     */
    private final List<ActivityController<?>> live = new ArrayList<>();
    private NewsServer server;
    private Application app;

    @Before
    public void startServer() throws Exception {
        server = TestServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    /** Screens stay registered on the EventBus until destroyed. */
    @After
    public void closeScreens() {
        // Takes each screen through the lifecycle in order, down to destroy.
        for (ActivityController<?> c : live) c.pause().stop().destroy();
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        live.add(c);
        return c.get();
    }

    /** LoginActivity as Navigator opens it: screen type and its bundle. */
    private LoginActivity open(int type, Bundle bundle) {
        return start(LoginActivity.class, new Intent(app, LoginActivity.class)
                .putExtra("FRAGMENT_TYPE ", type).putExtra("BUNDLE", bundle));
    }

    /** Fills the fields (id, text pairs), clicks the button and returns the latest toast. */
    private static String submit(Activity a, int button, Object... fields) {
        // Fields come as pairs, an id at each even position with its text after it. Fields not
        // named keep their earlier text, and later calls within a test rely on that.
        for (int i = 0; i < fields.length; i += 2)
            ((EditText) a.findViewById((Integer) fields[i])).setText((String) fields[i + 1]);
        // Clearing old toasts first means the returned text comes from this click rather than an
        // earlier one; toasts shown after a server reply are awaited with toast instead.
        ShadowToast.reset();
        a.findViewById(button).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    private static void toast(String text) throws InterruptedException {
        TestServer.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private boolean loggedIn() {
        return ShareManager.getInstance().isLoggedIn(app);
    }

    /** The latest activity started; older ones are dropped. */
    private Intent started() {
        // The loop below empties the app's queue of started intents, so the next call sees only
        // activities started after this one.
        Intent last = shadowOf(app).getNextStartedActivity();
        while (shadowOf(app).getNextStartedActivity() != null) ;
        return last;
    }

    /** Register (type 2) or bind (type 1, with openId) screen: check code from the server, then submit. */
    private LoginActivity signUp(int type, Bundle bundle, String phone, String password) throws InterruptedException {
        LoginActivity a = open(type, bundle);
        submit(a, R.id.login_get_code, R.id.et_bind_phone, phone);
        toast("验证码发送成功");
        // Code kinds asked of the server are "1" for the register screen and "2" for bind; the
        // reset test uses "3".
        submit(a, R.id.tv_login_commit, R.id.et_bind_code, server.checkCode(phone, type == 2 ? "1" : "2"),
                R.id.et_bind_psw, password);
        // Registration or binding counts as done once ShareManager reports a logged-in member.
        TestServer.waitFor(this::loggedIn);
        return a;
    }

    private LoginActivity login(String phone, String password) {
        LoginActivity a = open(0, null);
        submit(a, R.id.tv_login_commit, R.id.et_login_phone, phone, R.id.et_login_psw, password);
        return a;
    }

    @Test
    public void phoneLoginSavesMemberAndCloses() throws Exception {
        String phone = phone();
        signUp(2, new Bundle(), phone, "pw1");
        // Clearing the stored member first makes the logged-in check below depend on the login
        // made here.
        AppPrefs.putString(app, "user_info", "");
        LoginActivity a = login(phone, "pw1");
        TestServer.waitFor(a::isFinishing);
        assertTrue(loggedIn());
    }

    @Test
    public void passwordsTravelInTheBodyNotTheUrl() throws Exception {
        List<String> seen = new CopyOnWriteArrayList<>();
        // A local server on a free port records each request's URI and body, then answers 500 with
        // no body.
        HttpServer spy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        spy.createContext("/", ex -> {
            seen.add(ex.getRequestURI() + " " + new String(ex.getRequestBody().readAllBytes(), UTF_8));
            ex.sendResponseHeaders(500, -1);
            ex.close();
        });
        spy.start();
        String base = System.getProperty("api.baseUrl");
        // TestServer.start below builds its client from this system property, so the client talks
        // to the spy; the old value is put back in finally, before the assertions run.
        System.setProperty("api.baseUrl", "http://127.0.0.1:" + spy.getAddress().getPort() + "/");
        try {
            TestServer.start(); // a client for the spy's address
            // Calls with codes 19, 20 and 21 all send the same mobile and passwd parameters.
            for (int code : new int[]{19, 20, 21}) TestServer.call(code, "mobile", phone(), "passwd", "secret1");
        } finally {
            System.setProperty("api.baseUrl", base);
            spy.stop(0);
        }
        assertEquals(3, seen.size()); // register, find password, login
        // \w+ allows no '?' in the path, so a request matches only if its URI has no query string
        // and the password appears in the body. For example "/member/abc passwd=secret1&..."
        // matches, while "/member/abc?passwd=secret1 " does not.
        for (String request : seen) assertTrue(request, request.matches("/member/\\w+ .*passwd=secret1.*"));
    }

    @Test
    public void loginChecksFieldsShowsRefusalAndLinks() throws Exception {
        LoginActivity a = open(0, null);
        assertEquals("请输入手机号", submit(a, R.id.tv_login_commit));
        // Checks run in order: first an empty phone, then "1390000000" (only 10 digits), then a
        // valid number with no password, each with its own toast.
        assertEquals("请输入11位手机号", submit(a, R.id.tv_login_commit, R.id.et_login_phone, "1390000000"));
        assertEquals("请输入密码", submit(a, R.id.tv_login_commit, R.id.et_login_phone, phone()));
        // The phone from the previous submit stays in its field, so only the password is set; the
        // server refuses it and the screen stays open.
        submit(a, R.id.tv_login_commit, R.id.et_login_psw, "wrong");
        toast("手机号或密码错误");
        assertFalse(a.isFinishing());
        a.findViewById(R.id.tv_login_regist).performClick();
        // The register link opens screen type 2 and the find-password link opens type 3.
        assertEquals(2, started().getIntExtra("FRAGMENT_TYPE ", -1));
        a.findViewById(R.id.tv_login_findpsw).performClick();
        assertEquals(3, started().getIntExtra("FRAGMENT_TYPE ", -1));
    }

    @Test
    public void thirdPartyLoginOfABoundIdSavesMemberAndCloses() throws Exception {
        String openId = "qq" + phone();
        Bundle bundle = new Bundle();
        bundle.putString("openId", openId);
        // Binds a fresh phone to this openId through screen type 1, so the later third-party login
        // finds a bound member.
        signUp(1, bundle, phone(), "pw");
        AppPrefs.putString(app, "user_info", "");
        LoginActivity a = open(0, null);
        // The openId is handed to Platform.completeNextAuthorize before the tap, and the test
        // expects the login with it to finish the screen and save a member.
        Platform.completeNextAuthorize(openId, "token");
        a.findViewById(R.id.iv_login_qq).performClick();
        TestServer.waitFor(a::isFinishing);
        assertTrue(loggedIn());
    }

    @Test
    public void thirdPartyLoginOfAnUnboundIdOpensBind() throws Exception {
        String openId = "wx" + phone();
        LoginActivity a = open(0, null);
        Platform.completeNextAuthorize(openId, "token");
        a.findViewById(R.id.iv_login_wechat).performClick();
        // An openId with no bound phone gives this toast and starts the bind screen (type 1)
        // carrying the openId in BUNDLE, without logging in.
        toast("未绑定手机号，请绑定");
        Intent bind = started();
        assertEquals(1, bind.getIntExtra("FRAGMENT_TYPE ", -1));
        assertEquals(openId, bind.getBundleExtra("BUNDLE").getString("openId"));
        assertFalse(loggedIn());
    }

    @Test
    public void registerOpensMainLoggedInAndClosesLogin() throws Exception {
        LoginActivity a = signUp(2, new Bundle(), phone(), "pw");
        Intent main = started();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // MainActivity is started from the intent before the test checks that the login screen is
        // finishing.
        start(MainActivity.class, main);
        assertTrue(a.isFinishing());
    }

    @Test
    public void registerChecksFieldsAndRefusesARegisteredPhone() throws Exception {
        String phone = phone();
        signUp(2, new Bundle(), phone, "pw");
        // A second register screen, for the phone already registered above.
        LoginActivity a = open(2, new Bundle());
        assertEquals("请输入手机号", submit(a, R.id.login_get_code));
        assertEquals("请输入11位手机号", submit(a, R.id.login_get_code, R.id.et_bind_phone, "139"));
        // On commit the password is checked before the code: an empty password gives its toast
        // first, and once a password is set the missing code does.
        assertEquals("请输入密码", submit(a, R.id.tv_login_commit));
        assertEquals("请输入验证码", submit(a, R.id.tv_login_commit, R.id.et_bind_psw, "pw"));
        submit(a, R.id.login_get_code, R.id.et_bind_phone, phone);
        // Asking for a code for the registered phone is refused by the server.
        toast("该手机号已注册");
    }

    @Test
    public void bindRegistersWithTheOpenIdAndOpensMain() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("openId", "wb" + phone());
        signUp(1, bundle, phone(), "pw");
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void resetPasswordThenLoginWithTheNewOne() throws Exception {
        String phone = phone();
        signUp(2, new Bundle(), phone, "old");
        LoginActivity step1 = open(3, new Bundle());
        submit(step1, R.id.login_get_code, R.id.et_bind_phone, phone);
        toast("验证码发送成功");
        // A correct reset code starts the second step, which is built from that started intent
        // just as a real hand-over would.
        submit(step1, R.id.tv_login_commit, R.id.et_bind_code, server.checkCode(phone, "3"));
        LoginActivity step2 = start(LoginActivity.class, started());
        submit(step2, R.id.tv_modify_commit, R.id.et_modify_psw1, "new", R.id.et_modify_psw2, "new");
        // Waits until some screen is started after the new password is sent, then expects it to be
        // MainActivity.
        TestServer.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        AppPrefs.putString(app, "user_info", "");
        // The screen finishing on a login with the new password shows that the reset reached the
        // server.
        LoginActivity a = login(phone, "new");
        TestServer.waitFor(a::isFinishing);
    }

    @Test
    public void resetPasswordChecksFields() {
        LoginActivity step1 = open(3, new Bundle());
        assertEquals("请输入手机号", submit(step1, R.id.login_get_code));
        assertEquals("请输入11位手机号", submit(step1, R.id.login_get_code, R.id.et_bind_phone, "139"));
        // Commit on step 1 uses different texts from the code button: first for an empty phone,
        // then for a phone without a code.
        assertEquals("请填写手机号", submit(step1, R.id.tv_login_commit, R.id.et_bind_phone, ""));
        assertEquals("请填写验证码", submit(step1, R.id.tv_login_commit, R.id.et_bind_phone, phone()));
        LoginActivity step2 = open(4, new Bundle());
        assertEquals("请输入密码", submit(step2, R.id.tv_modify_commit));
        assertEquals("请确认密码", submit(step2, R.id.tv_modify_commit, R.id.et_modify_psw1, "a"));
        // The first password field still holds "a", so "b" in the second is a mismatch.
        assertEquals("请确认2次密码一致", submit(step2, R.id.tv_modify_commit, R.id.et_modify_psw2, "b"));
    }

    @Test
    public void expiredSessionSendsALiveScreenToLogin() throws Exception {
        server.stop(); // a new server knows no session
        server = TestServer.restart();
        // the message list (a member's page) loads after a delayed auto refresh
        start(SettingsActivity.class, new Intent(app, SettingsActivity.class).putExtra("FRAGMENT_TYPE ", 2));
        // The message list's request is answered as not logged in, which sends the app to
        // LoginActivity; this waits for that start.
        TestServer.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        Thread.sleep(500); // the list's later request lands here, not in the next test's screens
        // Runs whatever the late response posted to the main looper while this test's screens
        // still exist.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
