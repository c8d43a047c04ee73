/*
 * Adds a new receiving address, or edits an existing one when a "receiverinfo" parcelable is in
 * the arguments. initViews injects the address request and the params factory, fills the form from
 * that receiver and routes the right-hand title button to saveAddress. saveAddress checks the five
 * fields in order and sends either an update that carries the receiver's id or an add request,
 * taking isDefault from defaultChecked, which follows the switch. When the status is "00001",
 * onCommentLoaded closes the activity with result code 1.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.Bind;

import cn.bradevan.news.R;
import cn.bradevan.news.core.CbmdApplication;
import cn.bradevan.news.presenter.CommentRequest;
import cn.bradevan.news.ui.settings.contract.CommentContract;
import cn.bradevan.news.ui.settings.di.AcctModule;
import cn.bradevan.news.ui.settings.di.DaggerAddrAddComponent;
import cn.bradevan.news.widget.SwitchButton;

import com.example.mylib.ui.BaseFragment;
import com.example.mylib.ui.FragmentLayout;
import com.example.mylib.utils.ToastUtil;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.AddrInfo;
import com.example.remote.custom.domain.CommentResult;

import java.net.URLEncoder;
import java.util.Map;

import javax.inject.Inject;

@FragmentLayout(layoutId = R.layout.fragment_addr_add)
public class AddrAddFragment extends BaseFragment implements CommentContract.CommentCallback {
    @Bind(R.id.et_addr_add_name)
    EditText nameET;
    @Bind(R.id.et_addr_add_phone)
    EditText phoneET;
    @Bind(R.id.et_addr_add_area)
    EditText areaET;
    @Bind(R.id.et_addr_add_street)
    EditText streetET;
    @Bind(R.id.et_addr_add_detail)
    EditText detailET;
    @Bind(R.id.et_addr_add_default)
    SwitchButton defaultSB;

    @Inject
    CommentRequest addressPresenter;
    @Inject
    ParamsFactory paramsProvider;

    /**
     * Follows the switch state and is sent as "1" or "0" in the isDefault parameter.
     */
    private boolean defaultChecked;

    /**
     * Null when adding a new address; when editing, its ID makes saveAddress choose update over
     * add.
     */
    private AddrInfo.MemberReceivesBean receiver;

    public static AddrAddFragment newInstance(Bundle args) {

        AddrAddFragment fragment = new AddrAddFragment();
        // Arguments are never null, so the getParcelable call in initViews needs no null check.
        fragment.setArguments(args == null ? new Bundle() : args);
        return fragment;
    }

    @Override
    protected void initViews() {
        RemoteComponent remoteComponent = ((CbmdApplication) getActivity().getApplication()).getRemoteComponent();
        DaggerAddrAddComponent.builder()
                .initialize(remoteComponent)
                .addrAddModule(new AcctModule(getActivity(), this))
                .build()
                .inject(this);

        setTitleText("添加地址");
        setRightText("确定");
        setRightClickListener(this::saveAddress);


        // An existing receiver means the page edits that address instead of adding one
        receiver = getArguments().getParcelable("receiverinfo");
        if (receiver != null) {
            // Each getter value is appended to "" so that setText always receives a String,
            // whatever type the getter returns.
            nameET.setText(receiver.getConsignee() + "");
            phoneET.setText(receiver.getReceivingCall() + "");
            areaET.setText(receiver.getReceivingArea() + "");
            streetET.setText(receiver.getReceivingStreet() + "");
            detailET.setText(receiver.getReceivingAdress() + "");
            // The listener is set later, in initData, so the flag is set here too.
            if (receiver.getIsDefault() == 1) defaultSB.setChecked(true);
            defaultChecked = receiver.getIsDefault() == 1;
        }
    }

    void saveAddress(View view) {
        String name = nameET.getText().toString().trim();
        String phone = phoneET.getText().toString().trim();
        String area = areaET.getText().toString().trim();
        String street = streetET.getText().toString().trim();
        String detail = detailET.getText().toString().trim();

        // The checks run in field order and stop at the first empty field, so only one toast
        // appears; with both name and area empty, only the name prompt is shown.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show(getContext(), "请输入收货人姓名");
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(getContext(), "请输入收货人手机号");
        } else if (TextUtils.isEmpty(area)) {
            ToastUtil.show(getContext(), "请输入所在地区");
        } else if (TextUtils.isEmpty(street)) {
            ToastUtil.show(getContext(), "请输入街道");
        } else if (TextUtils.isEmpty(detail)) {
            ToastUtil.show(getContext(), "请输入详细地址");
        } else {

            Map<String, String> params = paramsProvider.createParams();
            params.put("consignee", URLEncoder.encode(name));
            // Unlike the other text fields, the phone number is put into the params as it is,
            // without URL encoding.
            params.put("receivingCall", phone);
            params.put("receivingArea", URLEncoder.encode(area));
            params.put("receivingStreet", URLEncoder.encode(street));
            params.put("receivingAdress", URLEncoder.encode(detail));
            // Sends "1" when the switch is on and "0" otherwise.
            params.put("isDefault", defaultChecked ? "1" + "" : "0" + "");
            if (receiver != null) {
                // The edited address's id tells the update which record to change; when there is
                // no receiver, no id is sent and addAddress is called instead.
                params.put("memberReceiveId", receiver.getID() + "");
                addressPresenter.updateAddress(params);
            } else {
                addressPresenter.addAddress(params);
            }
        }
    }

    void onDefaultChanged(CompoundButton compoundButton, boolean isChecked) {
        defaultChecked = isChecked;
    }

    @Override
    protected void initData() {
        // From here on, every toggle updates defaultChecked, so saveAddress always sends the
        // switch's current state.
        defaultSB.setOnCheckedChangeListener(this::onDefaultChanged);
    }

    @Override
    public void onCommentLoaded(CommentResult addrInfo) {
        if (addrInfo.getStatus().equals("00001")) {
            ToastUtil.show(getContext(), "保存成功");
            // Result code 1 goes back to the launching screen; any other status keeps the form
            // open and shows the reply's result text.
            getActivity().setResult(1);
            getActivity().finish();
        } else {
            ToastUtil.show(getContext(), addrInfo.getResult());
        }
    }

    @Override
    public void onRequestFinished() {
        // Shows one fixed failure message without looking at any reply data.
        ToastUtil.show(getContext(), "保存失败,请重试");
    }
}
