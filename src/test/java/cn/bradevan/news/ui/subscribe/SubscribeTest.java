/*
 * Walks a user from the subscription entry points through a paper's detail, the order form, the
 * orders list and the pay screen, using Robolectric and the server started by TestServer. Each
 * step opens the intent the previous screen started: next() reads it from the application and
 * open() resolves its class, sets it up and waits. member() logs in a new member and can give it a
 * default address, saved both on the server and in UserInfoManager, which the order form and
 * payScreen read. Results come from view text, toasts, started intents and the order list from
 * call 34.
 */
package cn.bradevan.news.ui.subscribe;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.bradevan.news.R;
import cn.bradevan.news.TestServer;
import cn.bradevan.news.manager.UserInfoManager;
import cn.bradevan.news.ui.login.LoginActivity;
import cn.bradevan.news.ui.main.MainActivity;
import cn.bradevan.news.ui.settings.SettingsActivity;
import cn.bradevan.news.ui.settings.fragment.MyOrder2Fragment;
import cn.bradevan.news.ui.subscribe.fragment.PayFragment;
import cn.bradevan.news.ui.subscribe.fragment.RecommendedFragment;
import cn.bradevan.news.ui.subscribe.fragment.SubscribeFragment;

import com.example.mylib.data.event.BaseEvent;
import com.example.remote.custom.domain.AddrInfo;
import com.example.remote.custom.domain.NewsPaperDetail;
import com.example.remote.custom.domain.OrderInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import de.greenrobot.event.EventBus;
import stub.server.NewsServer;

import static cn.bradevan.news.TestServer.until;
import static cn.bradevan.news.TestServer.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Subscriptions from the list to an (unpaid) order. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeTest {
    private NewsServer server;
    private Application app;

    /**
     * Only starts the server; tests that need a login call member() themselves, so the others run
     * logged out.
     */
    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void titleBarButtonAsksForLoginThenOpensMySubscription() throws Exception {
        MainActivity main = open(new Intent(app, MainActivity.class));
        main.findViewById(R.id.tv_main_setting).performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        member(false);
        main.findViewById(R.id.tv_main_setting).performClick();
        assertEquals(MySubscribeActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void mySubscriptionHasRecommendedAndOrdersAndATapOpensTheDetail() throws Exception {
        member(false);
        MySubscribeActivity hub = open(new Intent(app, MySubscribeActivity.class));
        SubscribeFragment f = (SubscribeFragment) hub.getSupportFragmentManager().getFragments().get(0);
        List<Fragment> pages = f.getChildFragmentManager().getFragments();
        assertTrue(pages.get(0) instanceof RecommendedFragment);
        assertTrue(pages.get(1) instanceof MyOrder2Fragment);
        assertDetailOfFirst(pages.get(0));
    }

    @Test
    public void mySubscriptionsPageListsPapersAndOpensTheDetail() throws Exception {
        SettingsActivity page = open(screen(SettingsActivity.class, 0, null));
        assertDetailOfFirst(page.getSupportFragmentManager().getFragments().get(0));
    }

    @Test
    public void detailShowsThePaperAndBuyCarriesItAndThePeriod() throws Exception {
        member(true);
        Intent order = buy(R.id.tv_news_detail_month);
        assertEquals(SubscribeActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(0, order.getIntExtra("FRAGMENT_TYPE ", -1));
        Bundle b = order.getBundleExtra("BUNDLE");
        assertEquals("month", b.getString("type"));
        assertEquals("建材周报", b.<NewsPaperDetail.NewspaperEntity>getParcelable("newspaper").getName());
    }

    @Test
    public void buyWhenLoggedOutOpensLogin() throws Exception {
        assertEquals(LoginActivity.class.getName(), buy(R.id.tv_news_detail_year).getComponent().getClassName());
    }

    @Test
    public void submitShowsTotalFromPriceQuantityAndFreightAndPlacesTheOrder() throws Exception {
        member(true);
        Activity submit = open(buy(R.id.tv_news_detail_year));
        assertEquals("15.5", total(submit));        // 12.5 × 1 + 3.0
        submit.findViewById(R.id.ll_submit_add).performClick();
        assertEquals("28.0", total(submit));        // 12.5 × 2 + 3.0
        submit.findViewById(R.id.submit_tv).performClick();
        TestServer.waitFor(() -> "订单提交成功".equals(ShadowToast.getTextOfLatestToast()));
        Intent orders = next();
        assertEquals(SettingsActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(16, orders.getIntExtra("FRAGMENT_TYPE ", -1));
        OrderInfo.PayordersBean o = orders().get(0);
        assertEquals(2, o.getNumber());
        assertEquals(28.0, o.getPayMoney(), 0);
        assertEquals(0, o.getStatus());
    }

    @Test
    public void quantityStaysBetweenOneAndTheUpperBound() throws Exception {
        member(true);
        Activity submit = open(buy(R.id.tv_news_detail_day));
        TextView count = submit.findViewById(R.id.tv_order_count);
        submit.findViewById(R.id.ll_submit_reduce).performClick();
        assertEquals("1", count.getText().toString());
        for (int i = 0; i < 1005; i++) {
            submit.findViewById(R.id.ll_submit_add).performClick();
        }
        assertEquals("1001", count.getText().toString());
    }

    @Test
    public void orderWithoutAnAddressShowsTheServersRefusal() throws Exception {
        member(false);
        Activity submit = open(buy(R.id.tv_news_detail_day));
        submit.findViewById(R.id.submit_tv).performClick();
        TestServer.waitFor(() -> "收货地址不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, orders().size());
    }

    @Test
    public void alipayAnswersUnpaidAndTheOrderStaysUnpaid() throws Exception {
        member(true);
        PayFragment pay = payScreen();
        pay.getView().findViewById(R.id.ll_alipay_container).performClick();
        pay.getView().findViewById(R.id.pay_tv).performClick();
        TestServer.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, orders().get(0).getStatus());
    }

    @Test
    public void wechatLeavesTheOrderUnpaidAndItsSuccessEventClosesTheScreen() throws Exception {
        member(true);
        PayFragment pay = payScreen();
        pay.getView().findViewById(R.id.pay_tv).performClick();
        Thread.sleep(1000);
        TestServer.waitFor(() -> true);
        assertEquals(0, orders().get(0).getStatus());
        BaseEvent paid = new BaseEvent();
        paid.eventCode = 600;
        EventBus.getDefault().post(paid);
        assertTrue(pay.getActivity().isFinishing());
    }

    /** Orders list → the order's detail → "支付" pushes the pay screen. */
    private PayFragment payScreen() throws Exception {
        call(33, "newspaperId", "1", "number", "1", "newspaperType", "day", "paydesc", "",
                "memberReceiveId", "" + UserInfoManager.getInstance().getDefaultAddress(app).getID());
        SettingsActivity list = open(screen(SettingsActivity.class, 16, null));
        RecyclerView rv = list.findViewById(R.id.rv_recommended);
        until(() -> rv.getChildCount() > 0);
        rv.getChildAt(0).performClick();
        FragmentActivity detail = open(next());
        detail.findViewById(R.id.pay_tv).performClick();
        TestServer.waitFor(() -> last(detail) instanceof PayFragment);
        return (PayFragment) last(detail);
    }

    private static Fragment last(FragmentActivity a) {
        // With no fragments, fs.size() - 1 is -1 and get throws.
        List<Fragment> fs = a.getSupportFragmentManager().getFragments();
        return fs.get(fs.size() - 1);
    }

    /**
     * Waits for at least one child in the list's rv_recommended and taps the first; the started
     * intent must be SubscribeActivity with NEWS_ID 1, so paper 1 has to be listed first.
     */
    private void assertDetailOfFirst(Fragment list) throws Exception {
        RecyclerView rv = list.getView().findViewById(R.id.rv_recommended);
        until(() -> rv.getChildCount() > 0);
        rv.getChildAt(0).performClick();
        Intent detail = next();
        assertEquals(SubscribeActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1L, detail.getBundleExtra("BUNDLE").getLong("NEWS_ID"));
    }

    /** The detail of paper 1, a period tab tapped, then buy: the intent that started. */
    private Intent buy(int periodTab) throws Exception {
        // Opens the detail as SubscribeActivity page -1 with NEWS_ID 1, waits for the name to
        // load, and checks the price 12.5 and the 已订购 sales prefix. It then taps the period tab
        // and buy. The returned intent is the order form when logged in, LoginActivity otherwise.
        Bundle b = new Bundle();
        b.putLong("NEWS_ID", 1);
        SubscribeActivity detail = open(screen(SubscribeActivity.class, -1, b));
        TextView name = detail.findViewById(R.id.tv_paper_detail_name);
        TestServer.waitFor(() -> "建材周报".equals(name.getText().toString()));
        assertEquals("12.5", ((TextView) detail.findViewById(R.id.price_newspaper_detail)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.tv_nepaper_detail_sales)).getText().toString().startsWith("已订购"));
        detail.findViewById(periodTab).performClick();
        detail.findViewById(R.id.iv_my_order_buy).performClick();
        return next();
    }

    private static String total(Activity a) {
        // Joins the two total views, such as 28. and 0 into 28.0.
        return ((TextView) a.findViewById(R.id.total_big)).getText() + "" + ((TextView) a.findViewById(R.id.total_small)).getText();
    }

    /** A fresh member logged in through the server (cookie kept) and saved as user_info. */
    private void member(boolean withAddress) throws Exception {
        // call 25 reads the address back after call 24 saves it with isDefault 1, so the bean
        // stored locally carries the server's ID.
        TestServer.member();
        if (withAddress) {
            call(24, "consignee", "Li", "receivingCall", "13800000000", "receivingArea", "Beijing",
                    "receivingStreet", "Chaoyang", "receivingAdress", "No1", "isDefault", "1");
            AddrInfo a = call(25, "isDefault", "1");
            UserInfoManager.getInstance().saveDefaultAddress(app, a.getMemberReceives().get(0));
        }
    }

    private List<OrderInfo.PayordersBean> orders() throws Exception {
        // The first page of at most 20 orders.
        return TestServer.<OrderInfo>call(34, "pageIndex", "0", "pageSize", "20").getPayorders();
    }

    /**
     * The bundle is put as given, even when null.
     */
    private Intent screen(Class<?> cls, int type, Bundle bundle) {
        return new Intent(app, cls).putExtra("FRAGMENT_TYPE ", type).putExtra("BUNDLE", bundle);
    }

    @SuppressWarnings("unchecked")
    private <A extends Activity> A open(Intent i) throws Exception {
        // The intent must name a component; the class comes from its name, so the cast to A holds
        // only if the caller's expected type matches that class.
        Class<A> cls = (Class<A>) Class.forName(i.getComponent().getClassName());
        A a = Robolectric.buildActivity(cls, i).setup().get();
        // The condition is true at once, so only the waiting TestServer.waitFor does around its
        // check takes effect before the new screen is read.
        TestServer.waitFor(() -> true);
        return a;
    }

    /**
     * Reads the application's shadow, so it sees an activity started by any activity; each started
     * intent is returned once.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }
}
