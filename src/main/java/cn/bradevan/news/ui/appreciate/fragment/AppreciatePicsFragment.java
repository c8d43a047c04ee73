/*
 * Shows a paged list of picture entries of the type given by the PARAM_TYPE argument, and opens
 * the content screen for a tapped entry. initViews injects the loader and the parameter factory
 * through a Dagger component built on the application's RemoteComponent, with this fragment passed
 * in as the AppreciateCallback. onRetry asks for one page of that type. onLoaded appends the
 * result to dataList and moves page forward, and onComplete ends the loading display.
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
import cn.bradevan.news.ui.appreciate.adapter.AppreciatePicsAdapter;
import cn.bradevan.news.ui.appreciate.callback.AppreciateContract;
import cn.bradevan.news.ui.appreciate.di.AppreciateModule;
import cn.bradevan.news.ui.appreciate.di.DaggerAppreciateComponent;
import cn.bradevan.news.util.PipeFields;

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
public class AppreciatePicsFragment extends BaseListFragment<AppreciateInfo.NewslistEntity, AppreciatePicsAdapter> implements AppreciateContract.AppreciateCallback {
    @Inject
    AppreciateLoader presenter;

    @Inject
    ParamsFactory params;

    @Bind(R.id.rv_recommended)
    RecyclerView mRV;

    /**
     * Read from the PARAM_ID argument in initData; if that key is absent, Bundle.getInt returns 0.
     */
    private int paramId;

    /**
     * A missing PARAM_TYPE argument yields 0, so requests then send type 0.
     */
    private int paramType;

    /**
     * A null argument Bundle becomes an empty one, so the getInt calls in initViews and initData
     * return 0 instead of failing on null.
     */
    public static AppreciatePicsFragment newInstance(Bundle args) {
        AppreciatePicsFragment fragment = new AppreciatePicsFragment();
        args = args == null ? new Bundle() : args;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Requires the application to be CbmdApplication; presenter and params are null until
        // inject(this) completes.
        RemoteComponent remoteComponent = ((CbmdApplication) getActivity().getApplication()).getRemoteComponent();
        DaggerAppreciateComponent.builder()
                .initialize(remoteComponent)
                .module(new AppreciateModule(getActivity(), this))
                .build()
                .inject(this);

        // paramType is read after injection and before any request, because onRetry sends it
        // as the "type" parameter.
        paramType = getArguments().getInt("PARAM_TYPE");
        showLoading(true);
        mRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                AppreciateInfo.NewslistEntity data = dataList.get(position);
                // Hands the content screen the title, abstract, ID and comment count, plus picture
                // info parsed from the entry's pics and content fields.
                Navigator.openHomeContent(getContext(),data.getTitle(),data.getAbstract(),data.getID(),PipeFields.parsePicInfos(data.getPics(),data.getContent()),data.getCommentNums());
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
        // Starts from a fresh parameter map and adds the type, the current page and a page size of
        // 20.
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
        // A null or empty response shows the empty view only when nothing is listed yet; otherwise
        // load-more is marked as ended.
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
            // page moves forward only after a non-empty response, for example from 2 to 3, so the
            // next onRetry asks for the following page.
            page++;
            finishLoading();
        }

    }

    @Override
    public void onComplete() {
        // Clears the loading state set by showLoading(true) in initViews.
        hideLoading();
    }
}
