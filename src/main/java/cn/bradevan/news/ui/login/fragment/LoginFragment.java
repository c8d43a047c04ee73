/*
 * Signs the user in either with a phone number and password or through QQ, WeChat or Weibo. Phone
 * login validates the inputs and calls loginByPhone, and onPhoneLoginLoaded stores the member
 * under "user_info" on "00001" and finishes the activity. Each social icon first asks ShareManager
 * for a stored user id; without one it starts authorization, and openIdListener's onComplete
 * supplies the id, so both routes end in loginWithOpenId. The openId field carries that id from
 * the click or the listener to onLoginLoaded, which either stores the member or passes the id on
 * through openLoginWithBundle.
 */
package cn.bradevan.news.ui.login.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import cn.bradevan.news.R;
import cn.bradevan.news.core.CbmdApplication;
import cn.bradevan.news.manager.Navigator;
import cn.bradevan.news.manager.ShareManager;
import cn.bradevan.news.presenter.LoginRequest;
import cn.bradevan.news.ui.login.contract.LoginContract;
import cn.bradevan.news.ui.login.di.DaggerLoginComponent;
import cn.bradevan.news.ui.login.di.LoginModule;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.fastjson.JSON;
import com.example.mylib.ui.BaseFragment;
import com.example.mylib.ui.FragmentLayout;
import com.example.mylib.utils.AppPrefs;
import com.example.mylib.utils.ToastUtil;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.LoginResult;
import com.example.remote.custom.domain.LoginWithPhoneResult;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@FragmentLayout(layoutId = R.layout.fragment_login)
public class LoginFragment extends BaseFragment implements LoginContract.LoginView {

    /**
     * ShareManager instance set in initViews; the three social handlers read stored ids and start
     * authorization through it.
     */
    private ShareManager shareManager;
    @Bind(R.id.tv_login_regist)
    TextView registTV;
    @Bind(R.id.tv_login_findpsw)
    TextView findpswTV;
    @Bind(R.id.iv_login_qq)
    ImageView qqIV;
    @Bind(R.id.iv_login_wechat)
    ImageView wechatIV;
    @Bind(R.id.iv_login_sina)
    ImageView sinaIV;
    @Bind(R.id.tv_login_commit)
    TextView loginTV;
    @Bind(R.id.et_login_phone)
    EditText phoneET;
    @Bind(R.id.et_login_psw)
    EditText pswET;
    @Inject
    LoginRequest loginRequest;
    @Inject
    ParamsFactory requestParams;

    /**
     * Platform user id recorded by the onComplete of each authorization listener.
     */
    private String userId;
    /**
     * Id of the latest social login attempt. Each social click writes it, openIdListener
     * overwrites it after authorization, and onLoginLoaded reads it for the bundle, so it reflects
     * the platform used most recently.
     */
    private String openId;

    public static LoginFragment newInstance(Bundle args) {
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args == null ? new Bundle() : args);
        return fragment;
    }

    @Override
    protected void initViews() {
        setTitleText("登录");
        RemoteComponent requestComponent = ((CbmdApplication) getActivity().getApplication()).getRemoteComponent();
        // Injection fills loginRequest and requestParams, which every login path uses; LoginModule
        // receives this fragment as its view.
        DaggerLoginComponent.builder().remoteComponent(requestComponent).loginModule(new LoginModule(getActivity(), this)).build().injectLogin(this);
        shareManager = ShareManager.getInstance();
    }

    @Override
    protected void initData() {
        qqIV.setOnClickListener(this::qqLogin);
        wechatIV.setOnClickListener(this::wechatLogin);
        sinaIV.setOnClickListener(this::weiboLogin);
        registTV.setOnClickListener(this::onRegisterClick);
        findpswTV.setOnClickListener(this::onFindPasswordClick);
        loginTV.setOnClickListener(this::onLoginClick);
    }

    /**
     * A non-empty stored QQ user id skips authorization and logs in at once; otherwise authorizeQQ
     * runs and openIdListener continues the flow.
     */
    final void qqLogin(View view) {
        openId = shareManager.getPlatformUserId(getContext(), QQ.NAME);
        if (TextUtils.isEmpty(openId)) {
            shareManager.authorizeQQ(getActivity(), openIdListener);
        } else {
            loginWithOpenId(openId);
        }
    }

    /**
     * Same flow as qqLogin, using the WeChat id and authorizeWechat.
     */
    final void wechatLogin(View view) {
        openId = shareManager.getPlatformUserId(getContext(), Wechat.NAME);
        if (TextUtils.isEmpty(openId)) {
            shareManager.authorizeWechat(getActivity(), openIdListener);
        } else {
            loginWithOpenId(openId);
        }
    }

    /**
     * Same flow as qqLogin, using the Weibo id and authorizeWeibo.
     */
    final void weiboLogin(View view) {
        openId = shareManager.getPlatformUserId(getContext(), SinaWeibo.NAME);
        if (TextUtils.isEmpty(openId)) {
            shareManager.authorizeWeibo(getActivity(), openIdListener);
        } else {
            loginWithOpenId(openId);
        }
    }

    final void onRegisterClick(View view) {
        Navigator.openLoginRegister(getContext());
    }

    final void onFindPasswordClick(View view) {
        Navigator.openLoginType3(getContext());
    }

    /**
     * Checks run in order: empty phone, a length other than 11, then empty password, and only the
     * first failing check shows a prompt. An 11-character number with an empty password therefore
     * stops at the third check.
     */
    void onLoginClick(View view) {
        String mobile = phoneET.getText().toString().trim();
        String password = pswET.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.show(getContext(), "请输入手机号");
        } else if (mobile.length() != 11) {
            ToastUtil.show(getContext(), "请输入11位手机号");
        } else if (TextUtils.isEmpty(password)) {
            ToastUtil.show(getContext(), "请输入密码");
        } else {
            Map<String, String> params = requestParams.createParams();
            params.put("mobile", mobile);
            params.put("passwd", password);
            loginRequest.loginByPhone(params);
        }
    }

    /**
     * Receives the result of the authorization started by the social handlers. onComplete copies
     * the platform's user id into userId and openId and logs in with it; errors and cancellations
     * are only logged, so the screen stays as it was.
     */
    PlatformActionListener openIdListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            Log.d("TRACE", "----onComplete" + platform.getDb().getUserId());
            userId = platform.getDb().getUserId();
            // the bind screen needs the id obtained from the authorization
            openId = userId;
            loginWithOpenId(userId);
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            Log.d("TRACE", "----onError");
        }

        @Override
        public void onCancel(Platform platform, int i) {
            Log.d("TRACE", "----onCancel");
        }
    };

    /**
     * The parameter shadows the openId field. The id goes out under key "openid" through
     * loginByPassword, not through loginByPhone.
     */
    private void loginWithOpenId(String openId) {
        Map<String, String> handler = requestParams.createParams();
        handler.put("openid", openId);
        loginRequest.loginByPassword(handler);
    }

    /**
     * Records userId, then sends the platform's token, not its user id, as "authorizationCode" to
     * loginByCode.
     */
    PlatformActionListener tokenListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            Log.d("TRACE", "----onComplete");
            userId = platform.getDb().getUserId();
            Map<String, String> handler = requestParams.createParams();
            handler.put("authorizationCode", platform.getDb().getToken());
            loginRequest.loginByCode(handler);
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            Log.d("TRACE", "----onError");
        }

        @Override
        public void onCancel(Platform platform, int i) {
            Log.d("TRACE", "----onCancel");
        }
    };

    /**
     * Same as tokenListener except that the token goes to register, and an error also prints its
     * stack trace.
     */
    PlatformActionListener altTokenListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            Log.d("TRACE", "----onComplete");
            userId = platform.getDb().getUserId();
            Map<String, String> handler = requestParams.createParams();
            handler.put("authorizationCode", platform.getDb().getToken());
            loginRequest.register(handler);
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            Log.d("TRACE", "----onError" + throwable.getMessage());
            throwable.printStackTrace();
        }

        @Override
        public void onCancel(Platform platform, int i) {
            Log.d("TRACE", "----onCancel");
        }
    };

    @Override
    public void onRequestFinished() {

    }

    @Override
    public void onLoginLoaded(LoginResult result) {
        // A status other than "00001" does nothing here. With "00001" and isBind "1" the member
        // JSON is saved and the activity finishes. Any other isBind shows a long prompt and puts
        // openId in a bundle under "openId", the key BindFragment reads from its arguments.
        if (result.getStatus().equals("00001")) {
            if (result != null && result.getIsBind().equals("1")) {
                //已绑定手机号码，直接登录
                String memberJson = JSON.toJSONString(result.getMember());
                AppPrefs.putString(getActivity(), "user_info", memberJson);
                getActivity().finish();
            } else {
                ToastUtil.showLong(getActivity(), "未绑定手机号，请绑定");
                Bundle bundle = new Bundle();
                bundle.putString("openId", openId);
                Navigator.openLoginWithBundle(getContext(), bundle);
            }
        }
    }

    @Override
    public void onPhoneLoginLoaded(LoginWithPhoneResult result) {
        // Same storage step as the bound social case: on "00001" the member JSON goes under
        // "user_info" and the activity finishes; otherwise the server's text is shown.
        if (result.getStatus().equals("00001")) {
            String memberJson = JSON.toJSONString(result.getMember());
            AppPrefs.putString(getContext(), "user_info", memberJson);
            getActivity().finish();
        } else {
            ToastUtil.show(getContext(), result.getResult());
        }
    }
}
