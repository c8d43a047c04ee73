/*
 * Shows a paged list of newspapers and opens a newspaper's subscribe screen when an item is
 * tapped. page, dataList and adapter are inherited from the base list fragment. onRetry asks the
 * injected presenter for the current page. The presenter answers through onNewsPaperLoaded, which
 * either appends the items and advances page, or shows the empty view or ends load-more when
 * nothing comes back.
 */
package cn.bradevan.news.ui.subscribe.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import cn.bradevan.news.R;
import cn.bradevan.news.manager.Navigator;
import cn.bradevan.news.presenter.NewsPaperRequest;
import cn.bradevan.news.core.CbmdApplication;
import cn.bradevan.news.ui.subscribe.adapter.RecommendedAdapter;
import cn.bradevan.news.ui.subscribe.contract.SubscribeListContract.SubscribeListView;
import cn.bradevan.news.ui.subscribe.di.SubscribeComponentFactory;
import cn.bradevan.news.ui.subscribe.di.SubscribeModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.mylib.ui.BaseListFragment;
import com.example.mylib.ui.FragmentLayout;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.NewsPaper;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentLayout(layoutId = R.layout.fragment_recommended, hideTitleBar = false, refreshEnabled = true, enableLoadMore = true, enableEmptyView = true)
public class RecommendedFragment extends BaseListFragment<NewsPaper.NewspapersEntity, RecommendedAdapter> implements SubscribeListView {

    @Inject
    NewsPaperRequest presenter;
    @Inject
    ParamsFactory apiHelper;

    @Bind(R.id.rv_recommended)
    RecyclerView mRV;

    /**
     * A null args is replaced by an empty Bundle, so getArguments() is never null.
     */
    public static RecommendedFragment newInstance(Bundle args) {
        RecommendedFragment fragment = new RecommendedFragment();
        fragment.setArguments(args == null ? new Bundle() : args);
        return fragment;
    }

    @Override
    public void initViews() {
        super.initViews();

        // Must run before the base list calls onRetry, which uses the injected presenter and
        // apiHelper.
        RemoteComponent serviceComponent = ((CbmdApplication) getActivity().getApplication()).getRemoteComponent();
        SubscribeComponentFactory.builder()
                .remoteComponent(serviceComponent)
                .subscribeModule(new SubscribeModule(getActivity(), this))
                .build().inject(this);

        // The loading state stays on until finishLoading runs after a non-empty page arrives.
        showLoading(true);

        // The tapped position is used as an index into dataList, so it must fall within the items
        // held there.
        mRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The entity's ID is what the subscribe screen receives.
                NewsPaper.NewspapersEntity entity = dataList.get(position);
                Navigator.openSubscribe(getContext(), entity.getID());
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
        // page is sent as a string, and the page size is fixed at 20. That is the size each later
        // page is requested with.
        Map<String, String> params = apiHelper.createParams();
        params.put("pageIndex", "" + page);
        params.put("pageSize", "20");
        presenter.loadNewsPapers(params);
    }

    /**
     * Shows the base list's error view whenever the presenter reports that a request has finished.
     */
    @Override
    public void onRequestFinished() {
        showError();
    }

    @Override
    public void onNewsPaperLoaded(NewsPaper obj) {
        // The refresh indicator is stopped before branching, so it ends on both the empty path and
        // the data path.
        stopRefreshWithDelay();

        List<NewsPaper.NewspapersEntity> list = obj.getNewspapers();
        // An empty list on the first load means there is no data at all. An empty list on a later
        // page means everything has been loaded. A null list is treated the same as an empty one.
        if (list == null || list.size() == 0) {
            if (adapter.getData().size() == 0) {//当首次加载数据时，判空
                showEmptyView();
            } else {
                adapter.loadMoreEnd();//当加载下一页没有数据时，提示已全部加载完毕
            }
        } else {
            if (list != null && list.size() > 0) {
                // New items are appended after those already held, then the adapter is told to
                // redraw and to end its load-more indicator.
                dataList.addAll(list);
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
            }
            // For example, after page 1 is loaded with up to 20 items, the next onRetry asks for
            // page 2.
            page += 1;
            // finishLoading is reached only on this branch. An empty first load goes to the empty
            // view instead.
            finishLoading();
        }
    }
}
