/*
 * Robolectric tests for the newspaper, subject and appreciate tabs of a MainActivity built before
 * each test. tab() clicks a bottom radio button, idles the main looper and returns a child of the
 * first fragment by index. child(), page() and list() then narrow down to the fragment or
 * RecyclerView under test. ids() waits for a list's first reply and reads row ids by reflection.
 * tap() lays a list out and clicks a row shifted past the adapter's headers. opened() turns the
 * resulting intent into "ShortName id" for compact assertions. Tests that stop the server restart
 * it in finally.
 */
package cn.bradevan.news.ui.newspaper;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.bradevan.news.R;
import cn.bradevan.news.TestServer;
import cn.bradevan.news.ui.appreciate.AppreciateActivity;
import cn.bradevan.news.ui.appreciate.AppreciateFragment;
import cn.bradevan.news.ui.home.AdsActivity;
import cn.bradevan.news.ui.home.HomeActivity;
import cn.bradevan.news.ui.main.MainActivity;
import cn.bradevan.news.ui.newspaper.fragment.CatalogFragment;
import cn.bradevan.news.ui.newspaper.fragment.NewsPaperFragment;
import cn.bradevan.news.ui.subject.SubjectActivity;
import cn.bradevan.news.ui.test.BasicActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import stub.server.NewsServer;

import static cn.bradevan.news.TestServer.find;
import static cn.bradevan.news.TestServer.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Newspaper, Appreciate and Subject tabs against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PaperAppreciateSubjectTest {
    /**
     * Error text the lists show after a failed request; ids() also stops waiting when it appears.
     */
    private static final String ERROR = "加载失败，点击重试";
    private NewsServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void paperLinkOpensItsNewsAndShowsNoError() throws Exception {
        NewsPaperFragment page = child(tab(R.id.rb_tab2, 1), NewsPaperFragment.class);
        WebView web = page.getView().findViewById(R.id.wx5_newspaper);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "cbmd://news?newsId=1"));
        // peekNextStartedActivity waits without consuming, so the following getNextStartedActivity
        // still returns the intent.
        until(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("HomeActivity 1", opened(shadowOf(main).getNextStartedActivity()));
        assertFalse(shows(page.getView(), ERROR));
    }

    @Test
    public void failedDetailRequestShowsErrorView() throws Exception {
        NewsPaperFragment page = child(tab(R.id.rb_tab2, 1), NewsPaperFragment.class);
        server.stop();
        try {
            // With the server down, the same link's detail request fails and the fragment shows
            // the error text.
            shadowOf(page.getView().<WebView>findViewById(R.id.wx5_newspaper)).getWebViewClient()
                    .shouldOverrideUrlLoading(page.getView().findViewById(R.id.wx5_newspaper), "cbmd://news?newsId=1");
            until(() -> shows(page.getView(), ERROR));
        } finally {
            TestServer.restart();
        }
    }

    @Test
    public void catalogListsTodaysPaperAndTapOpensByType() throws Exception {
        CatalogFragment catalog = child(tab(R.id.rb_tab2, 1), CatalogFragment.class);
        // Today's catalogue holds ids 1 and 5, in that order.
        assertEquals(List.of(1L, 5L), ids(catalog));
        Intent detail = tap(catalog, 0);
        assertEquals(HomeActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getBundleExtra("BUNDLE").getLong("NEWS_ID"));
    }

    @Test
    public void pickedDateReloadsPageAndReplacesCatalog() throws Exception {
        Fragment container = tab(R.id.rb_tab2, 1);
        CatalogFragment catalog = child(container, CatalogFragment.class);
        assertEquals(2, ids(catalog).size());
        container.getView().findViewById(R.id.tv_newspaper_date_pick).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        // Robolectric records but does not launch started activities, so the date picker is built
        // by hand from the recorded intent.
        BasicActivity basic = Robolectric.buildActivity(BasicActivity.class, pick).setup().get();
        // the seed's other paper day: page back to its month, then tap the day
        CalendarDay other = CalendarDay.from(2017, Calendar.MAY, 1);
        // Moves the calendar to May 2017 without animation, so that month's day cells exist before
        // the search.
        first(basic.getWindow().getDecorView(), MaterialCalendarView.class).setCurrentDate(other, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // DayView is matched by simple class name and its date is read by reflection; only visible
        // cells count.
        find(basic.getWindow().getDecorView(), v -> v.getClass().getSimpleName().equals("DayView")
                && v.getVisibility() == View.VISIBLE && other.equals(call(v, "getDate"))).performClick();
        assertTrue(basic.isFinishing());
        // Picking a day finishes the picker with the date as yyyy-MM-dd under targetDate.
        assertEquals("2017-05-01", shadowOf(basic).getResultIntent().getStringExtra("targetDate"));

        // Delivers the picker's result to main by hand, which reloads the paper page with
        // paperDate and refetches the catalogue.
        shadowOf(main).receiveResult(pick, shadowOf(basic).getResultCode(), shadowOf(basic).getResultIntent());
        WebView web = child(container, NewsPaperFragment.class).getView().findViewById(R.id.wx5_newspaper);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("paperDate=2017-05-01"));
        until(() -> shows(catalog.getView(), "五月建材市场回顾"));
        // The catalogue is replaced, not appended to: only id 9 remains.
        assertEquals(List.of(9L), ids(catalog));
    }

    @Test
    public void appreciateTabsListPicturesVideosAndVr() throws Exception {
        AppreciateFragment appreciate = tab(R.id.rb_tab4, 3);
        // Pager positions 0, 1 and 3 open in HomeActivity or AppreciateActivity with the shown
        // ids; position 2 is the h5 list tested below.
        assertEquals("HomeActivity 4", opened(tap(page(appreciate, 0), 0)));
        assertEquals("AppreciateActivity 2", opened(tap(page(appreciate, 1), 0)));
        assertEquals("AppreciateActivity 6", opened(tap(page(appreciate, 3), 0)));
    }

    @Test
    public void h5RowOpensItsPageInAdsActivity() throws Exception {
        Intent ads = tap(page(tab(R.id.rb_tab4, 3), 2), 0);
        assertEquals(AdsActivity.class.getName(), ads.getComponent().getClassName());
        AdsActivity activity = Robolectric.buildActivity(AdsActivity.class, ads).setup().get();
        assertEquals(server.baseUrl() + "electronic/index", activity.webView.getUrl());
    }

    @Test
    public void adsActivityPrefixesMissingHttp() {
        String bare = server.baseUrl().substring("http://".length()) + "electronic/index";
        AdsActivity activity = Robolectric.buildActivity(AdsActivity.class,
                new Intent().putExtra("adsurl", bare)).setup().get();
        assertEquals("http://" + bare, activity.webView.getUrl());
    }

    @Test
    public void subjectTabListsSpecialRowsAndOpensVideoDetail() throws Exception {
        Fragment subject = tab(R.id.rb_tab3, 2);
        // Subject rows arrive as ids 3, 2, 1, and the first opens in AppreciateActivity.
        assertEquals(List.of(3L, 2L, 1L), ids(subject));
        assertEquals("AppreciateActivity 3", opened(tap(subject, 0)));
    }

    @Test
    public void subjectDetailShowsHeaderAndListAndOpensArticle() throws Exception {
        Bundle args = new Bundle();
        args.putLong("SUBJECT_ID", 1);
        args.putString("PARAM_TITLE", "建材专题");
        args.putString("PARAM_COVER", server.baseUrl() + "files/n1.png");
        SubjectActivity activity = Robolectric.buildActivity(SubjectActivity.class,
                new Intent().putExtra("BUNDLE", args)).setup().get();
        Fragment detail = activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals(List.of(3L, 2L, 1L), ids(detail));
        assertTrue(shows(detail.getView(), "建材专题"));
        assertEquals("HomeActivity 3", opened(tap(detail, 0)));
    }

    private <F extends Fragment> F tab(int radio, int index) throws Exception {
        ((RadioButton) main.findViewById(radio)).performClick();
        // Idling commits the tab switch. The index picks among the first fragment's children, so
        // it depends on their order.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return (F) main.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(index);
    }

    private static <F extends Fragment> F child(Fragment parent, Class<F> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // An AssertionError makes a missing fragment fail the test with its type name.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The Appreciate pager's page at this position, after moving to it. */
    private static Fragment page(Fragment appreciate, int position) throws Exception {
        android.support.v4.view.ViewPager pager = appreciate.getView().findViewById(R.id.vp_home);
        // Jumping without smooth scroll and idling attaches the page before instantiateItem is
        // asked for the fragment at that position.
        pager.setCurrentItem(position, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return (Fragment) pager.getAdapter().instantiateItem(pager, position);
    }

    private static RecyclerView list(Fragment fragment) {
        return first(fragment.getView(), RecyclerView.class);
    }

    /** The ids of the rows the list shows, once its first reply is in. */
    private static List<Long> ids(Fragment fragment) throws Exception {
        RecyclerView list = list(fragment);
        // Stops at the first of data, the empty text or the error text, so an empty or failed list
        // gives an empty id list instead of waiting on.
        until(() -> !((BaseQuickAdapter) list.getAdapter()).getData().isEmpty()
                || shows(fragment.getView(), "暂无数据") || shows(fragment.getView(), ERROR));
        List<Long> ids = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter) list.getAdapter()).getData()) {
            // getID is called by reflection on each row and widened through Number, so both int
            // and long ids become Long.
            ids.add(((Number) call(row, "getID")).longValue());
        }
        return ids;
    }

    private static Intent tap(Fragment fragment, int position) throws Exception {
        RecyclerView list = list(fragment);
        until(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() > position);
        // Exact 480x800 specs give the list a fixed size, so rows get laid out for
        // findViewHolderForAdapterPosition.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        java.lang.reflect.Method count = BaseQuickAdapter.class.getDeclaredMethod("getHeaderLayoutCount");
        count.setAccessible(true);
        // The header count shifts a data index to an adapter position: with one header, position 0
        // clicks adapter row 1.
        int header = (int) count.invoke(list.getAdapter());
        list.findViewHolderForAdapterPosition(position + header).itemView.performClick();
        return shadowOf(fragment.getActivity()).getNextStartedActivity();
    }

    private static String opened(Intent intent) {
        // The regex keeps the text after the last dot, so HomeActivity with NEWS_ID 4 gives
        // "HomeActivity 4".
        return intent.getComponent().getShortClassName().replaceAll(".*\\.", "") + " "
                + intent.getBundleExtra("BUNDLE").getLong("NEWS_ID");
    }

    private static Object call(Object row, String method) {
        try {
            java.lang.reflect.Method m = row.getClass().getMethod(method);
            m.setAccessible(true);
            return m.invoke(row);
        } catch (Exception e) {
            // Any reflection failure becomes an AssertionError, so it fails the test without
            // needing throws clauses.
            throw new AssertionError(e);
        }
    }

    private static boolean shows(View view, String text) {
        // contentEquals compares the CharSequence directly, without the trimming used elsewhere,
        // so the text must match exactly.
        return find(view, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText())) != null;
    }

    private static <V> V first(View root, Class<V> type) {
        // Class.cast accepts null, so no match returns null rather than throwing.
        return type.cast(find(root, type::isInstance));
    }
}
