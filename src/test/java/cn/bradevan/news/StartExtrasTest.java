/*
 * Robolectric tests that drive the app's entry points against the local news server: the splash
 * ad, deep links, opened push notifications, and the update check and download. setUp resets the
 * app's shared state through TestServer.start before each test. The helpers read what the app
 * started from the shadowed application or activity and compare the target class, flags and news
 * id. openHome and download keep running the looper until the server's replies, which arrive on
 * background threads, have been handled.
 */
package cn.bradevan.news;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import cn.bradevan.news.ui.appreciate.AppreciateActivity;
import cn.bradevan.news.ui.home.AdsActivity;
import cn.bradevan.news.ui.home.HomeActivity;
import cn.bradevan.news.ui.home.fragment.HomeListFragment;
import cn.bradevan.news.ui.main.MainActivity;
import cn.bradevan.news.ui.welcome.SplashActivity;
import cn.bradevan.news.util.UpdateService;
import cn.jpush.android.api.JPushInterface;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;


import stub.server.NewsServer;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Splash boot ad round trip, deep link, push and app update. */
@RunWith(RobolectricTestRunner.class)
public class StartExtrasTest {
    /**
     * TestServer.start returns the same server instance to every test in the JVM, so state kept by
     * the server carries over between tests.
     */
    private NewsServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void bootAdComesFromServerAndItsTapOpensMainThenTheAd() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View ad = splash.findViewById(R.id.iv_ads);
        // Runs the looper until the ad view gets a click listener, which gives the server's reply
        // time to arrive.
        TestServer.waitFor(ad::hasOnClickListeners);
        ad.performClick();
        Intent page = shadowOf(splash).getNextStartedActivity();   // the latest first: the ad over Main
        assertEquals(AdsActivity.class.getName(), started(page));
        // The ad address is this server's base URL plus the ad path, which shows that the ad came
        // from the server.
        assertEquals(server.baseUrl() + "electronic/index", page.getStringExtra("adsurl"));
        assertEquals(MainActivity.class.getName(), started(shadowOf(splash).getNextStartedActivity()));
    }

    @Test
    public void deepLinkOpensArticleOrVideo() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("cbmd://news?newsid=5&type=0"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // Checks that the manifest routes the scheme link to the splash screen before that screen
        // is launched with it.
        assertEquals(SplashActivity.class.getName(),
                app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        // The target screen is started before Main: type 0 leads to HomeActivity, and type 1 leads
        // to AppreciateActivity further down.
        assertOpens(HomeActivity.class, 5);
        assertEquals(MainActivity.class.getName(), started(shadowOf(app).getNextStartedActivity()));
        // After five simulated seconds, splash must be finishing and must have started nothing
        // more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        // The same intent object is reused with a new data URI to cover the video case.
        Robolectric.buildActivity(SplashActivity.class, link.setData(Uri.parse("cbmd://news?newsid=2&type=1"))).setup();
        assertOpens(AppreciateActivity.class, 2);
    }

    @Test
    public void deepLinkWithMinusOneOpensNothing() {
        Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("cbmd://news?newsid=-1&type=0"))).setup();
        // A news id of -1 must lead to no started activity at all.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void openedPushOpensArticleOrVideo() {
        push("{\"type\":\"0\",\"newsid\":\"1\"}");
        assertOpens(HomeActivity.class, 1);
        push("{\"type\":\"1\",\"newsid\":\"6\"}");
        assertOpens(AppreciateActivity.class, 6);
    }

    @Test
    public void openedPushWithoutTypeOpensMain() {
        push("{\"newsid\":\"1\"}");
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started(main));
        // Main receives the push payload unchanged as an extra.
        assertEquals("{\"newsid\":\"1\"}", main.getStringExtra(JPushInterface.EXTRA_EXTRA));
    }

    @Test
    public void newerVersionOffersUpdateOnceAndDownloadsIt() throws Exception {
        // Serving version 1.1 lets the app see a newer version; the finally block restores 1.0 so
        // that later tests in the same JVM get no update offer.
        server.appVersion("1.1");
        try {
            openHome();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent service = shadowOf(app).getNextStartedService();
            assertEquals(server.baseUrl() + "files/app.apk", service.getStringExtra("Key_Down_Url"));

            assertEquals("下载成功", download(service));
            Intent install = shadowOf(app).getNextStartedActivity();
            assertEquals("application/vnd.android.package-archive", install.getType());

            openHome();
            // The second visit adds no dialog, so the update offer is made only once.
            assertEquals(1, ShadowDialog.getShownDialogs().size());
        } finally {
            server.appVersion("1.0");
        }
    }

    @Test
    public void seedVersionOffersNoUpdate() throws Exception {
        openHome();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void failedDownloadShowsFailureNotification() throws Exception {
        // Points the service at a file the server does not have, so the download fails.
        Intent service = new Intent(app, UpdateService.class).putExtra("Key_App_Name", "更新")
                .putExtra("Key_Down_Url", server.baseUrl() + "files/missing.apk");
        assertEquals("下载失败", download(service));
    }

    /** Main's home tab, until its first column's list has arrived. */
    private void openHome() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Uses until rather than waitFor because the simulated clock must advance for the delayed
        // first load of the list.
        TestServer.until(() -> listLoaded(main.getSupportFragmentManager()));
    }

    private static boolean listLoaded(FragmentManager fragments) {
        // Searches the fragments and, recursively, each fragment's child manager. Since && binds
        // tighter than ||, a HomeListFragment with page above 0 counts as loaded, and every
        // fragment's children are searched as well.
        for (Fragment f : fragments.getFragments())
            if (f instanceof HomeListFragment && ((HomeListFragment) f).page > 0 || listLoaded(f.getChildFragmentManager())) return true;
        return false;
    }

    /** Runs UpdateService on the intent; the text of its notification once the download ended. */
    private String download(Intent service) throws Exception {
        // Reports external storage as mounted before the service starts.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Creates the service, then delivers one start command with flags 0 and start id 1.
        Robolectric.buildService(UpdateService.class, service).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by the id R.layout.notification_item. The "" default keeps
        // the poll running until its text has been set.
        TestServer.waitFor(() -> !shadowOf(nm).getNotification(R.layout.notification_item).extras
                .getString(Notification.EXTRA_TEXT, "").isEmpty());
        return shadowOf(nm).getNotification(R.layout.notification_item).extras.getString(Notification.EXTRA_TEXT);
    }

    private void push(String extra) {
        // The broadcast carries the app's package as its category, and idling the looper delivers
        // it before any checks run.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, extra));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertOpens(Class<?> screen, long newsId) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), started(next));
        // Each target must be started with FLAG_ACTIVITY_NEW_TASK.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The id is stored as a long under NEWS_ID, inside a bundle extra named BUNDLE.
        assertEquals(newsId, next.getBundleExtra("BUNDLE").getLong("NEWS_ID"));
    }

    private static String started(Intent intent) {
        // Compares class names because the intents name their component explicitly; an intent with
        // no component would throw a NullPointerException here.
        return intent.getComponent().getClassName();
    }
}
