/*
 * Shows a paged list of H5 entries and opens the tapped entry's URL in AdsActivity. initViews
 * builds a Dagger component on the application's RemoteComponent and passes this fragment in as
 * the H5Callback, which injects the loader and the parameter factory. It then shows the loading
 * state and attaches the click handler. onRetry asks the loader for one page, and onLoaded appends
 * the result to dataList and advances page.
 */
package cn.bradevan.news.ui.appreciate.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import cn.bradevan.news.R;
import cn.bradevan.news.core.CbmdApplication;
import cn.bradevan.news.presenter.H5Loader;
import cn.bradevan.news.ui.appreciate.adapter.AppreciateH5ListAdapter;
import cn.bradevan.news.ui.appreciate.callback.H5Contract;
import cn.bradevan.news.ui.appreciate.di.AppreciateH5Module;
import cn.bradevan.news.ui.appreciate.di.DaggerAppreciateH5Component;
import cn.bradevan.news.ui.home.AdsActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.mylib.ui.BaseListFragment;
import com.example.mylib.ui.FragmentLayout;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.H5Info;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentLayout(layoutId = R.layout.fragment_recommended,hideTitleBar = false,
        refreshEnabled = true,enableLoadMore = true,enableEmptyView = true)
public class AppreciateH5Fragment extends BaseListFragment<H5Info.AppH5ListEntity, AppreciateH5ListAdapter> implements H5Contract.H5Callback {

    @Inject
    H5Loader presenter;

    @Inject
    ParamsFactory params;

    @Bind(R.id.rv_recommended)
    RecyclerView mRV;

    /**
     * A null argument Bundle is replaced with an empty one, so getArguments() on the new fragment
     * never returns null.
     */
    public static AppreciateH5Fragment newInstance(Bundle args) {
        AppreciateH5Fragment fragment = new AppreciateH5Fragment();
        args = args == null ? new Bundle() : args;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        super.initViews();

        // The cast requires the host application to be CbmdApplication; presenter and params stay
        // null until inject(this) returns, so onRetry must not run before this point.
        RemoteComponent remoteComponent = ((CbmdApplication) getActivity().getApplication()).getRemoteComponent();
        DaggerAppreciateH5Component.builder()
                .initialize(remoteComponent)
                .module(new AppreciateH5Module(getActivity(), this))
                .build()
                .inject(this);

        showLoading(true);

        mRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is used directly as an index into dataList, the list that onLoaded
                // appends each page to.
                H5Info.AppH5ListEntity h5data = dataList.get(position);
                Intent intent = new Intent(getContext(), AdsActivity.class);
                intent.putExtra("adsurl",h5data.getUrl());
                getActivity().startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mRV;
    }

    @Override
    public void onRetry() {
        // Each request starts from a fresh map from the factory and adds the current page plus a
        // fixed page size of 20.
        Map<String, String> param = params.createParams();
        param.put("pageIndex", page + "");
        param.put("pageSize", 20 + "");
        presenter.loadH5(param);
    }

    @Override
    public void onLoaded(H5Info data) {
        stopRefreshWithDelay();
        List<H5Info.AppH5ListEntity> arrays = data.getAppH5List();
        // A null or empty list means there is nothing more: with no items shown yet only the empty
        // view appears, otherwise load-more is marked as ended.
        if (arrays == null || arrays.size() == 0){
            if (adapter.getData().size() == 0) {
                showEmptyView();
            }else {
                adapter.loadMoreEnd();
                finishLoading();
            }
        }
        else {
            if (arrays != null && arrays.size() > 0) {
                dataList.addAll(arrays);
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
            }
            // page advances only after a non-empty response; for example, if page is 1 when 20
            // entries arrive, the next onRetry sends pageIndex 2, and an empty response leaves it
            // unchanged.
            page++;
            finishLoading();
        }

    }

    @Override
    public void onComplete() {
        // Ends the loading state that initViews started with showLoading(true).
        hideLoading();
    }
}
