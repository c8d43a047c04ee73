/*
 * Robolectric tests for the article, video and picture-gallery detail screens reached through
 * Navigator. open() runs a Navigator call from a blank activity, takes the intent that call
 * started, and builds the requested screen from it. It keeps the controller in last so a test can
 * pause and resume that screen. article() and video() then wait until the title view is filled
 * from the server. The other helpers read text and drawable source ids, tap rows or views and
 * return the next started intent, and find the showing share fragment. The collect and vote tests
 * open the same item twice to check that state survives a new visit.
 */
package cn.bradevan.news.ui.home;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bradevan.news.R;
import cn.bradevan.news.TestServer;
import cn.bradevan.news.manager.Navigator;
import cn.bradevan.news.ui.appreciate.AppreciateActivity;
import cn.bradevan.news.ui.home.fragment.HomePicsContainerFragment.PicContentInfo;
import cn.bradevan.news.ui.home.fragment.ShareFragment;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeDetailTest {
    /**
     * Application context, used to reach the clipboard service in the share test.
     */
    private Context app;

    @Before
    public void setUp() throws Exception {
        // The returned server is not kept here; page() builds addresses from the api.baseUrl
        // property instead.
        TestServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    /** Runs a Navigator call from a plain screen and starts the screen it asked for. */
    private ActivityController<? extends Activity> last;

    private Activity open(Class<? extends Activity> type, Consumer<Context> navigate) {
        // A bare Activity is enough as the caller, because only the intent its shadow records is
        // used.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        navigate.accept(from);
        // Building the target from the recorded intent passes on the extras Navigator set. Each
        // open call overwrites last, so pause and resume act on the most recent screen.
        last = Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup();
        return last.get();
    }

    private Activity article(long id) throws Exception {
        Activity a = open(HomeActivity.class, c -> Navigator.openHomeDetail(c, id));
        // The title stays empty until the detail reply is bound, so waiting on its length gates
        // every later assertion.
        TestServer.waitFor(() -> text(a, R.id.iv_home_content_title).length() > 0);
        return a;
    }

    private Activity video(long id) throws Exception {
        Activity a = open(AppreciateActivity.class, c -> Navigator.openAppreciate(c, id));
        TestServer.waitFor(() -> text(a, R.id.iv_home_video_title).length() > 0);
        return a;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int icon(Activity a, int id) {
        // getCreatedFromResId gives the resource id the drawable was made from, so it can be
        // compared with R.drawable constants such as ic_collect_press.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static Intent tapRow(Activity a, int listId, int row) {
        RecyclerView rv = a.findViewById(listId);
        rv.measure(0, 0);
        // A 1080x1920 layout creates the child views; row is a child index among laid-out views,
        // not an adapter position.
        rv.layout(0, 0, 1080, 1920);
        rv.getChildAt(row).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    /** The article page address on the test server (the api.baseUrl setting). */
    private static String page(long id) {
        // Replaces the api/ segment of the base URL with news/index.html?ID= plus the id, so id 1
        // gives an address ending in news/index.html?ID=1. Every occurrence of api/ is replaced.
        return System.getProperty("api.baseUrl").replace("api/", "news/index.html?ID=" + id);
    }

    private static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void articleShowsTheSeedItemAndLinksOn() throws Exception {
        Activity a = article(1);
        assertEquals("建材价格本周小幅上涨", text(a, R.id.iv_home_content_title));
        assertEquals("本报", text(a, R.id.iv_home_content_src));
        assertTrue(text(a, R.id.iv_home_content_content).contains("本周多地建材价格小幅上涨"));
        assertEquals(page(1), shadowOf((WebView) TestServer.find(a.getWindow().getDecorView(), WebView.class::isInstance)).getLastLoadedUrl());
        Intent related = tapRow(a, R.id.rv_home_content, 0);
        // The extra key carries a trailing space and must match exactly; a related article row
        // sends type 0 and a different NEWS_ID.
        assertEquals(0, related.getIntExtra("FRAGMENT_TYPE ", -1));
        assertTrue(related.getBundleExtra("BUNDLE").getLong("NEWS_ID") != 1);
        // The comment-list button sends type 5, while the comment button passes the id under
        // paramBundle/newsId instead.
        assertEquals(5, click(a, R.id.iv_home_content_commentlist).getIntExtra("FRAGMENT_TYPE ", -1));
        assertEquals(1, click(a, R.id.tv_home_content_comment).getBundleExtra("paramBundle").getLong("newsId"));
    }

    @Test
    public void videoShowsTheSeedItemAndRelatedVideos() throws Exception {
        Activity a = video(2);
        assertEquals("建材展会现场视频", text(a, R.id.iv_home_video_title));
        Intent related = tapRow(a, R.id.rv_home_video, 0);
        assertEquals(AppreciateActivity.class.getName(), related.getComponent().getClassName());
        assertEquals(6, related.getBundleExtra("BUNDLE").getLong("NEWS_ID"));
        // The latest wake lock is the one the video screen took. Pausing through last releases it
        // and resuming takes it again.
        PowerManager.WakeLock screenOn = ShadowPowerManager.getLatestWakeLock();
        assertTrue(screenOn.isHeld());
        last.pause();
        assertFalse(screenOn.isHeld());
        last.resume();
        assertTrue(screenOn.isHeld());
    }

    @Test
    public void galleryOpensOnThePicturesItIsGiven() {
        ArrayList<PicContentInfo> pics = new ArrayList<>();
        pics.add(new PicContentInfo("a", "http://127.0.0.1/a.png", "第一张"));
        pics.add(new PicContentInfo("b", "http://127.0.0.1/b.png", "第二张"));
        // Opens the gallery with a title, a caption, 3, the two pictures and 7; the 7 appears as
        // the comment-list button's text.
        Activity a = open(HomeActivity.class, c -> Navigator.openHomeContent(c, "图集", "说明", 3, pics, 7));
        ViewPager pager = a.findViewById(R.id.vp_home_pics_detail_container);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("第一张", text(a, R.id.tv_home_pic_detail));
        assertEquals("7", text(a, R.id.iv_home_content_commentlist));
        assertEquals(5, click(a, R.id.iv_home_content_commentlist).getIntExtra("FRAGMENT_TYPE ", -1));
        click(a, R.id.iv_home_content_share);
        assertTrue(shareDialog(a) != null);
    }

    @Test
    public void collectIsRecordedAndRestored() throws Exception {
        Activity a = video(6);
        click(a, R.id.iv_home_content_collect);
        assertEquals(R.drawable.ic_collect_press, icon(a, R.id.iv_home_content_collect));
        // video(6) and article(6) build fresh screens for the same id, so a pressed icon there
        // shows the collect mark was stored, not only drawn.
        assertEquals(R.drawable.ic_collect_press, icon(video(6), R.id.iv_home_content_collect));
        assertEquals(R.drawable.ic_collect_press, icon(article(6), R.id.iv_home_content_collect));
    }

    @Test
    public void oneVotePerItemRestoredOnTheNextVisit() throws Exception {
        Activity a = article(5);
        click(a, R.id.ll_like_container);
        // After a like, the unlike tap leaves the unlike count at 0, so an item takes one vote.
        click(a, R.id.ll_unlike_container);
        assertEquals("1", text(a, R.id.tv_news_like));
        assertEquals("0", text(a, R.id.tv_news_unlike));
        Activity again = article(5);
        assertEquals("1", text(again, R.id.tv_news_like));
        assertEquals(R.drawable.ic_like_press, icon(again, R.id.iv_news_like));
        // On the next visit the stored like still blocks an unlike.
        click(again, R.id.ll_unlike_container);
        assertEquals("0", text(again, R.id.tv_news_unlike));
    }

    private static ShareFragment shareDialog(Activity a) {
        // Idling the main looper lets pending fragment transactions commit before the fragment
        // lists are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The share fragment is sought among the children of the activity's first fragment. One
        // that is no longer added counts as closed, giving null.
        Fragment detail = ((FragmentActivity) a).getSupportFragmentManager().getFragments().get(0);
        for (Fragment f : detail.getChildFragmentManager().getFragments())
            if (f instanceof ShareFragment && f.isAdded()) return (ShareFragment) f;
        return null;
    }

    @Test
    public void shareClosesWhenNotDoneAndCopiesTheLink() throws Exception {
        Activity a = article(1);
        click(a, R.id.iv_home_content_share);
        // The QQ entry closes the dialog in this environment, so the next lookup finds nothing.
        shareDialog(a).getDialog().findViewById(R.id.ll_share_qq).performClick();
        assertNull(shareDialog(a));
        click(a, R.id.iv_home_content_share);
        shareDialog(a).getDialog().findViewById(R.id.ll_share_clipboard).performClick();
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is the article page with &share=1 appended, and the dialog closes after
        // copying.
        assertEquals(page(1) + "&share=1", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制链接到剪切板", ShadowToast.getTextOfLatestToast());
        assertNull(shareDialog(a));
    }

    @Test
    public void shareWithNothingLoadedToasts() {
        // Id 999 is not waited on; as the toast shows, it leaves no news to share.
        Activity a = open(HomeActivity.class, c -> Navigator.openHomeDetail(c, 999));
        click(a, R.id.iv_home_content_share);
        assertEquals("获取新闻失败", ShadowToast.getTextOfLatestToast());
        assertNull(shareDialog(a));
    }
}
