/*
 * Robolectric tests of the home search screen and of comments, run against the stub server started
 * in setUp and built on static helpers from HomeListTest such as open, started, texts, withText
 * and tapRow. Search tests open HomeActivity through Navigator and keep it in the search field,
 * which the type and result helpers read. They check the hot keys, the history stored as a JSON
 * array under the hot_key preference, and the result list. Comment tests write through
 * CommentActivity, whose paramBundle carries newsId, parentId and needResult, then read the
 * comment list that HomeActivity shows through its adapter data.
 */
package cn.bradevan.news.ui.home;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.bradevan.news.R;
import cn.bradevan.news.TestServer;
import cn.bradevan.news.manager.Navigator;
import cn.bradevan.news.ui.appreciate.AppreciateActivity;
import cn.bradevan.news.ui.home.aty.CommentActivity;
import cn.bradevan.news.ui.home.fragment.HomeSearchFragment;
import cn.bradevan.news.ui.home.fragment.HomeSearchResultFragment;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.mylib.utils.AppPrefs;
import com.example.remote.custom.domain.LikeManager;
import com.example.remote.custom.domain.NewsComment.CommentsEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static cn.bradevan.news.TestServer.until;
import static cn.bradevan.news.ui.home.HomeListTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeSearchCommentTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Screen opened by openSearch or by a test; type and result read it, so it must be set first.
     */
    private HomeActivity search;

    private HomeSearchFragment openSearch() throws Exception {
        Navigator.openHome(caller());
        search = open(HomeActivity.class, started());
        // Waits for the hot keys from the server to fill the tag layout, so tag clicks and history
        // checks start from a loaded screen.
        until(() -> ((ViewGroup) search.findViewById(R.id.id_flowlayout)).getChildCount() > 0);
        return (HomeSearchFragment) search.getSupportFragmentManager().getFragments().get(0);
    }

    private void type(String text) {
        ((EditText) search.findViewById(R.id.et_search_content)).setText(text);
        search.findViewById(R.id.tv_search).performClick();
    }

    private HomeSearchResultFragment result() {
        List<Fragment> all = search.getSupportFragmentManager().getFragments();
        Fragment last = all.get(all.size() - 1);
        // A result screen is added on top of the search fragment, so null means no search has gone
        // through yet.
        return last instanceof HomeSearchResultFragment ? (HomeSearchResultFragment) last : null;
    }

    private List<String> history(HomeSearchFragment f) {
        List<String> rows = texts(f.getView().findViewById(R.id.rv_container));
        return rows.subList(0, rows.size() - 1); // the last is the clear footer
    }

    // ---- search ----

    @Test
    public void searchOffersHotKeysAndSearchesFromTheBoxAndTags() throws Exception {
        HomeSearchFragment f = openSearch();
        assertTrue(texts(search.findViewById(R.id.id_flowlayout)).contains("价格"));
        // Three spaces count as empty input: the search is refused with a toast and no result
        // screen is added.
        type("   ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(result());

        type("展会");
        until(() -> result() != null);
        // After a search the input box is cleared.
        assertEquals("", ((EditText) search.findViewById(R.id.et_search_content)).getText().toString());
        withText(search.findViewById(R.id.id_flowlayout), "价格").performClick();
        // History is saved newest first: the tag search for 价格, made after 展会, comes first in the
        // stored array.
        String saved = (String) AppPrefs.get(app, "hot_key", "");
        assertTrue(saved, saved.contains("[\"价格\",\"展会\"]"));
    }

    @Test
    public void searchButtonWorksWithoutHotKeys() throws Exception {
        // Stops the server that TestServer.start returns, so the hot-key request fails; the test
        // then searches without waiting for the tag layout and still expects the result screen.
        TestServer.start().stop();
        try {
            Navigator.openHome(caller());
            search = open(HomeActivity.class, started());
            type("展会");
            until(() -> result() != null);
        } finally {
            TestServer.restart();
        }
    }

    @Test
    public void historyDropsRepeatsKeepsTenNewestFirstAndClears() throws Exception {
        HomeSearchFragment f = openSearch();
        // Worked example: twelve saves leave k11 down to k2, because only ten are kept and k1 and
        // k0 drop off. Saving k5 again removes its old copy and puts it first, which gives the
        // array asserted below.
        for (int i = 0; i < 12; i++) f.saveSearchHistory("k" + i);
        f.saveSearchHistory("k5");
        String saved = (String) AppPrefs.get(app, "hot_key", "");
        assertTrue(saved, saved.contains("[\"k5\",\"k11\",\"k10\",\"k9\",\"k8\",\"k7\",\"k6\",\"k4\",\"k3\",\"k2\"]"));
        // The footer under the history list clears it: the preference becomes an empty array, and
        // the rows go away once the list redraws.
        RecyclerView rv = f.getView().findViewById(R.id.rv_container);
        ((BaseQuickAdapter) rv.getAdapter()).getFooterLayout().performClick();
        assertTrue(((String) AppPrefs.get(app, "hot_key", "")).contains("[]"));
        until(() -> history(f).isEmpty());
    }

    // ---- search results ----

    @Test
    public void searchResultsListMatchesAndOpenByType() throws Exception {
        openSearch();
        type("展会");
        // Waits until the result fragment has a view and its list shows the first match, since
        // results arrive from the server after the screen is added.
        until(() -> result() != null && result().getView() != null
                && withText(result().getView(), "展会精彩瞬间") != null);
        RecyclerView rv = result().getView().findViewById(R.id.rv_container);
        assertTrue(withText(rv, "建材展会现场视频") != null);
        // The adapter data holds exactly the two seeded matches for 展会.
        assertEquals(2, ((BaseQuickAdapter) rv.getAdapter()).getData().size());
        tapRow(rv, "展会精彩瞬间");
        // The first match opens a screen with FRAGMENT_TYPE 2, and the second opens
        // AppreciateActivity. The extra key is read exactly as the screens put it, trailing space
        // included.
        assertEquals(2, started().getIntExtra("FRAGMENT_TYPE ", -1));
        tapRow(rv, "建材展会现场视频");
        assertEquals(AppreciateActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void searchWithoutMatchesShowsEmptyView() throws Exception {
        openSearch();
        type("没有这条新闻");
        // The result screen shows the empty view's text when the server finds nothing.
        until(() -> result() != null && result().getView() != null
                && withText(result().getView(), "暂无数据") != null);
    }

    // ---- comments ----

    private CommentActivity write(long newsId, long parentId, boolean needResult, String text) throws Exception {
        // Opens a CommentActivity the way callers do, with the three values in a Bundle under
        // paramBundle, then types the text and taps send. The activity is returned so callers can
        // check whether it finished or what result it set.
        Bundle b = new Bundle();
        b.putLong("newsId", newsId);
        b.putLong("parentId", parentId);
        b.putBoolean("needResult", needResult);
        CommentActivity c = open(CommentActivity.class, new Intent(app, CommentActivity.class).putExtra("paramBundle", b));
        ((EditText) c.findViewById(R.id.et_feedback)).setText(text);
        c.findViewById(R.id.btn_feedback).performClick();
        return c;
    }

    private HomeActivity comments(Intent intent) throws Exception {
        HomeActivity a = open(HomeActivity.class, intent);
        // Both the item count and the adapter data must be non-empty, so the wait ends only once
        // real comment rows have loaded.
        until(() -> ((RecyclerView) a.findViewById(R.id.rv_home_comment)).getAdapter().getItemCount() > 0
                && ((BaseQuickAdapter) ((RecyclerView) a.findViewById(R.id.rv_home_comment)).getAdapter()).getData().size() > 0);
        return a;
    }

    private static List<CommentsEntity> rows(HomeActivity a) {
        return ((BaseQuickAdapter) ((RecyclerView) a.findViewById(R.id.rv_home_comment)).getAdapter()).getData();
    }

    @Test
    public void writtenCommentOpensTheCommentListShowingIt() throws Exception {
        // Without needResult, a sent comment finishes the panel and starts the comment list
        // (FRAGMENT_TYPE 5) for the same news, where the new comment is the first row.
        CommentActivity c = write(4, 0, false, "评论H10");
        Intent next = nextStarted();
        assertTrue(c.isFinishing());
        assertEquals(5, next.getIntExtra("FRAGMENT_TYPE ", -1));
        HomeActivity list = comments(next);
        assertEquals("评论H10", rows(list).get(0).getContent());
        assertTrue(withText(list.findViewById(R.id.rv_home_comment), "匿名用户") != null);
    }

    @Test
    public void recreatedPanelAndListKeepOneFragmentEach() throws Exception {
        Bundle b = new Bundle();
        b.putLong("newsId", 4);
        Intent panel = new Intent(app, CommentActivity.class).putExtra("paramBundle", b);
        // Recreating each activity must leave exactly one fragment in rl_container; a second copy
        // added on recreation would raise the count.
        assertEquals(1, shown(Robolectric.buildActivity(CommentActivity.class, panel).setup().recreate().get()));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.openCommentList(from, 4);
        Intent list = shadowOf(from).getNextStartedActivity();
        assertEquals(1, shown(Robolectric.buildActivity(HomeActivity.class, list).setup().recreate().get()));
    }

    /**
     * Counts the fragments attached to the rl_container view, so a duplicate shows up as a count
     * above 1.
     */
    private static long shown(FragmentActivity a) {
        return a.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.rl_container).count();
    }

    @Test
    public void blankOrRefusedCommentStaysWithAToast() throws Exception {
        CommentActivity c = write(4, 0, false, "  ");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // News id 99999 is unknown to the server, so the send fails; the panel shows the retry
        // toast and stays open for another try.
        c = write(99999, 0, false, "没有这条新闻");
        until(() -> "评论失败,请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(c.isFinishing());
    }

    @Test
    public void replyReturnsItsTextAndCarriesTheParentId() throws Exception {
        write(5, 0, false, "父评论");
        // The parent comment's server id is taken from the first row of the list that opened after
        // the first send.
        int parent = rows(comments(nextStarted())).get(0).getID();
        CommentActivity c = write(5, parent, true, "子回复");
        assertTrue(c.isFinishing());
        // With needResult, the panel returns result code 1 and the reply text instead of opening
        // the list.
        assertEquals(1, shadowOf(c).getResultCode());
        assertEquals("子回复", shadowOf(c).getResultIntent().getStringExtra("content"));
        Navigator.openCommentList(caller(), 5);
        HomeActivity list = open(HomeActivity.class, started());
        // Reopens the list for news 5. It holds the parent and the reply, with the reply first and
        // linked to the parent through its otherID.
        until(() -> rows(list).size() == 2);
        assertEquals("子回复", rows(list).get(0).getContent());
        assertEquals(parent, rows(list).get(0).getOtherID());
    }

    private static View row(HomeActivity a, String text) {
        // Climbs from the matched text view to the item view that is a direct child of the list,
        // so other views of that row can be found.
        View row = withText(a.findViewById(R.id.rv_home_comment), text);
        while (row.getParent() != a.findViewById(R.id.rv_home_comment)) row = (View) row.getParent();
        return row;
    }

    private static String likeAndCount(HomeActivity a, String text) throws Exception {
        row(a, text).findViewById(R.id.tv_comment_like_icon).performClick();
        // Waits for the list to redraw after the like, then looks the row up again, because the
        // earlier view may have been rebound.
        until(() -> !a.findViewById(R.id.rv_home_comment).isLayoutRequested());
        return ((TextView) row(a, text).findViewById(R.id.tv_comment_like)).getText().toString();
    }

    @Test
    public void commentListShowsCommentsAndALikeCountsOnce() throws Exception {
        write(6, 0, false, "可点赞的评论");
        HomeActivity list = comments(nextStarted());
        String id = "" + rows(list).get(0).getID();
        // A second tap leaves the count at 1. The comment's id is stored in the commentlikeList of
        // the like_manager preference and not in likeList.
        assertEquals("1", likeAndCount(list, "可点赞的评论"));
        assertEquals("1", likeAndCount(list, "可点赞的评论"));
        LikeManager saved = JSON.parseObject((String) AppPrefs.get(app, "like_manager", ""), LikeManager.class);
        assertTrue(saved.commentlikeList.contains(id));
        assertFalse(saved.likeList.contains(id));
    }

    @Test
    public void tappingACommentOpensItsReplyAndTheReplyShowsOnTop() throws Exception {
        write(6, 0, false, "待回复的评论");
        HomeActivity list = comments(nextStarted());
        int id = rows(list).get(0).getID();
        tapRow(list.findViewById(R.id.rv_home_comment), "待回复的评论");
        // Tapping a row starts CommentActivity for a result, passing the row's id as parentId and
        // needResult as true.
        ShadowActivity.IntentForResult reply = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(CommentActivity.class.getName(), reply.intent.getComponent().getClassName());
        assertEquals(id, reply.intent.getBundleExtra("paramBundle").getLong("parentId"));
        assertTrue(reply.intent.getBundleExtra("paramBundle").getBoolean("needResult"));
        // Feeding back result code 1 with the reply text puts the reply at the top of the adapter
        // data at once; the wait below lets the view catch up.
        shadowOf(list).receiveResult(reply.intent, 1, new Intent().putExtra("content", "回复它"));
        assertEquals("回复它", rows(list).get(0).getContent());
        until(() -> withText(list.findViewById(R.id.rv_home_comment), "回复它") != null);
    }
}
