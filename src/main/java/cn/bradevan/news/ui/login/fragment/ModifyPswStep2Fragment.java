/*
 * Second step of a password change. It reads the phone number and code from its arguments, checks
 * that the two new-password entries match, and sends all three through the injected RegistLoader.
 * initViews injects dependencies and reads the arguments, and initData attaches the commit
 * listener. A click runs onSubmitPasswordClick, and the reply comes back in onRegistLoaded, which
 * either opens the main screen or shows the returned text.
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
import cn.bradevan.news.presenter.RegistLoader;
import cn.bradevan.news.ui.login.contract.RegistContract;
import cn.bradevan.news.ui.login.di.DaggerModifyPswComponent;
import cn.bradevan.news.ui.login.di.FindPswModule;

import com.example.mylib.ui.BaseFragment;
import com.example.mylib.ui.FragmentLayout;
import com.example.mylib.utils.ToastUtil;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.RegistResult;

import java.util.Map;

import javax.inject.Inject;

@FragmentLayout(layoutId = R.layout.fragment_modify_step2, hideTitleBar = false)
public class ModifyPswStep2Fragment extends BaseFragment implements RegistContract.RegistView {

    @Inject
    RegistLoader phone;
    @Inject
    ParamsFactory paramsFactory;
    @Bind(R.id.tv_modify_commit)
    TextView commitTV;
    @Bind(R.id.et_modify_psw1)
    EditText psw1ET;
    @Bind(R.id.et_modify_psw2)
    EditText psw2ET;

    private String phone2;
    private String checkCode;

    /**
     * A Bundle is always set, empty when data is null, so getArguments() in initViews is non-null
     * for fragments built through this method.
     */
    public static ModifyPswStep2Fragment newInstance(Bundle data){
        ModifyPswStep2Fragment fragment = new ModifyPswStep2Fragment();
        if(data==null)
            data = new Bundle();
        fragment.setArguments(data);
        return fragment;
    }


    @Override
    protected void initViews() {
        RemoteComponent tingRemote = ((CbmdApplication)getActivity().getApplication()).getRemoteComponent();
        // Injection has to happen before any click, because onSubmitPasswordClick reads
        // paramsFactory and phone.
        DaggerModifyPswComponent.build()
                .remoteComponent(tingRemote)
                .findPswModule(new FindPswModule(getActivity(),  this))
                .build()
                .injectModifyPswStep2(this);
        Bundle bd = getArguments();
        // getString returns null for a missing key, so arguments without "phone" or "code" lead to
        // null values in the submitted map.
        phone2 = bd.getString("phone");
        checkCode = bd.getString("code");
    }


    @Override
    protected void initData() {
        commitTV.setOnClickListener(ModifyPswStep2CommitClickListener.create(this));
    }

    @Override
    public void onRequestFinished() {

    }

    // Checks that both password entries match, then submits the new password
    void onSubmitPasswordClick(View v){
        // Both entries are trimmed, so a blank-only entry counts as empty and "abc " matches
        // "abc". The checks run in order: first entry empty, second entry empty, then mismatch.
        // For example, "abc" and "abd" stop at the mismatch prompt.
        String psw1 = psw1ET.getText().toString().trim();
        String psw2 = psw2ET.getText().toString().trim();
        if(TextUtils.isEmpty(psw1)){
            ToastUtil.show(getContext(), "请输入密码");
        }else if(TextUtils.isEmpty(psw2)){
            ToastUtil.show(getContext(), "请确认密码");
        }else if(!psw1.equals(psw2)){
            ToastUtil.show(getContext(), "请确认2次密码一致");
        }else{
            Map<String, String> map = paramsFactory.createParams();
            map.put("mobile", phone2);
            map.put("checkCode", checkCode);
            map.put("passwd", psw1);
            phone.regist(map);
        }
    }

    @Override
    public void onRegistLoaded(RegistResult result) {
        // getStatus() is called on directly, so the status must be non-null. Only "00001" opens
        // the main screen; any other status shows the result text.
        if(result.getStatus().equals("00001")){
            Navigator.openMain(getContext());
        }else {
            ToastUtil.show(getContext(), result.getResult());
        }
    }
}
