/*
 * Shows a paged list of newspapers and opens one on tap. initViews sets the title, injects
 * NewsPaperRequest and ParamsFactory through SubscribeComponentFactory, enables load-more and
 * installs the tap handler, which passes the tapped entry's ID to Navigator.openSubscribe. onRetry
 * requests one page of 20 at the current page. onNewsPaperLoaded appends the rows and advances
 * page, or shows the empty view or ends paging. onRequestFinished shows the error view.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import cn.bradevan.news.R;
import cn.bradevan.news.core.CbmdApplication;
import cn.bradevan.news.manager.Navigator;
import cn.bradevan.news.presenter.NewsPaperRequest;
import cn.bradevan.news.ui.subscribe.adapter.RecommendedAdapter;
import cn.bradevan.news.ui.subscribe.contract.SubscribeListContract;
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

@FragmentLayout(layoutId = R.layout.fragment_recommended, refreshEnabled = true, showDivider = true)
public class MySubscribeFragment extends BaseListFragment<NewsPaper.NewspapersEntity, RecommendedAdapter> implements SubscribeListContract.SubscribeListView {
    /**
     * A null argument becomes an empty Bundle, so the fragment always has arguments.
     */
    public static MySubscribeFragment newInstance(Bundle bundle) {
        MySubscribeFragment fragment = new MySubscribeFragment();
        if (bundle == null) {
            bundle = new Bundle();
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Inject
    NewsPaperRequest subscribePresenter;

    @Inject
    ParamsFactory requestParams;

    @Bind(R.id.rv_recommended)
    RecyclerView mRV;

    @Override
    public void initViews() {
        super.initViews();

        setTitleText("我的订阅");

        // Injection must finish before onRetry uses subscribePresenter and requestParams.
        RemoteComponent component = ((CbmdApplication) getActivity().getApplication()).getRemoteComponent();
        SubscribeComponentFactory.builder()
                .remoteComponent(component)
                .subscribeModule(new SubscribeModule(getActivity(), this))
                .build()
                .injectMySubscribe(this);
        setLoadMoreEnabled(true);

        mRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position indexes dataList, so both must hold the rows in the same
                // order.
                NewsPaper.NewspapersEntity entity = dataList.get(position);
                Navigator.openSubscribe(getContext(), entity.getID());
            }
        });
    }


    public void onRefreshComplete() {
    }


    @Override
    public void initData() {
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mRV;
    }

    @Override
    public void onRetry() {
        // page is read here but only advanced after a non-empty reply, so a retry after an empty
        // or failed reply asks for the same page again.
        Map<String, String> params = requestParams.createParams();
        params.put("pageIndex", "" + page);
        params.put("pageSize", "20");
        subscribePresenter.loadNewsPapers(params);
    }

    @Override
    public void onNewsPaperLoaded(NewsPaper paper) {
        stopRefreshWithDelay();
        List<NewsPaper.NewspapersEntity> list = paper.getNewspapers();
        // With no rows in the reply, an adapter that holds no rows shows the empty view. Otherwise
        // paging is marked finished, and page stays unchanged.
        if (list == null || list.size() == 0) {
            if (adapter.getData().size() == 0) {
                showEmptyView();
            } else {
                adapter.loadMoreEnd();
            }
        } else {
            if (list != null && list.size() > 0) {
                dataList.addAll(list);
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
            }
            // For example, with page at 1 and a page of rows received, page becomes 2 and the next
            // onRetry sends pageIndex=2.
            page++;
            hideLoading();
        }
    }

    @Override
    public void onRequestFinished() {
        // Shows the error view each time the presenter calls this.
        showError();
    }
}
