/*
 * Robolectric tests of app start-up. The launcher entry must resolve to SplashActivity, which
 * hands over to MainActivity either after a 5 s timer or when its icon is tapped. MainActivity's
 * five-tab bar swaps which section fragment is shown, and two back presses close it. Before each
 * test a stub news server is started through TestServer; the boot-ad test stops it and restarts it
 * in a finally block so later tests find it running.
 */
package cn.bradevan.news;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.bradevan.news.ui.home.HomeFragment;
import cn.bradevan.news.ui.main.MainActivity;
import cn.bradevan.news.ui.main.MainFragment;
import cn.bradevan.news.ui.newspaper.NewsPaperContainerFragment;
import cn.bradevan.news.ui.welcome.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import stub.server.NewsServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Kept so a test can stop the server it runs against.
     */
    private NewsServer server;

    @Before
    public void startServer() throws Exception {
        server = TestServer.start();
    }

    /** Splash from the launcher entry, after its 5 s timer: the intent it started. */
    static Intent splashToMain(SplashActivity splash) {
        // Advances the main looper's clock by 5 s so the splash timer's delayed task runs; if the
        // timer was cancelled, nothing starts and the next line returns null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void launcherLeadsToMainAndTabsSwitchSections() {
        Application app = RuntimeEnvironment.getApplication();
        // Builds the same intent the home screen sends, so the assertion checks which activity the
        // manifest marks as the launcher entry.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(),
                app.getPackageManager().resolveActivity(launch, 0).activityInfo.name);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent next = splashToMain(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs the posted fragment transactions, so the section fragments exist and have their
        // hidden states before they are inspected.
        shadowOf(Looper.getMainLooper()).idle();
        RadioGroup bar = main.findViewById(R.id.rg_main_bottom_menu);
        assertEquals(5, bar.getChildCount());
        // The sections live in the child fragment manager of the first fragment of MainActivity:
        // five tabs match five sections, and only the first is visible at start.
        MainFragment mainFragment = (MainFragment) main.getSupportFragmentManager().getFragments().get(0);
        List<Fragment> sections = mainFragment.getChildFragmentManager().getFragments();
        assertEquals(5, sections.size());
        assertTrue(sections.get(0) instanceof HomeFragment);
        assertFalse(sections.get(0).isHidden());
        assertTrue(sections.get(1).isHidden());

        ((RadioButton) main.findViewById(R.id.rb_tab2)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sections.get(0).isHidden());
        assertTrue(sections.get(1) instanceof NewsPaperContainerFragment);
        assertFalse(sections.get(1).isHidden());

        main.onBackPressed(); // one press stays, a second within two seconds closes
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void skipOpensMainOnceAndCancelsTheTimer() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.tv_splash_icon).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // A null here shows the skip tap also cancelled the pending timer, so MainActivity is
        // started once, not twice.
        assertNull(splashToMain(splash));
    }

    @Test
    public void failedBootAdStillReachesMain() throws Exception {
        // With the server down the boot-ad request gets no answer; the 500 ms sleep gives that
        // failure time to come back before the timer is run, so the hand-over is checked after the
        // error path.
        server.stop();
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Thread.sleep(500);
            assertEquals(MainActivity.class.getName(), splashToMain(splash).getComponent().getClassName());
        } finally {
            TestServer.restart();
        }
    }
}
