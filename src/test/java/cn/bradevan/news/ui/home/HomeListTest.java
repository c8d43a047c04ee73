/*
 * Robolectric tests for the home screen's column tabs, the channel editor and each column's news
 * list. openHome builds MainActivity and takes HomeFragment from the first child of MainFragment.
 * tabs() reads the visible texts of the tab strip, and page() returns a column's list fragment by
 * index. Columns can be seeded into AppPrefs with cacheTabs, using fastjson entries from column()
 * stamped with SERVER_TIME; that stamp decides whether the cache is reused. Static helpers collect
 * texts, find views by text, tap rows and poll for started intents. Tests that stop the server
 * restart it in finally, so the next steps and tests reach it again.
 */
package cn.bradevan.news.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.bradevan.news.R;
import cn.bradevan.news.TestServer;
import cn.bradevan.news.ui.home.fragment.HomeListFragment;
import cn.bradevan.news.ui.main.MainActivity;
import cn.bradevan.news.ui.main.MainFragment;

import com.alibaba.fastjson.JSON;
import com.example.mylib.utils.AppPrefs;
import com.example.remote.custom.domain.NewsColumnInfo.ColumnslistEntity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.server.NewsServer;

import static cn.bradevan.news.TestServer.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeListTest {
    /**
     * Creation time stamped on seeded columns. Cached tabs are reused only while the stored update
     * time equals this value.
     */
    static final String SERVER_TIME = "2017-05-01 00:00:00";
    private NewsServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    // ---- helpers shared with HomeSearchCommentTest ----

    static void texts(View v, List<String> out) {
        // Only visible TextViews are collected, trimmed. A group is walked whatever its own
        // visibility, so visible children of a hidden group still count.
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString().trim());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // A null root gives an empty list, so a view that findViewById did not find reads as no
        // texts.
        if (v != null) texts(v, out);
        return out;
    }

    static View withText(View v, String text) {
        // Matches on trimmed text and returns what find returns; callers treat null as no match.
        return TestServer.find(v, x -> x instanceof TextView && ((TextView) x).getText().toString().trim().equals(text));
    }

    /** Taps the list row that shows this text. */
    static void tapRow(RecyclerView list, String text) {
        View row = withText(list, text);
        while (row.getParent() != list) row = (View) row.getParent();
        row.performClick();
    }

    static Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        // The array lets the lambda keep the first non-null intent. Once it is set, the left side
        // short-circuits, so started() is not called again and no second intent is consumed.
        until(() -> next[0] != null || (next[0] = started()) != null);
        return next[0];
    }

    /** A plain activity to start screens from, as the app's callers do. */
    static Activity caller() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent started() {
        // Reads the application's shadow, so starts made through any activity or fragment are seen
        // here.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String column(int id, String name) {
        ColumnslistEntity c = new ColumnslistEntity();
        c.setID(id);
        c.setColumnName(name);
        c.setCreateTime(SERVER_TIME);
        // Serialized with fastjson into the form the app keeps under label_shown and
        // label_recommend.
        return JSON.toJSONString(c);
    }

    /**
     * shown and recommend are JSON arrays of column() entries; time is stored as label_update_time
     * and compared with the server's column time.
     */
    static void cacheTabs(String shown, String recommend, String time) {
        AppPrefs.put(RuntimeEnvironment.getApplication(), "label_shown", shown);
        AppPrefs.put(RuntimeEnvironment.getApplication(), "label_recommend", recommend);
        AppPrefs.put(RuntimeEnvironment.getApplication(), "label_update_time", time);
    }

    private HomeFragment home;

    private MainActivity openHome() {
        MainActivity main = open(MainActivity.class, new Intent());
        // MainFragment is taken as the first fragment and HomeFragment as its first child. Each
        // call replaces home with the one from the newly built activity.
        MainFragment mainFragment = (MainFragment) main.getSupportFragmentManager().getFragments().get(0);
        home = (HomeFragment) mainFragment.getChildFragmentManager().getFragments().get(0);
        return main;
    }

    private List<String> tabs() {
        return texts(home.getView().findViewById(R.id.stl_home_title));
    }

    private HomeListFragment page(int index) {
        return (HomeListFragment) home.getChildFragmentManager().getFragments().get(index);
    }

    // ---- column tabs ----

    @Test
    public void homeShowsServerColumnsAsTabsAndRemembersTheSelectedOne() throws Exception {
        openHome();
        until(() -> tabs().size() == 2);
        // The server sends two columns, and their time is saved as label_update_time.
        assertEquals(Arrays.asList("要闻", "行业"), tabs());
        assertEquals(SERVER_TIME, AppPrefs.get(home.getContext(), "label_update_time", ""));
        ((android.support.v4.view.ViewPager) home.getView().findViewById(R.id.vp_home)).setCurrentItem(1);
        // Switching the pager stores the selected column's name under curr_label.
        assertEquals("行业", AppPrefs.get(home.getContext(), "curr_label", ""));
    }

    @Test
    public void cachedTabsAreReusedOnlyWhileTheServerTimeMatches() throws Exception {
        // The cache names a column 9 that the server's tabs do not include, so seeing it proves
        // the cache was used.
        String cached = "[" + column(1, "要闻") + "," + column(9, "收藏栏") + "]";
        cacheTabs(cached, "[]", SERVER_TIME);
        openHome();
        until(() -> !tabs().isEmpty());
        assertEquals(Arrays.asList("要闻", "收藏栏"), tabs());

        // With an older stored time the cache is dropped, and the server's two columns appear
        // instead.
        cacheTabs(cached, "[]", "2016-01-01 00:00:00");
        openHome();
        until(() -> !tabs().isEmpty());
        assertEquals(Arrays.asList("要闻", "行业"), tabs());
    }

    @Test
    public void failedColumnsShowErrorAndRetryLoadsThem() throws Exception {
        // Stopping the server before openHome makes the first columns request fail.
        server.stop();
        try {
            openHome();
            until(() -> withText(home.getView(), "加载失败，点击重试") != null);
        } finally {
            TestServer.restart();
        }
        // After the restart, tapping the error text loads the columns again and the two server
        // tabs appear.
        withText(home.getView(), "加载失败，点击重试").performClick();
        until(() -> tabs().size() == 2);
    }

    // ---- channel editing ----

    @Test
    public void movingARecommendedChannelAndSavingAddsItsTab() throws Exception {
        cacheTabs("[" + column(1, "要闻") + "," + column(2, "行业") + "]", "[" + column(9, "收藏栏") + "]", SERVER_TIME);
        openHome();
        until(() -> tabs().size() == 2);
        home.getView().findViewById(R.id.iv_home_label).performClick();
        // The label button's started intent is used to build the channel editor.
        HomeActivity labels = open(HomeActivity.class, started());
        // Tapping a recommended channel moves it to the end of the shown channels.
        withText(labels.findViewById(R.id.id_flowlayout_recommend), "收藏栏").performClick();
        assertEquals(Arrays.asList("要闻", "行业", "收藏栏"), texts(labels.findViewById(R.id.id_flowlayout_shown)));
        labels.findViewById(R.id.tv_home_label_save).performClick();
        // Saving finishes the editor, and the home fragment then shows three tabs.
        assertTrue(labels.isFinishing());
        until(() -> tabs().size() == 3);
        assertEquals("收藏栏", tabs().get(2));
    }

    @Test
    public void channelManagerKeepsTwoChannelsAndTheFixedOnes() throws Exception {
        cacheTabs("[" + column(1, "要闻") + "," + column(3, "行业资讯") + "," + column(4, "深度报道") + "]", "[]", SERVER_TIME);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("FRAGMENT_TYPE ", 6).putExtra("BUNDLE", new android.os.Bundle());
        HomeActivity labels = open(HomeActivity.class, intent);
        View shown = labels.findViewById(R.id.id_flowlayout_shown);
        // With three shown, tapping either of these two columns is refused with a toast.
        for (String fixed : new String[]{"行业资讯", "深度报道"}) {
            withText(shown, fixed).performClick();
            assertEquals("当前频道不能删除", ShadowToast.getTextOfLatestToast());
        }
        // Removing 要闻 leaves two shown and moves it to the recommend group. A further removal is
        // then refused, because two must remain.
        withText(shown, "要闻").performClick();
        assertEquals(Arrays.asList("行业资讯", "深度报道"), texts(shown));
        withText(shown, "行业资讯").performClick();
        assertEquals("最少保留2个频道", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("要闻"), texts(labels.findViewById(R.id.id_flowlayout_recommend)));
    }

    // ---- a column's list ----

    /** How often the app has asked for page 1 of the column, from its own request log. */
    private static long pageOneAsks(int column) {
        // Counts OKHTTP log lines that start a GET to index/homePage with this exact columnId and
        // pageIndex=1. The (&.*|$) anchor stops columnId=1 from also matching columnId=10.
        return ShadowLog.getLogsForTag("OKHTTP").stream().filter(l -> l.msg.startsWith("--> GET")
                && l.msg.contains("index/homePage") && l.msg.matches(".*[?&]columnId=" + column + "(&.*|$)")
                && l.msg.matches(".*[?&]pageIndex=1(&.*|$)")).count();
    }

    /** Lays out every row, not only those that fit the screen. */
    private static void layOut(RecyclerView rv) {
        rv.measure(0, 0);
        // A 4000 px tall frame fits every row, so the footer is laid out too.
        rv.layout(0, 0, 1080, 4000);
    }

    private static boolean showsEnd(RecyclerView rv) {
        layOut(rv);
        View end = withText(rv, "没有更多了");
        // isShown also requires every ancestor to be visible, so an end view that is laid out but
        // hidden does not count.
        return end != null && end.isShown();
    }

    @Test
    public void columnListShowsFirstPageWithBannerAndPagingRestartsAfterARefresh() throws Exception {
        openHome();
        // Waits for page 1 because the first page asks for the next one at once.
        until(() -> tabs().size() == 2 && page(0).getView() != null && page(0).page == 1);
        HomeListFragment list = page(0);
        RecyclerView rv = list.getView().findViewById(R.id.rv_container);
        until(() -> withText(rv, "建材价格本周小幅上涨") != null);
        assertEquals(View.VISIBLE, list.getView().findViewById(R.id.banner_home_list).getVisibility());
        // the first page (4 rows, the special card, one ad) asks for the next one at once; its
        // empty answer ends load more: header + 6 rows + the footer showing its end view
        until(() -> pageOneAsks(1) == 1 && showsEnd(rv));
        assertEquals(8, rv.getAdapter().getItemCount());
        // The empty page-1 reply leaves the page counter at 1.
        assertEquals(1, list.page);

        // a pull to refresh reloads page 0, and the end of the list asks for page 1 again
        ((PtrFrameLayout) list.getView().findViewById(R.id.fragment_rotate_header_with_view_group_frame)).autoRefresh();
        // A second page-1 request in the log shows that the refresh reset paging.
        until(() -> pageOneAsks(1) == 2);
    }

    // ---- the special card and the list's ads ----

    @Test
    public void specialCardOpensTheTopicWithItsNewsAndAdRowOpensItsPage() throws Exception {
        openHome();
        until(() -> tabs().size() == 2 && page(0).getView() != null && page(0).page == 1);
        RecyclerView rv = page(0).getView().findViewById(R.id.rv_container);
        until(() -> withText(rv, "建材展会专题") != null);
        // Tapping the special card starts a topic screen, built next from its intent.
        tapRow(rv, "建材展会专题");
        HomeActivity topic = open(HomeActivity.class, nextStarted());
        RecyclerView news = topic.findViewById(R.id.rv_container);
        until(() -> news.getAdapter() != null && news.getAdapter().getItemCount() >= 3);
        layOut(news);
        news.getChildAt(0).performClick();
        Intent item = nextStarted();
        // The topic's first row opens as type 2 with id 3 and a two-picture picslist.
        assertEquals(2, item.getIntExtra("FRAGMENT_TYPE ", -1));
        assertEquals(3, item.getBundleExtra("BUNDLE").getLong("NEWS_ID"));
        assertEquals(2, item.getBundleExtra("BUNDLE").getParcelableArrayList("picslist").size());

        // the ad sits at row 2 of the first page, after the special card: header, card, 2 rows, ad
        layOut(rv);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, which the
        // layOut call above prevents.
        rv.findViewHolderForAdapterPosition(4).itemView.performClick();
        Intent ad = nextStarted();
        assertEquals(AdsActivity.class.getName(), ad.getComponent().getClassName());
        // The ad's intent carries its page address under adsurl.
        assertEquals(server.baseUrl() + "electronic/index", ad.getStringExtra("adsurl"));
    }

    @Test
    public void columnWithoutNewsShowsEmptyAndFailedListShowsError() throws Exception {
        // Column 99 has no news, so its list shows the empty-data text.
        cacheTabs("[" + column(99, "空栏") + "]", "[]", SERVER_TIME);
        openHome();
        until(() -> !home.getChildFragmentManager().getFragments().isEmpty() && page(0).getView() != null && withText(page(0).getView(), "暂无数据") != null);

        cacheTabs("[" + column(1, "要闻") + "]", "[]", SERVER_TIME);
        openHome();
        TestServer.waitFor(() -> tabs().size() == 1 && !home.getChildFragmentManager().getFragments().isEmpty() && page(0).getView() != null); // clock held: no list request yet
        Thread.sleep(300); // the columns reply lands before the server goes
        shadowOf(Looper.getMainLooper()).idle();
        // With the columns reply already handled, stopping the server leaves only the list request
        // to fail.
        server.stop();
        try {
            until(() -> withText(page(0).getView(), "加载失败，点击重试") != null);
        } finally {
            TestServer.restart();
        }
        // After the restart, the retry tap loads the column's first page.
        withText(page(0).getView(), "加载失败，点击重试").performClick();
        until(() -> withText(page(0).getView(), "建材价格本周小幅上涨") != null);
    }
}
