/*
 * Links the social account id received under the argument key "openId" to a phone number,
 * verification code and password. initViews injects the requester and parameter factory and reads
 * that id, and initData wires the get-code and submit views to their handlers. A get-code click
 * validates the number and sends it through loadLogin; a status of "00001" in onCommentLoaded then
 * sends a submitComment request of type "2". A submit click sends the full register map, and on
 * "00001" onRegistLoaded saves the member as JSON under "user_info" and opens the main screen.
 */
package cn.bradevan.news.ui.login.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import cn.bradevan.news.R;
import cn.bradevan.news.core.CbmdApplication;
import cn.bradevan.news.manager.Navigator;
import cn.bradevan.news.presenter.LoginRequester;
import cn.bradevan.news.ui.login.contract.CommentContract;
import cn.bradevan.news.ui.login.di.CommentModule;
import cn.bradevan.news.ui.login.di.DaggerAuthComponent;

import com.alibaba.fastjson.JSON;
import com.example.mylib.ui.BaseFragment;
import com.example.mylib.ui.FragmentLayout;
import com.example.mylib.utils.AppInfoUtils;
import com.example.mylib.utils.AppPrefs;
import com.example.mylib.utils.MarketUtils;
import com.example.mylib.utils.ToastUtil;
import com.example.mylib.utils.log.AppLog;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.CommentResult;
import com.example.remote.custom.domain.RegistResult;

import java.util.Map;

import javax.inject.Inject;

@FragmentLayout(layoutId = R.layout.fragment_bind,hideTitleBar = false)
public class BindFragment extends BaseFragment implements CommentContract.CommentView {

    /**
     * Social account id from the arguments, sent as "openid" with the register request;
     * Bundle.getString returns null when the key is absent, so this can be null.
     */
    private String openId;
    @Bind(R.id.et_bind_code)
    EditText codeET;
    @Bind(R.id.tv_login_commit)
    TextView loginTV;
    @Bind(R.id.et_bind_phone)
    EditText phoneNumET;
    @Bind(R.id.et_bind_psw)
    EditText pswET;
    @Inject
    LoginRequester loginRequester;
    @Inject
    ParamsFactory requestParams;
    @Bind(R.id.login_get_code)
    TextView getCodeTV;

    /**
     * A null args becomes an empty Bundle, so getArguments() in initViews is never null and a
     * missing id only leaves openId null.
     */
    public static BindFragment newInstance(Bundle args) {
        BindFragment fragment = new BindFragment();
        fragment.setArguments(args == null ? new Bundle() : args);
        return fragment;
    }

    @Override
    protected void initViews() {
        RemoteComponent requestComponent = ((CbmdApplication) getActivity().getApplication()).getRemoteComponent();
        // Injection fills loginRequester and requestParams, which every click handler and callback
        // below uses, so it has to run before any of them; CommentModule receives this fragment as
        // its view.
        DaggerAuthComponent.builder().remoteComponent(requestComponent).bindModule(new CommentModule(getActivity(), this)).build().injectBind(this);
        openId=getArguments().getString("openId");
    }

    @Override
    protected void initData() {
        getCodeTV.setOnClickListener(this::onSendCodeClick);
        loginTV.setOnClickListener(this::onBindClick);
    }

    /**
     * Empty input shows one prompt and any length other than 11 shows another, so a 10-character
     * entry is rejected without a request being sent.
     */
    final void onSendCodeClick(View view) {
        String phoneStr=phoneNumET.getText().toString().trim();
        if(TextUtils.isEmpty(phoneStr)){
            ToastUtil.show(getContext(),"请输入手机号");
        }else if(phoneStr.length()!=11){
            ToastUtil.show(getContext(),"请输入11位手机号");
        }else {
            Map<String,String> map=requestParams.createParams();
            map.put("mobile",phoneStr);
            // Only the mobile number goes out here; the type "2" submitComment request is made
            // later, in onCommentLoaded.
            loginRequester.loadLogin(map);
        }
    }

    /**
     * Checks the password first and then the code; the phone field is not validated on this path,
     * so its trimmed text is sent whatever its length.
     */
    void onBindClick(View view) {
        String phoneStr=phoneNumET.getText().toString().trim();
        String codeStr=codeET.getText().toString().trim();
        String pswStr=pswET.getText().toString().trim();
        if(TextUtils.isEmpty(pswStr)){
            ToastUtil.show(getContext(),"请输入密码");
        }else  if(TextUtils.isEmpty(codeStr)){
            ToastUtil.show(getContext(),"请输入验证码");
        }else {
            Map<String,String> map=requestParams.createParams();
            map.put("mobile",phoneStr);
            map.put("checkCode",codeStr);
            map.put("passwd",pswStr);
            map.put("deviceType","android");
            map.put("deviceId","0123456789");
            map.put("deviceVersion",AppInfoUtils.getSystemVersion()+"");
            map.put("marketType", MarketUtils.getMarketType(getActivity().getApplicationContext()));
            map.put("versionNum",AppInfoUtils.getVersionCode(getContext())+"");
            // May be null when the fragment was created without the "openId" argument.
            map.put("openid",openId);
            loginRequester.register(map);
        }
    }

    @Override
    public void onRequestFinished() {

    }

    @Override
    public void onCommentLoaded(CommentResult result) {
        // Any status other than "00001" shows the server's result text and stops. On "00001" the
        // phone field is read again, so a number edited since the click is the one used.
        if (!result.getStatus().equals("00001")) {
            ToastUtil.show(getContext(), result.getResult());
        } else {
            String phoneStr=phoneNumET.getText().toString().trim();
            Map<String,String> map=requestParams.createParams();
            map.put("mobile",phoneStr);
            map.put("type","2");
            loginRequester.submitComment(map);
        }
    }



    @Override
    public void onCommentSubmitted(CommentResult result) {
        // "00001" shows a fixed confirmation toast; any other status shows the server's result
        // text.
        if (result.getStatus().equals("00001")) {
            ToastUtil.show(getContext(), "验证码发送成功");
        } else {
            ToastUtil.show(getContext(), result.getResult());
        }
    }

    @Override
    public void onRegistLoaded(RegistResult result) {
        // On "00001" the member is serialized with fastjson and stored under "user_info", the same
        // key LoginFragment writes, and then the main screen opens; otherwise the server's text is
        // shown.
        if (result.getStatus().equals("00001")){
            String memberJson= JSON.toJSONString(result.getMember());
            AppLog.debug("TRACE_BIND","user info : "+memberJson.toString());
            AppPrefs.putString(getContext(), "user_info",memberJson);
            Navigator.openMain(getContext());
        }else {
            ToastUtil.show(getContext(),result.getResult());
        }
    }

}
