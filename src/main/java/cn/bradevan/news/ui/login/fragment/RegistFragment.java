/*
 * Registration screen. It checks a phone number, a code and a password, asks the injected
 * LoginRequester for a verification code and then a registration, and handles the replies through
 * CommentView callbacks. initViews injects presenter and paramsFactory, and initData connects the
 * get-code and commit buttons to onSendCodeClick and onRegisterClick. Replies arrive in
 * onCommentLoaded, onCommentSubmitted and onRegistLoaded. A registration reply with status "00001"
 * stores the member as JSON under "user_info", then opens the main screen.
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
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.CommentResult;
import com.example.remote.custom.domain.RegistResult;

import java.util.Map;

import javax.inject.Inject;

@FragmentLayout(layoutId = R.layout.fragment_regist, hideTitleBar = false)
public class RegistFragment extends BaseFragment implements CommentContract.CommentView{

    /**
     * Set through injection in initViews and used for every request the click handlers and
     * onCommentLoaded send.
     */
    @Inject
    LoginRequester presenter;
    @Inject
    ParamsFactory paramsFactory;
    @Bind(R.id.tv_login_commit)
    TextView loginTV;
    @Bind(R.id.login_get_code)
    TextView getCodeTV;
    @Bind(R.id.et_bind_code)
    EditText codeET;
    @Bind(R.id.et_bind_phone)
    EditText phoneNumET;
    @Bind(R.id.et_bind_psw)
    EditText pswET;

    public static RegistFragment newInstance(Bundle data){
        RegistFragment fragment = new RegistFragment();
        if(data==null)
            data = new Bundle();
        fragment.setArguments(data);
        return fragment;
    }


    @Override
    protected void initViews() {
        RemoteComponent tingRemote = ((CbmdApplication)getActivity().getApplication()).getRemoteComponent();
        // Must complete before any handler runs, since every handler reads presenter and
        // paramsFactory.
        DaggerAuthComponent.builder()
                .remoteComponent(tingRemote)
                .bindModule(new CommentModule(getActivity(), this))
                .build()
                .injectRegist(this);
    }

    @Override
    protected void initData() {
        // The get-code button leads to onSendCodeClick and the commit button to onRegisterClick.
        getCodeTV.setOnClickListener(RegistFragmentCodeClickListener.create(this));
        loginTV.setOnClickListener(RegistFragmentCommitClickListener.create(this));

    }

    @Override
    public void onRequestFinished() {

    }

    // Validates the phone number and starts the verification code request
    final void onSendCodeClick(View v){
        // Only emptiness and length are checked. An empty entry gets the first prompt, a
        // 10-character entry gets the second, and any 11-character entry, digits or not, is sent
        // to loadLogin as "mobile".
        String phoneNum = phoneNumET.getText().toString().trim();
        if(TextUtils.isEmpty(phoneNum)){
            ToastUtil.show(getContext(), "请输入手机号");
        }else if(phoneNum.length() != 11){
            ToastUtil.show(getContext(), "请输入11位手机号");
        }else{
            Map<String, String> map = paramsFactory.createParams();
            map.put("mobile", phoneNum);
            presenter.loadLogin(map);
        }
    }

    // Validates the form and submits the registration
    void onRegisterClick(View v){
        // Only the password and then the code are required, in that order, so with both empty the
        // password prompt is shown. The trimmed phone value goes into the map as it is.
        String phone = phoneNumET.getText().toString().trim();
        String code = codeET.getText().toString().trim();
        String psw = pswET.getText().toString().trim();
        if(TextUtils.isEmpty(psw)){
            ToastUtil.show(getContext(), "请输入密码");
        }else if(TextUtils.isEmpty(code)){
            ToastUtil.show(getContext(), "请输入验证码");
        }else{
            Map<String, String> map = paramsFactory.createParams();
            map.put("mobile", phone);
            map.put("checkCode", code);
            map.put("passwd", psw);
            // Device details are added to the same map. Appending "" turns the version name into a
            // string, and a null name becomes "null". The version code is converted the same way.
            map.put("deviceType", "android");
            map.put("deviceId", "0123456789");
            map.put("deviceVersion", AppInfoUtils.getVersionName()+"");
            map.put("marketType", MarketUtils.getMarketType(getActivity().getApplicationContext()));
            map.put("versionNum", AppInfoUtils.getVersionCode(getContext())+"");
            presenter.register(map);
        }
    }

    @Override
    public void onCommentLoaded(CommentResult result) {
        // Any status other than "00001" shows the result text. On "00001" the phone field is read
        // again and a second request with type "1" goes to submitComment, so an edit to the field
        // between the two requests changes the number sent.
        if(!result.getStatus().equals("00001")){
            ToastUtil.show(getContext(), result.getResult());
        }else{
            String phoneNum = phoneNumET.getText().toString().trim();
            Map<String, String> map = paramsFactory.createParams();
            map.put("mobile", phoneNum);
            map.put("type", "1");
            presenter.submitComment(map);
        }
    }

    @Override
    public void onCommentSubmitted(CommentResult result) {
        // Status "00001" shows the code-sent prompt; any other status shows the returned result
        // text.
        if(result.getStatus().equals("00001")){
            ToastUtil.show(getContext(), "验证码发送成功");
        }else{
            ToastUtil.show(getContext(), result.getResult());
        }
    }

    @Override
    public void onRegistLoaded(RegistResult result) {
        if(result.getStatus().equals("00001")){
            // The member is serialized with fastjson and written under "user_info" before
            // Navigator.openMain runs, so the stored value is in place before the screen changes.
            String json = JSON.toJSONString(result.getMember());
            AppPrefs.putString(getContext(), "user_info", json);
            Navigator.openMain(getContext());
        }else {
            ToastUtil.show(getContext(), result.getResult());
        }
    }
}
