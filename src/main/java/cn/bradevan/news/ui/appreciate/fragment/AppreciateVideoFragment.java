/*
 * Shows a paged list of appreciate entries of the type from the PARAM_TYPE argument with the video
 * adapter, and opens the appreciate screen for a tapped entry's ID. initViews injects the loader
 * and the parameter factory through a Dagger component built on the application's RemoteComponent,
 * with this fragment passed in as the AppreciateCallback, and then shows the loading state.
 * onRetry requests the current page. onLoaded appends entries to dataList and advances page, and
 * onComplete hides the loading indicator.
 */
package cn.bradevan.news.ui.appreciate.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import cn.bradevan.news.R;
import cn.bradevan.news.core.CbmdApplication;
import cn.bradevan.news.manager.Navigator;
import cn.bradevan.news.presenter.AppreciateLoader;
import cn.bradevan.news.ui.appreciate.adapter.AppreciateVideoAdapter;
import cn.bradevan.news.ui.appreciate.callback.AppreciateContract;
import cn.bradevan.news.ui.appreciate.di.AppreciateModule;
import cn.bradevan.news.ui.appreciate.di.DaggerAppreciateComponent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.mylib.ui.BaseListFragment;
import com.example.mylib.ui.FragmentLayout;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.AppreciateInfo;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentLayout(layoutId = R.layout.fragment_recommended,hideTitleBar = false,
        refreshEnabled = true,enableLoadMore = true,enableEmptyView = true)
public class AppreciateVideoFragment extends BaseListFragment<AppreciateInfo.NewslistEntity, AppreciateVideoAdapter> implements AppreciateContract.AppreciateCallback {

    @Inject
    AppreciateLoader presenter;

    @Inject
    ParamsFactory params;

    @Bind(R.id.rv_recommended)
    RecyclerView mRV;

    /**
     * Filled from the PARAM_ID argument in initData; Bundle.getInt returns 0 if the key is
     * missing.
     */
    private int paramId;

    /**
     * Without a PARAM_TYPE argument this is 0, and requests send type 0.
     */
    private int paramType;

    /**
     * Substitutes an empty Bundle for null so that the argument reads in initViews and initData
     * get 0 rather than failing on a null Bundle.
     */
    public static AppreciateVideoFragment newInstance(Bundle args) {
        AppreciateVideoFragment fragment = new AppreciateVideoFragment();
        args = args == null ? new Bundle() : args;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The application must be CbmdApplication for this cast; presenter and params are null
        // until inject(this) finishes.
        RemoteComponent remoteComponent = ((CbmdApplication) getActivity().getApplication()).getRemoteComponent();
        DaggerAppreciateComponent.builder()
                .initialize(remoteComponent)
                .module(new AppreciateModule(getActivity(), this))
                .build()
                .inject(this);

        // Read before any request, since onRetry sends paramType as "type".
        paramType = getArguments().getInt("PARAM_TYPE");
        showLoading(true);
        mRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes dataList, which onLoaded appends each page to; only the entry's
                // ID is passed on.
                AppreciateInfo.NewslistEntity data = dataList.get(position);
                Navigator.openAppreciate(getContext(),data.getID());
            }
        });
    }

    @Override
    public void initData() {
        paramId = getArguments().getInt("PARAM_ID");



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
        // A fresh map from the factory gets the type, the current page and a page size of 20.
        Map<String, String> param = params.createParams();
        param.put("type", paramType + "");
        param.put("pageIndex", page + "");
        param.put("pageSize", 20 + "");
        presenter.loadAppreciate(param);
    }

    @Override
    public void onLoaded(AppreciateInfo data) {
        stopRefreshWithDelay();
        List<AppreciateInfo.NewslistEntity> arrays = data.getNewslist();

        // A null or empty list shows the empty view only if nothing is listed; with existing
        // items, load-more is ended and loading finishes.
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
            // Advances only after a non-empty page, for example from 1 to 2, so the next onRetry
            // sends pageIndex 2.
            page++;
            finishLoading();
        }


    }

    @Override
    public void onComplete() {
        // Ends the loading display that initViews started with showLoading(true).
        hideLoading();
    }
}
