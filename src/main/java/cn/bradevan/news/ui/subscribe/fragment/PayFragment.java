/*
 * Shows an order's name and two-part price taken from the fragment arguments, lets the user pick
 * WeChat or Alipay, and starts payment for the order through the injected presenter. The presenter
 * answers through the SubscribePayView callbacks. onWechatPayLoaded fills a PayReq from a JSON
 * string and sends it to the WeChat SDK. onPayLoaded runs the Alipay SDK on a worker thread and
 * posts its result to payHandler, which shows a success dialog or a failure toast. initViews must
 * have run before a pay click, because it injects the presenter and creates wxApi and payReq.
 */
package cn.bradevan.news.ui.subscribe.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import cn.bradevan.news.R;
import cn.bradevan.news.presenter.PayRequest;
import cn.bradevan.news.core.CbmdApplication;
import cn.bradevan.news.ui.subscribe.AlipayResult;
import cn.bradevan.news.ui.subscribe.AuthResult;
import cn.bradevan.news.ui.subscribe.contract.SubscribePayContract.SubscribePayView;
import cn.bradevan.news.ui.subscribe.di.SubscribePayComponent;
import cn.bradevan.news.ui.subscribe.di.SubscribePayModule;

import com.alibaba.fastjson.JSONObject;
import com.example.mylib.data.event.BaseEvent;
import com.example.mylib.ui.BaseEventFragment;
import com.example.mylib.ui.FragmentLayout;
import com.example.mylib.utils.log.AppLog;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.PayResult;
import com.example.remote.custom.domain.WechatPayParam;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import javax.inject.Inject;

@FragmentLayout(layoutId = R.layout.fragment_pay)
public class PayFragment extends BaseEventFragment implements SubscribePayView {

    @Bind(R.id.unit_price_big)
    TextView mBigTV;
    @Bind(R.id.unit_price_small)
    TextView mSmallTV;
    @Bind(R.id.order_name)
    TextView mOrderName;
    @Bind(R.id.ll_wechat_container)
    LinearLayout mWechatTV;
    @Bind(R.id.ll_alipay_container)
    LinearLayout mAlipayTV;
    @Bind(R.id.iv_ali_pay)
    ImageView mAlipayIV;
    @Bind(R.id.iv_wechat_pay)
    ImageView mWechatPayIV;
    @Bind(R.id.pay_tv)
    TextView mPayTV;

    /**
     * Stays null until injection in initViews, and the pay click dereferences it.
     */
    @Inject
    PayRequest payPresenter;
    @Inject
    ParamsFactory apiHelper;

    /**
     * Both are created in initViews. The single payReq is overwritten field by field for each
     * WeChat order rather than rebuilt.
     */
    private IWXAPI wxApi;
    private PayReq payReq;

    /**
     * Read from the "orderId" argument and sent as the "orders" parameter. It is null when the
     * caller did not supply that key.
     */
    private String orderId;
    /**
     * Any value other than "0" is routed to Alipay in onClick.
     */
    private String payType; //0:微信 1:支付宝

    /**
     * A null args is replaced by an empty Bundle, so getArguments() is never null later. The keys
     * read are orderId, name, totalbig and totalsmall.
     */
    public static PayFragment newInstance(Bundle args) {
        PayFragment fragment = new PayFragment();
        fragment.setArguments(args == null ? new Bundle() : args);
        return fragment;
    }

    @Override
    protected void initViews() {
        // The cast requires the application object to be a CbmdApplication. Passing this into the
        // module lets the presenter call back into this fragment's view methods.
        RemoteComponent serviceComponent = ((CbmdApplication) getActivity().getApplication()).getRemoteComponent();
        SubscribePayComponent.builder()
                .remoteComponent(serviceComponent)
                .subscribePayModule(new SubscribePayModule(getContext(), this))
                .build().inject(this);

        // The WeChat API is created without an app id, which is then supplied by registerApp
        // before any sendReq.
        wxApi = WXAPIFactory.createWXAPI(getActivity(), null);
        payReq = new PayReq();
        wxApi.registerApp("WECHAT_APP_ID");

        setTitleText("支付订单");

        orderId = getArguments().getString("orderId");


        // WeChat is the default choice until the user taps the Alipay row.
        payType = "0";
    }

    /**
     * The two row clicks only switch payType and swap which icon shows the pressed drawable. The
     * pay button reads whatever payType holds at that moment. For example, tapping Alipay and then
     * pay sends type "1" through payByAlipay.
     */
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_wechat_container:
                payType = "0";
                mWechatPayIV.setImageResource(R.drawable.ic_def_addr_press);
                mAlipayIV.setImageResource(R.drawable.ic_def_addr);
                break;
            case R.id.ll_alipay_container:
                payType = "1";
                mWechatPayIV.setImageResource(R.drawable.ic_def_addr);
                mAlipayIV.setImageResource(R.drawable.ic_def_addr_press);
                break;
            case R.id.pay_tv:
                // The request parameters start from the factory's common set, and the order id and
                // chosen type are added to them.
                Map<String, String> params = ParamsFactory.getInstance().createParams();
                params.put("orders", orderId);
                params.put("type", payType);
                if (payType.equals("0")) {
                    payPresenter.payByWechat(params);
                } else {
                    payPresenter.payByAlipay(params);
                }
                break;
        }
    }

    @Override
    protected void initData() {
        String name = getArguments().getString("name");
        mOrderName.setText(name);

        String totalBig = getArguments().getString("totalbig");
        String totalSmall = getArguments().getString("totalsmall");
        mBigTV.setText(totalBig);
        mSmallTV.setText(totalSmall);

        // The click listeners are attached only here, so taps before initData runs do nothing.
        mWechatTV.setOnClickListener(this::onClick);
        mAlipayTV.setOnClickListener(this::onClick);
        mPayTV.setOnClickListener(this::onClick);
    }

    @Override
    public void onWechatPayLoaded(WechatPayParam obj) {
        AppLog.log("TRACE", "----------------------------------------------------------");
        JSONObject jsonObject = JSONObject.parseObject(obj.getJsParam());

        String appId = jsonObject.getString("appid");
        AppLog.log("TRACE", "appid:" + appId);
        payReq.appId = appId;

        String partnerId = jsonObject.getString("partnerid");
        AppLog.log("TRACE", "partnerid:" + partnerId);
        payReq.partnerId = partnerId;

        String prepayId = jsonObject.getString("prepayid");
        AppLog.log("TRACE", "prepayid:" + prepayId);
        payReq.prepayId = prepayId;

        String pkg = jsonObject.getString("package");
        AppLog.log("TRACE", "package:" + pkg);
        payReq.packageValue = pkg;

        String noncestr = jsonObject.getString("noncestr");
        AppLog.log("TRACE", "noncestr:" + noncestr);
        payReq.nonceStr = noncestr;

        String timestamp = jsonObject.getString("timestamp");
        AppLog.log("TRACE", "timestamp:" + timestamp);
        payReq.timeStamp = timestamp;

        String sign = jsonObject.getString("sign");
        AppLog.log("TRACE", "sign:" + sign);
        payReq.sign = sign;

        AppLog.log("TRACE", "----------------------------------------------------------");

        // Only sends the request. The payment outcome is not delivered back through this method.
        wxApi.sendReq(payReq);
    }

    @Override
    public void onPayLoaded(final PayResult obj) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                com.alipay.sdk.app.PayTask alipay = new com.alipay.sdk.app.PayTask(getActivity());
                Map<String, String> result = alipay.payV2(obj.getForm(), true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                // sendMessage moves the result onto the handler's thread, the thread that created
                // this fragment, which is where the dialog and toast must be shown.
                payHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    AlipayResult alipayResult = new AlipayResult((Map<String, String>) msg.obj);
                    String resultInfo = alipayResult.getResult();
                    String resultStatus = alipayResult.getResultStatus();
                    // Only status "9000" shows the success dialog, whose button finishes the
                    // hosting activity. Any other status, including null, shows the failure toast
                    // and leaves the screen open.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        new AlertDialog.Builder(getActivity()).setTitle("系统提示")//设置对话框标题
                                .setMessage("支付成功！")//设置显示的内容
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {//添加确定按钮
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {//确定按钮的响应事件
                                        getActivity().finish();
                                    }
                                }).show();
                    } else {
                        Toast.makeText(getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 2:
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus2 = authResult.getResultStatus();

                    // resultStatus 为“9000”且 result_code 为“200”时代表授权成功
                    if (TextUtils.equals(resultStatus2, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(getActivity(), "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(getActivity(), "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Nothing needs resetting when a request ends, because success and failure are handled in the
     * payment callbacks.
     */
    @Override
    public void onRequestFinished() {
    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        // The base handler runs first. Event code 600 then closes the hosting activity.
        super.onEventMainThread(event);

        if (event.eventCode == 600) {
            getActivity().finish();
        }
    }
}
