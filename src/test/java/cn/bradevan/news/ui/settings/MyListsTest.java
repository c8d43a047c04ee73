/*
 * Drives SettingsActivity pages through Robolectric while logged in as a new member, and checks
 * the address, collection, message, order, tip and feedback screens against the server started by
 * TestServer. Each test first puts data on the server, either through the UI (addAddress fills the
 * address form and saves it) or through numbered TestServer.call requests. It then opens a page by
 * its FRAGMENT_TYPE number with open() and uses loaded() to wait until the list holds the expected
 * row count before tapping rows or buttons. Results are read back from started intents, toasts,
 * dialogs, EventBus events and further server calls. open() keeps the latest controller in screen,
 * which the address test reuses to pause and resume its page.
 */
package cn.bradevan.news.ui.settings;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.bradevan.news.R;
import cn.bradevan.news.TestServer;
import cn.bradevan.news.ui.subscribe.fragment.PayFragment;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.mylib.data.event.BaseEvent;
import com.example.mylib.utils.AppPrefs;
import com.example.remote.custom.domain.AddrInfo;
import com.example.remote.custom.domain.MsgInfo;
import com.example.remote.custom.domain.OrderInfo;

import de.greenrobot.event.EventBus;
import me.iwf.photopicker.PhotoPickerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.server.NewsServer;

import static cn.bradevan.news.TestServer.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Me: addresses, collections, messages, orders, tips and feedback, logged in, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MyListsTest {
    /**
     * Address form inputs, in the order fill() writes them and the order the form checks them;
     * fill with k texts sets only the first k fields, and the others keep whatever they held.
     */
    private static final int[] FIELDS = {R.id.et_addr_add_name, R.id.et_addr_add_phone, R.id.et_addr_add_area,
            R.id.et_addr_add_street, R.id.et_addr_add_detail};
    private NewsServer server;
    private Application app;
    /**
     * Controller of the activity most recently built by open(); each call overwrites it, so
     * screen.pause().resume() acts on the page opened last.
     */
    private ActivityController<SettingsActivity> screen;

    /**
     * Runs before every test; the server is started before TestServer.member(), so the member is
     * created against this run's server.
     */
    @Before
    public void logIn() throws Exception {
        server = TestServer.start();
        app = RuntimeEnvironment.getApplication();
        TestServer.member();
    }

    @Test
    public void addressesListEditSetDefaultDeleteAndReloadReplaces() throws Exception {
        addAddress("甲");
        addAddress("乙");
        SettingsActivity a = open(3, null);
        RecyclerView rv = loaded(a, 2);
        assertEquals("地址管理", text(a, R.id.tv_title));
        a.findViewById(R.id.tv_title_right).performClick();
        // The title bar's right button starts page 10, the address form; the extra's key contains
        // a trailing space, so every read here uses exactly that key.
        assertEquals(10, shadowOf(a).getNextStartedActivity().getIntExtra("FRAGMENT_TYPE ", -1));
        row(rv, 0).performClick();
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals("甲", ((AddrInfo.MemberReceivesBean) edit.getBundleExtra("BUNDLE").getParcelable("receiverinfo")).getConsignee());

        row(rv, 1).findViewById(R.id.ll_addr_settings).performClick();
        assertEquals("乙", JSON.parseObject((String) AppPrefs.get(app, "def_addr", ""), AddrInfo.MemberReceivesBean.class).getConsignee());
        // The server side changes after the click returns, so this polls; addresses("1") lists the
        // default addresses, and 乙 must head that list.
        TestServer.waitFor(() -> "乙".equals(addresses("1").get(0).getConsignee()));
        row(rv, 0).findViewById(R.id.rl_addr_delete_container).performClick();
        assertEquals(1, rows(rv));
        // addresses("0") counts every address, the default included: of 甲 and 乙, only 乙 is left,
        // so the size is 1.
        TestServer.waitFor(() -> addresses("0").size() == 1);

        call(24, "consignee", "xin", "receivingCall", "13800000009", "receivingArea", "a", "receivingStreet", "b",
                "receivingAdress", "c", "isDefault", "0");
        // Pausing and resuming the last opened page makes it fetch again. loaded waits for exactly
        // 2 rows, where appending the 2 fetched rows to the 1 already shown would give 3.
        screen.pause().resume();
        loaded(a, 2);
    }

    @Test
    public void pickModeReturnsTheChosenAddressAndCloses() throws Exception {
        addAddress("丙");
        Picked picked = new Picked();
        EventBus.getDefault().register(picked);
        try {
            SettingsActivity a = open(15, null);
            row(loaded(a, 1), 0).performClick();
            assertEquals(200, picked.event.eventCode);
            assertEquals("丙", ((AddrInfo.MemberReceivesBean) picked.event.eventData).getConsignee());
            assertTrue(a.isFinishing());
        } finally {
            EventBus.getDefault().unregister(picked);
        }
    }

    @Test
    public void addAddressAsDefaultThenEditIt() throws Exception {
        addAddress("丁");
        SettingsActivity add = open(10, null);
        fill(add, "戊", "13800000001", "上海", "南京路", "2号");
        add.findViewById(R.id.et_addr_add_default).performClick();
        add.findViewById(R.id.tv_title_right).performClick();
        TestServer.waitFor(add::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, shadowOf(add).getResultCode());
        AddrInfo.MemberReceivesBean def = addresses("1").get(0);
        assertEquals("戊", def.getConsignee());

        Bundle b = new Bundle();
        b.putParcelable("receiverinfo", def);
        SettingsActivity edit = open(10, b);
        assertEquals("上海", ((EditText) edit.findViewById(R.id.et_addr_add_area)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_addr_add_detail)).setText("3号");
        edit.findViewById(R.id.tv_title_right).performClick();
        TestServer.waitFor(edit::isFinishing);
        assertEquals("3号", addresses("1").get(0).getReceivingAdress());
        assertEquals(2, addresses("0").size());
    }

    @Test
    public void addressFieldsAreCheckedInOrder() {
        SettingsActivity a = open(10, null);
        String[] texts = {"己", "13800000002", "广州", "天河路", "4号"};
        String[] asks = {"请输入收货人姓名", "请输入收货人手机号", "请输入所在地区", "请输入街道", "请输入详细地址"};
        for (int i = 0; i < asks.length; i++) {
            fill(a, Arrays.copyOf(texts, i));
            a.findViewById(R.id.tv_title_right).performClick();
            assertEquals(asks[i], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(a.isFinishing());
    }

    @Test
    public void collectionsListCollectedNewsAndOpenIt() throws Exception {
        call(26, "newsId", "5");
        SettingsActivity a = open(1, null);
        assertEquals("我的收藏", text(a, R.id.tv_title));
        RecyclerView rv = loaded(a, 1);
        row(rv, 0).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(0, detail.getIntExtra("FRAGMENT_TYPE ", -1));
        assertEquals(5L, detail.getBundleExtra("BUNDLE").getLong("NEWS_ID"));
    }

    @Test
    public void messageIsDeletedOnlyAfterConfirming() throws Exception {
        SettingsActivity a = open(2, null);
        RecyclerView rv = loaded(a, 1);
        assertEquals("欢迎", ((TextView) row(rv, 0).findViewById(R.id.tv_msg_title)).getText().toString());
        answer(row(rv, 0), "删除该消息？", DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, rows(rv));
        answer(row(rv, 0), "删除该消息？", DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, rows(rv));
        TestServer.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void messageCommentOpensTheCommentListWithTheMessageId() throws Exception {
        SettingsActivity a = open(2, null);
        RecyclerView rv = loaded(a, 1);
        row(rv, 0).findViewById(R.id.tv_home_list_item_comment).performClick();
        Intent list = shadowOf(a).getNextStartedActivity();
        assertEquals(5, list.getIntExtra("FRAGMENT_TYPE ", -1));
        assertEquals(((MsgInfo.NoticesBean) ((BaseQuickAdapter) rv.getAdapter()).getData().get(0)).getID(),
                list.getBundleExtra("BUNDLE").getLong("newsId"));
    }

    @Test
    public void ordersListOpensAnOrderAndDeletesItOnlyAfterConfirming() throws Exception {
        placeOrder();
        SettingsActivity a = open(16, null);
        RecyclerView rv = loaded(a, 1);
        assertEquals("未支付", ((TextView) row(rv, 0).findViewById(R.id.tv_order_state)).getText().toString());
        row(rv, 0).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(17, detail.getIntExtra("FRAGMENT_TYPE ", -1));
        assertNotNull(detail.getBundleExtra("BUNDLE").getParcelable("order"));
        answer(row(rv, 0), "删除该订单？", DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, rows(rv));
        answer(row(rv, 0), "删除该订单？", DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, rows(rv));
        TestServer.waitFor(() -> ((OrderInfo) call(34, "pageIndex", "0", "pageSize", "20")).getPayorders().isEmpty());
    }

    @Test
    public void orderDetailShowsTheOrderGoesToPayAndCancels() throws Exception {
        placeOrder();
        OrderInfo.PayordersBean order = ((OrderInfo) call(34, "pageIndex", "0", "pageSize", "20")).getPayorders().get(0);
        Bundle b = new Bundle();
        b.putParcelable("order", order);
        SettingsActivity a = open(17, b);
        assertEquals("建材周报", text(a, R.id.paper_name));
        assertEquals("15.", text(a, R.id.total_big));
        assertEquals("5", text(a, R.id.total_small));
        assertEquals(order.getOrderNumber(), text(a, R.id.order_code));
        assertEquals("庚 13800000003", text(a, R.id.tv_addr_name_and_phone));
        a.findViewById(R.id.pay_tv).performClick();
        TestServer.waitFor(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PayFragment));

        SettingsActivity again = open(17, b);
        again.findViewById(R.id.cancel_tv).performClick();
        TestServer.waitFor(again::isFinishing);
        assertEquals("订单取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals(16, shadowOf(again).getNextStartedActivity().getIntExtra("FRAGMENT_TYPE ", -1));
        assertEquals(1, ((OrderInfo) call(34, "pageIndex", "0", "pageSize", "20")).getPayorders().get(0).getStatus());
    }

    @Test
    public void tipWithPhotosUploadsThemAndSendsTheirUrls() throws Exception {
        SettingsActivity a = open(4, null);
        assertEquals("我要爆料", text(a, R.id.tv_title));
        ArrayList<String> photos = new ArrayList<>();
        for (String name : new String[]{"a.png", "b.png"}) {
            File f = new File(app.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(new byte[]{1, 2, 3});
            }
            photos.add(f.getPath());
        }
        RecyclerView grid = a.findViewById(R.id.recycler_view);
        View add = grid.getChildAt(0);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            grid.dispatchTouchEvent(MotionEvent.obtain(0, action == MotionEvent.ACTION_UP ? 50 : 0, action, add.getX() + 1, add.getY() + 1, 0));
        }
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(PhotoPickerActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photos));
        tip(a, "路面塌陷", "13800000004");
        assertTrue(confirmedAndClosed(a).startsWith("您的爆料已提交"));
        String sent = "";
        // Keeps the last matching OKHTTP log line, URL-decoded; if nothing matches, sent stays
        // empty and the assertion below fails, showing the empty string as its message.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OKHTTP")) {
            if (item.msg.startsWith("--> GET") && item.msg.contains("broke/saveBroke")) sent = URLDecoder.decode(item.msg, "UTF-8");
        }
        // brokePics must hold two paths that each end in files/u, digits and .png, joined by |,
        // and be followed by a space, an & or the end of the line.
        assertTrue(sent, sent.matches(".*brokePics=[^&]*files/u\\d+\\.png\\|[^&]*files/u\\d+\\.png( .*|&.*|$)"));
    }

    @Test
    public void tipChecksContentThenContactThenItsLength() {
        SettingsActivity a = open(4, null);
        tip(a, "", "13800000005");
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        tip(a, "积水", "");
        assertEquals("请填写联系方式", ShadowToast.getTextOfLatestToast());
        tip(a, "积水", "1380000000");
        assertEquals("请检测您的手机号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackIsSentAsText() throws Exception {
        // Page 13 uses the same content and contact inputs as the tip page, so tip() fills it, and
        // confirming its dialog closes the screen.
        SettingsActivity a = open(13, null);
        assertEquals("意见反馈", text(a, R.id.tv_title));
        tip(a, "字太小", "13800000006");
        assertEquals("您的反馈已提交，谢谢", confirmedAndClosed(a));
    }

    // helpers

    /** Public for EventBus. */
    public static class Picked {
        /**
         * Holds only the latest BaseEvent received while registered.
         */
        BaseEvent event;

        public void onEvent(BaseEvent e) {
            event = e;
        }
    }

    /**
     * Builds SettingsActivity for the given page and runs it through setup(); a null bundle
     * becomes an empty one, so the page always finds a BUNDLE extra.
     */
    private SettingsActivity open(int page, Bundle bundle) {
        Intent i = new Intent(app, SettingsActivity.class).putExtra("FRAGMENT_TYPE ", page)
                .putExtra("BUNDLE", bundle == null ? new Bundle() : bundle);
        screen = Robolectric.buildActivity(SettingsActivity.class, i).setup();
        return screen.get();
    }

    /**
     * Adds an address through page 10 with phone 13800000003 and Beijing fields, and returns only
     * after the save finishes the form; screen then points at this form.
     */
    private void addAddress(String name) throws Exception {
        SettingsActivity a = open(10, null);
        fill(a, name, "13800000003", "北京", "长安街", "1号");
        a.findViewById(R.id.tv_title_right).performClick();
        TestServer.waitFor(a::isFinishing);
    }

    private void fill(Activity a, String... texts) {
        // More than five texts would run past FIELDS and throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < texts.length; i++) ((EditText) a.findViewById(FIELDS[i])).setText(texts[i]);
    }

    private void placeOrder() throws Exception {
        // 庚 is the only address here, and its ID is read from addresses("1") even though the
        // form's default control was not used. The order is for paper 1, one copy, monthly.
        addAddress("庚");
        call(33, "newspaperId", "1", "memberReceiveId", "" + addresses("1").get(0).getID(), "number", "1",
                "newspaperType", "month");
    }

    /**
     * Sets the content and contact, then taps send; the tip page and the feedback page both use
     * it.
     */
    private void tip(Activity a, String content, String contact) {
        ((EditText) a.findViewById(R.id.et_publish_content)).setText(content);
        ((EditText) a.findViewById(R.id.et_publish_constract)).setText(contact);
        a.findViewById(R.id.tv_title_right).performClick();
    }

    private List<AddrInfo.MemberReceivesBean> addresses(String isDefault) {
        return ((AddrInfo) call(25, "isDefault", isDefault)).getMemberReceives();
    }

    /**
     * A page's list is rv_container when it has one, otherwise rv_recommended. The wait ends only
     * when the adapter holds exactly n items and position n - 1 has a bound holder, so row() can
     * reach the last row.
     */
    private RecyclerView loaded(Activity a, int n) throws InterruptedException {
        RecyclerView rv = a.findViewById(a.findViewById(R.id.rv_container) != null ? R.id.rv_container : R.id.rv_recommended);
        TestServer.until(() -> rows(rv) == n && rv.findViewHolderForAdapterPosition(n - 1) != null);
        return rv;
    }

    private static int rows(RecyclerView rv) {
        // Counts the adapter's data rather than laid-out children, so a deletion shows here as
        // soon as the item leaves the data.
        return ((BaseQuickAdapter) rv.getAdapter()).getData().size();
    }

    private static View row(RecyclerView rv, int i) {
        // A position with no bound holder makes this throw NullPointerException.
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Long-presses the row and answers the dialog that asks. */
    private static void answer(View row, String ask, int button) {
        // Idling the main looper runs the click's queued effects before the caller counts rows.
        row.performLongClick();
        AlertDialog d = dialog();
        assertEquals(ask, message(d));
        d.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the sent dialog, confirms it and checks the screen closes; gives its message. */
    private static String confirmedAndClosed(Activity a) throws InterruptedException {
        // The dialog comes after the server answers, so this polls for it; afterwards, idling the
        // looper lets the confirm click finish the activity.
        TestServer.waitFor(() -> dialog() != null);
        String sent = message(dialog());
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
        return sent;
    }

    private static AlertDialog dialog() {
        // Gives null when there is no dialog or the latest is not an AlertDialog, which lets
        // callers poll for it.
        return ShadowDialog.getLatestDialog() instanceof AlertDialog ? (AlertDialog) ShadowDialog.getLatestDialog() : null;
    }

    private static String message(AlertDialog d) {
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
