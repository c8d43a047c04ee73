/*
 * Shows a scrolling list of Info rows and a button that opens the main page. onActivityCreated
 * builds a ShowFragmentComponent from the application's RemoteComponent and a ShowModule wrapping
 * this fragment, and that component injects presenter. initViews attaches a ShowAdapter over
 * dataList, and initData posts reload and wires the button. reload serves items from the shared
 * InfoStoreHolder when it has any; otherwise it asks presenter to fetch.
 */
package cn.bradevan.news.ui.sample;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;

import cn.bradevan.news.R;
import cn.bradevan.news.data.InfoStoreHolder;
import cn.bradevan.news.core.CbmdApplication;
import cn.bradevan.news.manager.Navigator;
import cn.bradevan.news.presenter.SampleInfoRequest;
import cn.bradevan.news.ui.sample.adapter.ShowAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.mylib.ui.BaseFragment;
import com.example.mylib.ui.FragmentLayout;
import com.example.mylib.utils.MarketUtils;
import com.example.mylib.utils.log.AppLog;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.domain.Info;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentLayout(layoutId = R.layout.fragment_show, code = 35433)
public class ShowFragment extends BaseFragment implements ShowContract.View2 {

    public static ShowFragment newInstance(Bundle bundle) {
        ShowFragment instance = new ShowFragment();
        // A null bundle is replaced by an empty one, so getArguments is never null for fragments
        // made here; newInstance() relies on this.
        instance.setArguments((bundle == null) ? new Bundle() : bundle);
        return instance;
    }

    @Inject
    public SampleInfoRequest presenter;

    @Bind(R.id.rv_show)
    RecyclerView showRV;
    @Bind(R.id.btn_crash)
    Button mainPageBtn;



    BaseQuickAdapter adapter;
    /**
     * Empty at first; initViews passes it to ShowAdapter as the list the adapter displays.
     */
    List<Info> dataList = new ArrayList<>();

    public static ShowFragment newInstance() {
        return newInstance(null);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The cast requires the host application to be a CbmdApplication, whose RemoteComponent
        // supplies Context and ApiClient for the presenter.
        RemoteComponent applicationComponent = ((CbmdApplication)getActivity().getApplication()).getRemoteComponent();



        FragmentInjector fragmentInjector = ShowFragmentComponent.builder()
                .applicationComponent(applicationComponent)
                .showModule(new ShowModule(this, getActivity()))
                .build();
        // This assigns presenter, and loadData calls it, so injection must have happened before
        // reload runs.
        fragmentInjector.inject(this);

    }

    @Override
    public void initViews() {
        showRV.setLayoutManager(new LinearLayoutManager(this.getContext()));
        adapter = new ShowAdapter(dataList);
        showRV.setAdapter(adapter);
        showRV.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        AppLog.log("test jenkin build 5 mins period listener again");

        AppLog.log("current channel is : " + MarketUtils.getChannel(getActivity().getApplicationContext()));

    }


    final void reload() {
       loadData();

    }

    @Override
    public void initData() {
        // Posting defers the first load until the RecyclerView's message queue runs the task,
        // after this call returns.
        showRV.post(this::reload);

        mainPageBtn.setOnClickListener(this::openMainPage);
    }

    private void openMainPage(View v) {
        Navigator.openMain(this.getActivity());
    }

    @Override
    public void showData(List<Info> data) {
        // 使用示例数据填充列表
        List<Info> listInfo = new ArrayList<>();

        // Builds 101 items, i from 0 through 100, titled "title 0" to "title 100", and appends
        // them to the adapter.
        for(int i = 0; i <= 100; i++)
        {
            Info info = new Info();
            info.title = "title " + i;
            listInfo.add(info);
        }

        adapter.addData(listInfo);
    }

    @Override
    public void onRequestFinished() {

    }

    private void loadData()
    {
        List<Info> listSampleInfo = InfoStoreHolder.getInstance().getInfos();

        // An empty shared store triggers presenter.loadSampleInfo(); otherwise the stored items go
        // straight to showData, so the server is asked only when nothing is stored. The first
        // branch always logs a size of 0.
        if(listSampleInfo.size() == 0)
        {
            presenter.loadSampleInfo();
            AppLog.log("request data from server:" + listSampleInfo.size());
        }
        else {
            showData(listSampleInfo);
            AppLog.log("request data from master:" + listSampleInfo.size());
        }

    }
}
