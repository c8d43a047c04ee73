/*
 * Lists appreciate entries of the type given by the PARAM_TYPE argument with the video adapter,
 * and opens the appreciate screen for a tapped entry by its ID. initViews injects the loader and
 * the parameter factory through a Dagger component built on the application's RemoteComponent,
 * with this fragment passed in as the AppreciateCallback. onRetry requests one page for that type.
 * onLoaded appends the result to dataList and advances page, and onComplete hides the loading
 * state.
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
public class AppreciateVRFragment extends BaseListFragment<AppreciateInfo.NewslistEntity, AppreciateVideoAdapter> implements AppreciateContract.AppreciateCallback {

    @Inject
    AppreciateLoader presenter;

    @Inject
    ParamsFactory params;

    @Bind(R.id.rv_recommended)
    RecyclerView mRV;

    /**
     * Set from the PARAM_ID argument in initData; it is 0 when the key is absent.
     */
    private int paramId;

    private int paramType;

    /**
     * A null args value is swapped for an empty Bundle, so later getInt reads return 0 instead of
     * failing on null.
     */
    public static AppreciateVRFragment newInstance(Bundle args) {
        AppreciateVRFragment fragment = new AppreciateVRFragment();
        args = args == null ? new Bundle() : args;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The cast requires the application to be CbmdApplication; presenter and params remain
        // null until inject(this) returns.
        RemoteComponent remoteComponent = ((CbmdApplication) getActivity().getApplication()).getRemoteComponent();
        DaggerAppreciateComponent.builder()
                .initialize(remoteComponent)
                .module(new AppreciateModule(getActivity(), this))
                .build()
                .inject(this);

        // Read after injection and before any request, because onRetry sends it as the type
        // parameter; a missing key gives type 0.
        paramType = getArguments().getInt("PARAM_TYPE");
        showLoading(true);
        mRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes dataList, which onLoaded fills page by page.
                AppreciateInfo.NewslistEntity data = dataList.get(position);
                // Only the entry's ID is passed on.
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
        // Each call builds a new map with the type, the current page and a page size of 20.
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
        // A null or empty list leaves only the empty view when nothing is listed yet; if items
        // already exist, load-more is ended instead.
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
            // page increases only after a non-empty response, so if page is 3 when a page of
            // entries arrives, the next onRetry sends pageIndex 4.
            page++;
            finishLoading();
        }

    }

    @Override
    public void onComplete() {
        hideLoading();
    }
}
