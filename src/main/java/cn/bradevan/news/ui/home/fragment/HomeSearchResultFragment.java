/*
 * Shows paged news search results for one keyword and opens the result the user taps. initViews
 * injects searchService and requestParams through a component built on the application's
 * RemoteComponent, passing this fragment to PresenterModule, then turns on load-more and installs
 * the item click router. initData reads the keyword from the arguments, onRetry asks searchService
 * for the page at page, and the reply comes back in onSuccess or onFailure. onSuccess appends each
 * non-empty page to dataList and advances page, or ends load-more once a page comes back empty;
 * page, dataList and adapter belong to BaseListFragment.
 */
package cn.bradevan.news.ui.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import cn.bradevan.news.R;
import cn.bradevan.news.core.CbmdApplication;
import cn.bradevan.news.manager.Navigator;
import cn.bradevan.news.presenter.SearchNewsRequest;
import cn.bradevan.news.ui.home.adapter.SearchResultAdapter;
import cn.bradevan.news.ui.home.callback.search;
import cn.bradevan.news.ui.home.inject.HomeSearchResultComponentImpl;
import cn.bradevan.news.ui.home.inject.PresenterModule;
import cn.bradevan.news.util.PipeFields;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.mylib.ui.BaseListFragment;
import com.example.mylib.ui.FragmentLayout;
import com.example.mylib.utils.log.AppLog;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.SearchNewsResult;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Layout is inflated by the base class from this annotation; lazyLoad means onRetry runs on
 * first visibility rather than at creation.
 */
@FragmentLayout(layoutId = R.layout.fragment_home_search_result, hideTitleBar = true, lazyLoad = true)
public class HomeSearchResultFragment extends BaseListFragment<SearchNewsResult.NewsEntity,
        SearchResultAdapter> implements search.DetailPresenter {

    @Inject
    SearchNewsRequest searchService;
    @Inject
    ParamsFactory requestParams;

    @Bind(R.id.rv_container)
    RecyclerView mHomeListRV;

    // 查询关键字
    private String keyword;


    /**
     * A null bundle is swapped for an empty one, so getArguments() in initData is never null.
     */
    public static HomeSearchResultFragment newInstance(Bundle bundle) {
        HomeSearchResultFragment fragment = new HomeSearchResultFragment();
        fragment.setArguments(bundle == null ? new Bundle() : bundle);
        return fragment;
    }

    @Override
    public void initViews() {
        super.initViews();

        setTitleText("搜索新闻");

        RemoteComponent component = ((CbmdApplication) getActivity().getApplication()).getRemoteComponent();
        // Injection must happen here, before onRetry touches searchService or requestParams; both
        // stay null until inject(this) returns.
        HomeSearchResultComponentImpl.builder()
                .remoteComponent(component)
                .presenterModule(new PresenterModule(getActivity(), this))
                .build()
                .inject(this);

        setLoadMoreEnabled(true);

        mHomeListRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes dataList directly, and the entity's type picks the screen:
                // 0 opens the detail page, 1 the appreciate page, and 2 or 3 the content page with
                // pictures parsed from pics and content. Any other type does nothing.
                SearchNewsResult.NewsEntity news = dataList.get(position);
                int type = news.getType();
                if (type == 0) {
                    Navigator.openHomeDetail(getFragmentActivity(), news.getID());
                } else if (type == 1) {
                    Navigator.openAppreciate(HomeSearchResultFragment.this.getFragmentActivity(), news.getID());
                } else if (type == 2 || type == 3) {
                    Navigator.openHomeContent(getFragmentActivity(), news.getTitle(), news.getAbstract(),
                            news.getID(), PipeFields.parsePicInfos(
                                    news.getPics(), news.getContent()), news.getCommentNums());
                }
            }
        });
    }

    @Override
    public void initData() {
        // A missing "PARAM_TARGET" leaves keyword null, which onRetry then sends as the text
        // "null".
        keyword = getArguments().getString("PARAM_TARGET");
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mHomeListRV;
    }

    @Override
    public void onRetry() {
        // Each call asks for the page at the current pageIndex, twenty items per page; pageIndex
        // only advances in onSuccess after a non-empty page.
        Map params = requestParams.createParams();
        params.put("txt", "" + keyword);
        // Values go in as strings. With page at 3 and keyword "rain", the request carries txt
        // "rain", pageIndex "3" and pageSize "20".
        params.put("pageIndex", "" + page);
        params.put("pageSize", "20");
        searchService.searchNews(params);
    }

    @Override
    public void onSuccess(SearchNewsResult searchNewsResult) {
        stopRefreshWithDelay();

        // A null list from getNews() is treated the same as an empty page.
        List<SearchNewsResult.NewsEntity> newsEntityList = searchNewsResult.getNews();

        // 如果当前是最后一页
        if (newsEntityList == null || newsEntityList.size() == 0) {
            // 第一页加载为0的时候
            if (adapter.getData().size() == 0)
                showEmptyView();
                // 其他页加载为0的时候
            else {
                List target = adapter.getData();
                AppLog.debug("target List size : " + target.size());
                if (target.size() == 0) showEmptyView();
                adapter.loadMoreEnd();
                hideLoading();
            }
        } else {
            if (newsEntityList != null && newsEntityList.size() > 0) {
                // Items are appended, so earlier pages stay in the list, and loadMoreComplete
                // marks this load-more round as finished.
                dataList.addAll(newsEntityList);
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
            }
            page ++;
            hideLoading();
        }
    }



    @Override
    public void onFailure() {
        // page is not advanced here, so a later onRetry asks for the same page again.
        showError();
    }
}
