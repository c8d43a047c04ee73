/*
 * Edits the user's display name. initViews injects its dependencies, fills the field from the
 * "name" argument and routes the right-hand title button to saveName. saveName trims the input,
 * rejects empty text with a toast, and sends the encoded name in an update request, keeping the
 * trimmed value in the name field. When the reply's status is "00001", onCommentLoaded copies that
 * value into the stored user_info JSON, posts an event with code 300 on the default EventBus and
 * finishes the activity.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;

import cn.bradevan.news.R;
import cn.bradevan.news.core.CbmdApplication;
import cn.bradevan.news.presenter.SettingInfoRequest;
import cn.bradevan.news.ui.settings.contract.FeedbackContract;
import cn.bradevan.news.ui.settings.di.AcctSettingsComponent;
import cn.bradevan.news.ui.settings.di.AddrAddModule;

import com.alibaba.fastjson.JSON;
import com.example.mylib.data.event.BaseEvent;
import com.example.mylib.ui.BaseFragment;
import com.example.mylib.ui.FragmentLayout;
import com.example.mylib.utils.AppPrefs;
import com.example.mylib.utils.ToastUtil;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.CommentResult;
import com.example.remote.custom.domain.RegistResult;

import de.greenrobot.event.EventBus;

import java.net.URLEncoder;
import java.util.Map;

import javax.inject.Inject;

@FragmentLayout(layoutId = R.layout.fragment_acct_name)
public class AcctNameFragment extends BaseFragment implements FeedbackContract.FeedbackCallback {
    @Bind(R.id.et_acct_name)
    EditText mNameET;

    @Inject
    SettingInfoRequest profilePresenter;
    @Inject
    ParamsFactory paramsProvider;

    /**
     * Trimmed text from the last save attempt; onCommentLoaded stores this value, not whatever the
     * field holds when the reply arrives.
     */
    private String name;

    public static AcctNameFragment newInstance(Bundle args) {

        AcctNameFragment fragment = new AcctNameFragment();
        // Arguments are never null, which lets initViews call getArguments().getString directly.
        fragment.setArguments(args == null ? new Bundle() : args);
        return fragment;
    }

    @Override
    protected void initViews() {
        RemoteComponent remoteComponent = ((CbmdApplication) getActivity().getApplication()).getRemoteComponent();
        AcctSettingsComponent.builder()
                .applicationComponent(remoteComponent)
                .settingsModule(new AddrAddModule(getActivity(), this))
                .build()
                .inject(this);

        setTitleText("姓名");
        setRightText("保存");
        setRightClickListener(this::saveName);
        // Without a "name" argument this is null, and the field starts out with no text.
        String name = getArguments().getString("name");
        mNameET.setText(name);
    }

    void saveName(View view) {
        // Trimming makes input of only spaces count as empty; for example " abc " is both sent and
        // stored as "abc".
        name = mNameET.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show(getContext(), "请输入用户名");
        } else {
            Map<String, String> params = paramsProvider.createParams();
            params.put("name", URLEncoder.encode(name));
            profilePresenter.updateInfo(params);
        }
    }

    @Override
    protected void initData() {
    }
    @Override
    public void onCommentLoaded(CommentResult addrInfo) {
        if (addrInfo.getStatus().equals("00001")) {
            String string = (String) AppPrefs.get(getContext(), "user_info", "");
            RegistResult.MemberEntity userInfo = JSON.parseObject(string, RegistResult.MemberEntity.class);
            userInfo.setName(name);
            String userStr = JSON.toJSONString(userInfo);
            AppPrefs.put(getContext(),"user_info",userStr);
            // The event carries only eventCode 300 and no eventData.
            BaseEvent event = new BaseEvent();
            event.eventCode = 300;
            EventBus.getDefault().post(event);
            getActivity().finish();
        } else {
            ToastUtil.show(getContext(), addrInfo.getResult());
        }
    }

    @Override
    public void onRequestFinished() {
        ToastUtil.show(getContext(), "保存个人信息失败，请重试");
    }
}
