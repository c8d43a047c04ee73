package cn.bradevan.news;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.bradevan.news.ui.main.MainActivity;
import cn.bradevan.news.ui.welcome.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): launches the app from its launcher activity under Robolectric,
 * against the stand-in server, follows it to the main screen and prints what that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestServer.start();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() runs create, start and resume, so the splash's views exist before their texts
        // are read.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        System.out.println("== splash: " + texts(splash.getWindow().getDecorView()));
        // Lets the splash's 5 s timer fire and takes the Main intent it started.
        Intent next = StartTest.splashToMain(splash);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TestServer.waitFor(() -> true);
        // Real time for background work to run between the two waits before the screen is read.
        Thread.sleep(1500);
        TestServer.waitFor(() -> true);
        System.out.println("== " + main.getClass().getName() + ": "
                + texts(main.getWindow().getDecorView()));
    }

    /** The texts of the views that are shown, in layout order. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // isShown also checks ancestors, so a hidden subtree contributes nothing.
        if (!view.isShown()) {
            return "";
        }
        // Empty texts are skipped; e.g. a shown TextView reading "Home" adds " [Home]".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
