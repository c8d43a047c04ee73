/*
 * Shows one newspaper's order form, lets the user change the copy count and the delivery address,
 * and submits the order. initViews reads the newspaper and order type from the arguments and the
 * default address, then fills in the name, unit price, freight and total. initData wires the count
 * buttons and prints the address. Every count change recomputes the total from the text in
 * mCountTV, which is the only stored copy of the quantity. A code-200 event replaces the receiver,
 * and onSubmitClick sends request 33, whose reply goes to submitCallback.
 */
package cn.bradevan.news.ui.subscribe.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.bradevan.news.R;
import cn.bradevan.news.manager.Navigator;
import cn.bradevan.news.manager.UserInfoManager;

import com.example.mylib.data.event.BaseEvent;
import com.example.mylib.ui.BaseEventFragment;
import com.example.mylib.ui.FragmentLayout;
import com.example.mylib.utils.ToastUtil;
import com.example.remote.core.ApiClient;
import com.example.remote.core.RequestCallback;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.AddrInfo;
import com.example.remote.custom.domain.CommentResult;
import com.example.remote.custom.domain.NewsPaperDetail;

import java.util.Map;

/**
 * 提交订单页面
 */

@FragmentLayout(layoutId = R.layout.fragment_submit_order)
public class SubmitOrderFragment extends BaseEventFragment {


    @Bind(R.id.ll_submit_reduce)
    LinearLayout mReduceLL;         //减少数量
    @Bind(R.id.ll_submit_add)
    LinearLayout mAddLL;            //增加数量
    @Bind(R.id.tv_order_count)
    TextView mCountTV;              //数量
    @Bind(R.id.et_submit_content)
    EditText mContentET;            //订单内容
    @Bind(R.id.submit_order_address_rl)
    RelativeLayout RVSubmitOrder;   //选择收货地址
    @Bind(R.id.tv_addr_name_and_phone)
    TextView namePhoneTV;           //选择收货地址:姓名和电话
    @Bind(R.id.tv_addr_addr)
    TextView mAddrTV;               //选择收货地址:地址
    @Bind(R.id.submit_tv)
    TextView submitTV;              //提交订单
    @Bind(R.id.freight_big)
    TextView freightBigTV;          //运费-大整数部分
    @Bind(R.id.freight_small)
    TextView freightSmallTV;        //运费-小数部分(不包含小数点“.”)
    @Bind(R.id.unit_price_big)
    TextView UnitPriceBigTV;        //单价-大整数部分
    @Bind(R.id.unit_price_small)
    TextView UnitPriceSmallTV;      //单价-小数部分(不包含小数点“.”)
    @Bind(R.id.total_big)
    TextView TotalBigTV;            //总计-大整数部分
    @Bind(R.id.total_small)
    TextView TotalSmallTV;          //总计-小数部分(不包含小数点“.”)
    @Bind(R.id.newspaper_name)
    TextView newspaperName;         //商品名称

    /**
     * Taken from the "type" argument and sent unchanged as newspaperType.
     */
    private String orderType;       //报刊类型
    private NewsPaperDetail.NewspaperEntity newspaper;  //报刊实体
    /**
     * Starts as the user's default address and is replaced by a code-200 event; its ID decides
     * where the order is delivered.
     */
    private AddrInfo.MemberReceivesBean receiver;

    /**
     * A null args becomes an empty Bundle, but initViews still reads "newspaper" and "type" from
     * it, so callers must supply both.
     */
    static public SubmitOrderFragment newInstance(Bundle args) {
        SubmitOrderFragment fragment = new SubmitOrderFragment();
        args = (args == null ? new Bundle() : args);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        setTitleText("提交订单");
        // initData and onSubmitClick both read receiver, so this assignment has to happen before
        // either of them runs.
        receiver = UserInfoManager.getInstance().getDefaultAddress(getContext());
        newspaper = getArguments().getParcelable("newspaper");//报纸实体
        orderType = getArguments().getString("type");//报刊类型

        newspaperName.setText(newspaper.getName());

        // Prices are rounded to two decimal places, turned into text and split on the decimal
        // point, so both halves always exist.
        String[] unitPriceStr = splitPrice(newspaper.getMoney() + "");
        UnitPriceBigTV.setText(unitPriceStr[0] + ".");
        UnitPriceSmallTV.setText(unitPriceStr[1]);

        String[] freightStr = splitPrice(newspaper.getFreightMoney() + "");
        freightBigTV.setText(freightStr[0] + ".");
        freightSmallTV.setText(freightStr[1]);

        // For example, money 2.5, freight 10 and the layout's count text "1" give 2.5 × 1 + 10 =
        // 12.5, shown as "12." and "5". The count text must parse as an int.
        String[] totalStr = splitPrice((newspaper.getMoney() * Integer.parseInt(mCountTV.getText().toString())
                + newspaper.getFreightMoney()) + "");
        TotalBigTV.setText(totalStr[0] + ".");
        TotalSmallTV.setText(totalStr[1]);

        RVSubmitOrder.setOnClickListener(this::onAddressClick);
        submitTV.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public void initData() {
        mReduceLL.setOnClickListener(this::onReduceClick);
        mAddLL.setOnClickListener(this::onAddClick);
        namePhoneTV.setText(receiver.getConsignee() + " " + receiver.getReceivingCall());
        mAddrTV.setText(receiver.getReceivingArea() + " "
                + receiver.getReceivingStreet() + " " + receiver.getReceivingAdress());
    }

    final void onAddressClick(View view) {
        Navigator.openSettings(getContext(), 15);
    }

    final void onReduceClick(View view) {
        // 数量
        int num = Integer.parseInt(mCountTV.getText().toString());
        // The count never drops below 1; at 1 the click changes nothing.
        if (num > 1) {
            num--;
            mCountTV.setText("" + num);
            // The total is rebuilt from the text just written, using the same formula as
            // initViews.
            String[] num2 = splitPrice((newspaper.getMoney() * Integer.parseInt(mCountTV.getText().toString())
                    + newspaper.getFreightMoney()) + "");
            TotalBigTV.setText(num2[0] + ".");
            TotalSmallTV.setText(num2[1]);
        }
    }

    void onAddClick(View view) {
        int num = Integer.parseInt(mCountTV.getText().toString());
        // The check comes before the increment, so a count of 1000 still becomes 1001, which is
        // the largest reachable value.
        if (num <= 1000) {
            num++;
            mCountTV.setText("" + num);
            String[] num2 = splitPrice((newspaper.getMoney() * Integer.parseInt(mCountTV.getText().toString())
                    + newspaper.getFreightMoney()) + "");
            TotalBigTV.setText(num2[0] + ".");
            TotalSmallTV.setText(num2[1]);
        }
    }

    /**
     * The note is trimmed, the count is sent as the text shown, and the receiver's ID selects the
     * address. ApiClient reports back through submitCallback.
     */
    final void onSubmitClick(View view) {
        String content = mContentET.getText().toString().trim();
        Map<String, String> data = ParamsFactory.getInstance().createParams();
        data.put("newspaperId", newspaper.getID() + "");
        data.put("number", mCountTV.getText().toString());
        data.put("memberReceiveId", receiver.getID() + "");
        data.put("newspaperType", orderType);
        data.put("paydesc", content);
        ApiClient.getInstance(getContext()).request(33, data, submitCallback, getContext());
    }

    private RequestCallback<CommentResult> submitCallback = new RequestCallback<CommentResult>() {
        @Override
        public void onSuccess(CommentResult result) {
            // Only status "00001" counts as success. It opens settings page 16, the same number
            // UserSettingsFragment's onMyOrdersClick opens, and finishes the host activity so
            // going back does not return to this form. Any other status shows the server's result
            // text.
            if (result.getStatus().equals("00001")) {
                ToastUtil.show(getContext(), "订单提交成功");
                Navigator.openSettings(getActivity(), 16);
                getActivity().finish();
            } else {
                ToastUtil.show(getContext(), result.getResult());
            }
        }

        @Override
        public void onFailure() {
            // A failed request only shows a toast; the form keeps its state, so the user can
            // submit again.
            ToastUtil.show(getContext(), "提交失败，请稍后重试");
        }
    };

    @Override
    public void onEventMainThread(BaseEvent event) {
        super.onEventMainThread(event);
        // 收货地址已选择
        if (event.eventCode == 200) {
            // The event data is cast to an address bean, so every code-200 event must carry one.
            // The next submit uses the new receiver's ID, and the text follows the same format as
            // initData.
            receiver = (AddrInfo.MemberReceivesBean) event.eventData;
            namePhoneTV.setText(receiver.getConsignee() + " " + receiver.getReceivingCall());
            mAddrTV.setText(receiver.getReceivingArea() + " "
                    + receiver.getReceivingStreet() + " " + receiver.getReceivingAdress());
        }
    }

    /**
     * 按小数点拆分价格
     */
    private String[] splitPrice(String price) {
        // Rounds to cents, then splits the Double's text at the point. For example, "2.999" gives
        // 299.9, rounded to 300, then 3.0, split into "3" and "0". "12.5" stays 12.5 and gives
        // "12" and "5", so a trailing zero in the cents is not shown.
        return String.valueOf(Math.round(Double.parseDouble(price) * 100) / 100.0).split("\\.");
    }
}
