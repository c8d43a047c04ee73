/*
 * Lets the user pick a gender, sends it to the server and then mirrors it in the local user info.
 * initViews builds an AcctSettingsComponent with this fragment as the feedback callback, which
 * fills settingInfoRequest and paramsFactory. A tap adds the sex value to the request params and
 * calls updateInfo. The result arrives in onCommentLoaded, which on success rewrites user_info and
 * closes the activity.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import cn.bradevan.news.R;
import cn.bradevan.news.core.CbmdApplication;
import cn.bradevan.news.presenter.SettingInfoRequest;
import cn.bradevan.news.ui.settings.contract.FeedbackContract;
import cn.bradevan.news.ui.settings.di.AcctSettingsComponent;
import cn.bradevan.news.ui.settings.di.AddrAddModule;

import com.alibaba.fastjson.JSON;
import com.example.mylib.ui.BaseFragment;
import com.example.mylib.ui.FragmentLayout;
import com.example.mylib.utils.AppPrefs;
import com.example.mylib.utils.ToastUtil;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.CommentResult;
import com.example.remote.custom.domain.RegistResult;

import java.util.Map;

import javax.inject.Inject;

@FragmentLayout(layoutId = R.layout.fragment_gender)
public class AcctGenderFragment extends BaseFragment implements FeedbackContract.FeedbackCallback {

  @Bind(value = R.id.rl_acct_gendar_male)
  RelativeLayout mMaleRL;

  @Bind(value = R.id.rl_acct_gendar_female)
  RelativeLayout mFemaleRL;

  public static AcctGenderFragment newInstance(Bundle bundle) {
    AcctGenderFragment fragment = new AcctGenderFragment();
    if (bundle == null) {
      bundle = new Bundle();
    }
    fragment.setArguments(bundle);
    return fragment;
  }

  @Inject
  SettingInfoRequest settingInfoRequest;

  @Inject
  ParamsFactory paramsFactory;

  @Override
  protected void initViews() {
    // Injection happens here, and the click handlers rely on both injected fields being set.
    RemoteComponent component = ((CbmdApplication) getActivity().getApplication()).getRemoteComponent();

    AcctSettingsComponent.builder().applicationComponent(component)
        .settingsModule(new AddrAddModule(getActivity(), this))
        .build()
        .inject(this);

    setTitleText("性别");
  }

  final void onMaleClick(View unused) {
    saveSex(true);
  }

  @Override protected void initData() {
    mMaleRL.setOnClickListener(v -> onMaleClick(v));
    mFemaleRL.setOnClickListener(v -> onFemaleClick(v));
  }

  void onFemaleClick(View unused) {
    saveSex(false);
  }

  /**
   * Remembers the last choice so onCommentLoaded stores locally the same value that was sent to
   * the server.
   */
  boolean isMale;
  private void saveSex(boolean isMale) {
    this.isMale = isMale;
    // Only sex is added to the map from paramsFactory before the update request.
    Map<String, String> params = paramsFactory.createParams();
    params.put("sex", isMale ? "男" : "女");
    settingInfoRequest.updateInfo(params);
  }

  @Override public void onCommentLoaded(CommentResult commentResult) {
    String status = commentResult.getStatus();
    // Only status 00001 updates the stored entity and closes the screen; any other status shows
    // the server's result text and leaves the screen open.
    if (status.equals("00001")) {
      RegistResult.MemberEntity entity = JSON.parseObject((String) AppPrefs.getValue(getContext(), "user_info", ""), RegistResult.MemberEntity.class);
      entity.setSex(isMale ? "男" : "女");
      String info = JSON.toJSONString(entity);
      AppPrefs.putValue(getContext(), "user_info", info);
      getActivity().finish();
    } else {
      ToastUtil.show(getContext(), commentResult.getResult());
    }
  }

  @Override public void onRequestFinished() {
    ToastUtil.show(getContext(), "保存个人信息失败，请重试");
  }
}
