/*
 * Shows the details of one payment order passed in the arguments and lets the user cancel or pay
 * it. initViews reads the order and chooses the status text from its numeric status. It also
 * splits the unit price, freight and total into whole and fraction parts for paired big and small
 * text views, and fills in the address and order fields. Cancel sends a request through ApiClient
 * and the reply arrives in cancelCallback. Pay starts a PayFragment with the split total, the
 * order number and the name.
 */
package cn.bradevan.news.ui.subscribe.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.bradevan.news.R;
import cn.bradevan.news.manager.Navigator;

import com.example.mylib.ui.BaseEventFragment;
import com.example.mylib.ui.FragmentLayout;
import com.example.mylib.utils.ToastUtil;
import com.example.mylib.utils.log.AppLog;
import com.example.remote.core.ApiClient;
import com.example.remote.core.RequestCallback;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.CommentResult;
import com.example.remote.custom.domain.OrderInfo;

import java.util.Map;

@FragmentLayout(layoutId = R.layout.fragment_order_need_to_pay)
public class OrderWaitToPayFragment extends BaseEventFragment {
    @Bind(R.id.tv_addr_name_and_phone)
    TextView namePhoneTV;

    @Bind(R.id.tv_addr_addr)
    TextView mAddrTV;

    @Bind(R.id.tv_order_count)
    TextView mCountTV;

    @Bind(R.id.order_status)
    TextView mOrderStatus;          //订单状态

    @Bind(R.id.paper_name)
    TextView mPaperName;            //名称

    @Bind(R.id.order_time)
    TextView mOrderTime;            //订单时间

    @Bind(R.id.order_code)
    TextView mOrderCode;            //订单号

    /*取消和支付按钮*/
    @Bind(R.id.btn_layout)
    LinearLayout mBtnLayout;

    /*支付方式*/
    @Bind(R.id.pay_layout)
    RelativeLayout mPayLayout;
    @Bind(R.id.pay_line)
    View mPayLine;


    @Bind(R.id.pay_type)
    TextView mPayType;

    /**
     * Set from the arguments in initViews and read afterward by the cancel and pay handlers.
     */
    private OrderInfo.PayordersBean order;

    @Bind(R.id.cancel_tv)
    TextView CancelTV;

    @Bind(R.id.pay_tv)
    TextView PayTV;

    /*运费*/
    @Bind(R.id.freight_big)
    TextView freightBigTV;

    @Bind(R.id.freight_small)
    TextView freightSmallTV;

    /*单价*/
    @Bind(R.id.unit_price_big)
    TextView UnitPriceBigTV;

    @Bind(R.id.unit_price_small)
    TextView UnitPriceSmallTV;

    /*总计*/
    @Bind(R.id.total_big)
    TextView TotalBigTV;

    @Bind(R.id.total_small)
    TextView TotalSmallTV;



    public static OrderWaitToPayFragment newInstance(Bundle bundle){
        OrderWaitToPayFragment fragment = new OrderWaitToPayFragment();
        // A null bundle becomes an empty one. initViews still requires an "order" Parcelable
        // inside it.
        fragment.setArguments(null==bundle?new Bundle():bundle);
        return fragment;
    }
    @Override
    public void initViews() {
        setTitleText("订单详情");

        // The parcel must be present: the next line calls toString on it straight away.
        order = getArguments().getParcelable("order");
        AppLog.log("ORDER",order.toString());

        // Status 0 to 3 each select a status string. Any other value leaves the status text
        // unchanged. Only status 3 shows the pay-type row and hides the cancel and pay buttons.
        switch (order.getStatus())
        {
            case 0:
                mOrderStatus.setText(getResources().getString(R.string.submit_order_need_to_pay));
                break;
            case 1:
                mOrderStatus.setText(getResources().getString(R.string.submit_order_cancel_pay));
                break;
            case 2:
                mOrderStatus.setText(getResources().getString(R.string.submit_order_pay_fail));
                break;
            case 3:
                mOrderStatus.setText(getResources().getString(R.string.submit_order_pay_success));
                mPayLayout.setVisibility(View.VISIBLE);
                mPayLine.setVisibility(View.VISIBLE);
                mBtnLayout.setVisibility(View.GONE);
                // Pay type 1 shows "微信" and 2 shows "支付宝". Other values leave mPayType's text
                // unchanged.
                if (order.getPayType()==1){
                    mPayType.setText("微信");
                }else  if (order.getPayType()==2){
                    mPayType.setText("支付宝");
                }
                break;
        }
        mPaperName.setText(order.getName());

        // For example, if getMoney() yields 12.5, the string "12.5" splits into "12" and "5". The
        // big view then shows "12." and the small view shows "5".
        String[] price = splitPrice(order.getMoney()+"");
        UnitPriceBigTV.setText(price[0].toString() + ".");
        UnitPriceSmallTV.setText(price[1].toString());

        String[] freight = splitPrice(order.getFreightMoney()+"");
        freightBigTV.setText(freight[0].toString() + ".");
        freightSmallTV.setText(freight[1].toString());

        String[] total = splitPrice(order.getPayMoney()+"");
        TotalBigTV.setText(total[0].toString() + ".");
        TotalSmallTV.setText(total[1].toString());


        mCountTV.setText(""+order.getNumber());
        mOrderTime.setText(order.getCreateTime());
        mOrderCode.setText(order.getOrderNumber());
        namePhoneTV.setText(order.getConsignee() + " " + order.getReceivingCall());
        mAddrTV.setText(order.getReceivingArea()+ " " + order.getReceivingStreet()+ " " +order.getReceivingAdress());
        CancelTV.setOnClickListener(v -> onCancelClick(v));
        // The lambda captures the split total array, so startPayment sends exactly the amounts
        // shown on screen.
        PayTV.setOnClickListener(v -> startPayment(total, v));
    }

    void onCancelClick(View view){
        Map map = ParamsFactory.getInstance().createParams();
        map.put("payorderid",""+order.getID());
        // Sends request code 36 with the order's ID. The result is handled asynchronously by
        // cancelCallback, not here.
        ApiClient.getInstance(getContext()).request(36, map, cancelCallback, getContext());
    }

    void startPayment(String[] totoal,View view){
    Bundle bundle = new Bundle();
    bundle.putString("orderId",""+order.getOrderNumber());

    // The whole part is passed with its trailing dot, for example "12.", matching how TotalBigTV
    // displays it.
    bundle.putString("totalbig",totoal[0]+"." );
    bundle.putString("totalsmall",totoal[1]);
    bundle.putString("name",order.getName());
    start(PayFragment.newInstance(bundle));
    }

    private RequestCallback<CommentResult> cancelCallback = new RequestCallback<CommentResult>() {
        @Override
        public void onSuccess(CommentResult result) {
            // Only the status "00001" counts as a successful cancel; any other status shows the
            // server's result text as a toast. On success, settings opens with 16 and the current
            // activity finishes.
            if (result.getStatus().equals("00001")) {
                ToastUtil.show(getContext(), "订单取消成功");
                Navigator.openSettings(getActivity(),16);
                getActivity().finish();
            } else {
                ToastUtil.show(getContext(), result.getResult());
            }
        }

        @Override
        public void onFailure() {
            // A transport failure shows a generic retry message and leaves the order screen open.
            ToastUtil.show(getContext(), "取消失败，请稍后重试");
        }
    };

    @Override
    public void initData() {}

    private  String[] splitPrice(String price) {
        // The regex "\\." splits on a literal dot; an unescaped "." would match every character.
        String []aStrings = price.split("\\.");
        return aStrings;
    }

}
