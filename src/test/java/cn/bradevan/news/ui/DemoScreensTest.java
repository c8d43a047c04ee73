/*
 * Robolectric tests that build each demo activity against the test server started before every
 * test, then check what the activity shows or which intent it fires. The list demo is polled until
 * its adapter holds 101 items and is then laid out, so its first row exists. The web demo's last
 * loaded URL is compared with the server's base URL plus a fixed paper path. For the picker demo,
 * assertPicker checks the request code, target class and MAX_COUNT extra of each
 * started-for-result intent.
 */
package cn.bradevan.news.ui;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import cn.bradevan.news.R;
import cn.bradevan.news.TestServer;
import cn.bradevan.news.ui.sample.ShowActivity;
import cn.bradevan.news.ui.test.MainActivity;
import cn.bradevan.news.ui.test.ShareSDKAty;
import cn.bradevan.news.ui.test.TPickerActivity;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPickerActivity;
import stub.server.NewsServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The demo screens in ui.sample and ui.test open from their intents. */
@RunWith(RobolectricTestRunner.class)
public class DemoScreensTest {
    /**
     * Kept so the web demo test can build its expected URL from baseUrl().
     */
    private NewsServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @Test
    public void sampleListShowsItsRowsAfterRequestOneAndButtonOpensMain() throws Exception {
        ShowActivity show = Robolectric.buildActivity(ShowActivity.class).setup().get();
        RecyclerView list = show.findViewById(R.id.rv_show);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 101);
        // Measuring and laying out in a 480x800 frame creates the row views; without it
        // getChildAt(0) has no child to return.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        TextView first = list.getChildAt(0).findViewById(R.id.tv_item);
        assertTrue(first.getText().toString().endsWith("Title：title 0"));
        // The click is expected to start the MainActivity in the ui.main package, not the ui.test
        // MainActivity imported above, hence the fully qualified name.
        show.findViewById(R.id.btn_crash).performClick();
        assertEquals(cn.bradevan.news.ui.main.MainActivity.class.getName(),
                shadowOf(show).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void webViewDemoLoadsPaperPageFromTheServer() {
        MainActivity page = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView web = page.findViewById(R.id.wx5_newspaper);
        assertEquals(server.baseUrl() + "electronic/index?paperDate=2017-05-12", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void pickerDemoStartsPickerForNineOrOnePhotos() {
        TPickerActivity picker = Robolectric.buildActivity(TPickerActivity.class).setup().get();
        assertNotNull(((RecyclerView) picker.findViewById(R.id.recycler_view)).getAdapter());
        picker.findViewById(R.id.btn_pick).performClick();
        // The first button allows nine photos and the second allows one.
        // getNextStartedActivityForResult consumes each intent, so the second check sees only the
        // second start.
        assertPicker(shadowOf(picker).getNextStartedActivityForResult(), 9);
        picker.findViewById(R.id.btn_pick_one).performClick();
        assertPicker(shadowOf(picker).getNextStartedActivityForResult(), 1);
    }

    @Test
    public void shareDemoOpens() {
        ShareSDKAty share = Robolectric.buildActivity(ShareSDKAty.class).setup().get();
        assertFalse(share.isFinishing());
        assertNotNull(share.findViewById(android.R.id.content));
    }

    private static void assertPicker(ShadowActivity.IntentForResult started, int count) {
        assertEquals(PhotoPicker.REQUEST_CODE, started.requestCode);
        assertEquals(PhotoPickerActivity.class.getName(), started.intent.getComponent().getClassName());
        // An absent MAX_COUNT extra reads as 0, which fails against both 9 and 1.
        assertEquals(count, started.intent.getIntExtra("MAX_COUNT", 0));
    }
}
