/*
 * Collects a phone number and a verification code and hands both to the next screen. A get-code
 * click validates the number and calls submitComment with type "3", and onCommentSubmitted reports
 * the outcome as a toast. A next click checks that both fields are filled and calls
 * Navigator.openLoginWithCode with the two strings. This class does not check the code with the
 * server.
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

import com.example.mylib.ui.BaseFragment;
import com.example.mylib.ui.FragmentLayout;
import com.example.mylib.utils.ToastUtil;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.CommentResult;
import com.example.remote.custom.domain.RegistResult;

import java.util.Map;

import javax.inject.Inject;

@FragmentLayout(layoutId = R.layout.fragment_modify_step1,hideTitleBar = false)
public class ModifyPswStep1Fragment extends BaseFragment implements CommentContract.CommentView {

    @Bind(R.id.et_bind_code)
    EditText codeET;
    @Bind(R.id.tv_login_commit)
    TextView loginTV;
    @Bind(R.id.et_bind_phone)
    EditText phoneNumET;
    @Inject
    LoginRequester loginRequester;
    @Inject
    ParamsFactory requestParams;
    @Bind(R.id.login_get_code)
    TextView getCodeTV;

    /**
     * A null args becomes an empty Bundle; this fragment reads no arguments itself.
     */
    public static ModifyPswStep1Fragment newInstance(Bundle args) {
        ModifyPswStep1Fragment fragment = new ModifyPswStep1Fragment();
        fragment.setArguments(args == null ? new Bundle() : args);
        return fragment;
    }

    @Override
    protected void initViews() {
        RemoteComponent requestComponent = ((CbmdApplication) getActivity().getApplication()).getRemoteComponent();
        // Uses the injectModifyPswStep1 entry of the same component that BindFragment uses,
        // filling loginRequester and requestParams for the click handlers.
        DaggerAuthComponent.builder().remoteComponent(requestComponent).bindModule(new CommentModule(getActivity(), this)).build().injectModifyPswStep1(this);
    }

    @Override
    protected void initData() {
        getCodeTV.setOnClickListener(this::onSendCodeClick);
        loginTV.setOnClickListener(this::onNextClick);
    }

    /**
     * Same phone checks as in BindFragment, but the code request goes straight to submitComment
     * with type "3" instead of through loadLogin.
     */
    final void onSendCodeClick(View view) {
        String phoneStr=phoneNumET.getText().toString().trim();
        String codeStr=codeET.getText().toString().trim();
        if(TextUtils.isEmpty(phoneStr)){
            ToastUtil.show(getContext(),"请输入手机号");
        }else if(phoneStr.length()!=11){
            ToastUtil.show(getContext(),"请输入11位手机号");
        }else {
            Map<String,String> map=requestParams.createParams();
            map.put("mobile",phoneStr);
            map.put("type","3");
            loginRequester.submitComment(map);
        }
    }

    /**
     * The phone is checked before the code, and only for emptiness, so a number of any length
     * passes.
     */
    void onNextClick(View view) {
        String codeStr=codeET.getText().toString().trim();
        String phoneStr=phoneNumET.getText().toString().trim();
        if(TextUtils.isEmpty(phoneStr)){
            ToastUtil.show(getContext(),"请填写手机号");
        }else  if(TextUtils.isEmpty(codeStr)){
            ToastUtil.show(getContext(),"请填写验证码");
        }else {
            Navigator.openLoginWithCode(getContext(),phoneStr,codeStr);
        }
    }

    @Override
    public void onRequestFinished() {

    }

    /**
     * Empty CommentView callback; this step reacts only to onCommentSubmitted.
     */
    @Override
    public void onCommentLoaded(CommentResult result) {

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

    }

}
