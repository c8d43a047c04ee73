/*
 * Lets the user pick a province from a fixed list and saves the choice to the user profile.
 * initViews injects the update request and the params factory through the settings component.
 * initData fills the list and installs the tap handler. A tap sends the chosen name in an update
 * request and remembers its row in selectedIndex. The reply arrives in onCommentLoaded, which
 * writes the same name into the stored user_info JSON and closes the activity, so provinces and
 * selectedIndex must not change between the tap and the reply.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.os.Bundle;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import cn.bradevan.news.R;
import cn.bradevan.news.core.CbmdApplication;
import cn.bradevan.news.presenter.SettingInfoRequest;
import cn.bradevan.news.ui.settings.LocAdapter;
import cn.bradevan.news.ui.settings.contract.FeedbackContract;
import cn.bradevan.news.ui.settings.di.AcctSettingsComponent;
import cn.bradevan.news.ui.settings.di.AddrAddModule;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.mylib.ui.BaseFragment;
import com.example.mylib.ui.FragmentLayout;
import com.example.mylib.ui.WrapContentLinearLayoutManager;
import com.example.mylib.ui.widget.DividerDecoration;
import com.example.mylib.utils.AppPrefs;
import com.example.mylib.utils.ToastUtil;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.CommentResult;
import com.example.remote.custom.domain.RegistResult;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentLayout(layoutId = R.layout.fragment_loc)
public class AcctLocFragment extends BaseFragment implements FeedbackContract.FeedbackCallback {
    @Bind(R.id.rv_loc)
    RecyclerView mLocRV;

    @Inject
    SettingInfoRequest profilePresenter;
    @Inject
    ParamsFactory paramsProvider;

    /**
     * Row of the last tapped province; onCommentLoaded reads it back to find the name it stores,
     * so a second tap before the first reply changes what gets saved.
     */
    private int selectedIndex;

    /**
     * Built in initData and shared by the adapter and the tap handler, so a row position and a
     * list index always refer to the same entry.
     */
    private List<String> provinces;

    public static AcctLocFragment newInstance(Bundle args) {

        AcctLocFragment fragment = new AcctLocFragment();
        fragment.setArguments(args == null ? new Bundle() : args);
        return fragment;
    }

    @Override
    protected void initViews() {

        // paramsProvider and profilePresenter stay null until this inject call; the fragment
        // passes itself into the module along with its activity.
        RemoteComponent remoteComponent = ((CbmdApplication) getActivity().getApplication()).getRemoteComponent();
        AcctSettingsComponent.builder()
                .applicationComponent(remoteComponent)
                .settingsModule(new AddrAddModule(getActivity(), this))
                .build()
                .inject(this);

        setTitleText("地区");
    }

    @Override
    protected void initData() {
        mLocRV.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false));
        mLocRV.addItemDecoration(new DividerDecoration(getActivity(), 0));
        mLocRV.addOnItemTouchListener(new OnItemClickListener() {

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                 // Stored before the request goes out so that the reply handler can look up the
                 // same province without any data coming back in the reply.
                 selectedIndex = position;
                Map<String, String> params = paramsProvider.createParams();
                // URLEncoder.encode without a charset argument uses the platform default charset,
                // so the name is sent as percent-escaped bytes rather than as raw characters.
                params.put("areaProvince", URLEncoder.encode(provinces.get(position)));
                profilePresenter.updateInfo(params);
            }
        });
        // The order of these 34 entries sets both the row order on screen and the index each tap
        // maps to, so inserting or reordering entries changes which name a position means.
        provinces = new ArrayList<>();
        provinces.add("北京市");
        provinces.add("天津市");
        provinces.add("上海市");
        provinces.add("重庆市");
        provinces.add("河北省");
        provinces.add("河南省");
        provinces.add("云南省");
        provinces.add("辽宁省");
        provinces.add("黑龙江省");
        provinces.add("湖南省");
        provinces.add("安徽省");
        provinces.add("山东省");
        provinces.add("江苏省");
        provinces.add("浙江省");
        provinces.add("江西省");
        provinces.add("湖北省");
        provinces.add("甘肃省");
        provinces.add("山西省");
        provinces.add("内蒙古");
        provinces.add("陕西省");
        provinces.add("吉林省");
        provinces.add("福建省");
        provinces.add("贵州省");
        provinces.add("广东省");
        provinces.add("青海省");
        provinces.add("西藏省");
        provinces.add("四川省");
        provinces.add("海南省");
        provinces.add("台湾省");
        provinces.add("新疆维吾尔自治区");
        provinces.add("广西壮族自治区");
        provinces.add("宁夏回族自治区");
        provinces.add("香港特别行政区");
        provinces.add("澳门特别行政区");
        LocAdapter adapter = new LocAdapter(provinces);
        mLocRV.setAdapter(adapter);
    }

    @Override
    public void onCommentLoaded(CommentResult addrInfo) {
        // Only a status equal to "00001" updates the stored profile and closes the page; any other
        // status shows the reply's result text and leaves the list open for another choice.
        if (addrInfo.getStatus().equals("00001")) {
            // The cached profile is read as JSON, only its province is changed, and it is written
            // back under the same key, so the other fields mapped by MemberEntity are kept.
            String string = (String) AppPrefs.get(getContext(), "user_info", "");
            RegistResult.MemberEntity userInfo = JSON.parseObject(string, RegistResult.MemberEntity.class);
            userInfo.setAreaProvince(provinces.get(selectedIndex));
            String userStr = JSON.toJSONString(userInfo);
            AppPrefs.put(getContext(),"user_info",userStr);
            getActivity().finish();
        } else {
            ToastUtil.show(getContext(), addrInfo.getResult());
        }
    }

    @Override
    public void onRequestFinished() {
        // Shows one fixed save-failure message without looking at any reply data.
        ToastUtil.show(getContext(), "保存个人信息失败，请重试");
    }
}
