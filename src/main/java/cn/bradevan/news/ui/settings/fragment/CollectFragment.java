/*
 * Shows the user's saved items as a paged list with load-more. initViews first injects the loader
 * and params factory through a Dagger component built from the application's remote component. It
 * then turns on load-more and sends item taps to a screen chosen by item type. onRetry asks the
 * loader for the page held in page. Replies come back through onCollectLoaded, which appends rows
 * and advances page, or through onFailed, which shows the error view.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import cn.bradevan.news.R;
import cn.bradevan.news.core.CbmdApplication;
import cn.bradevan.news.manager.Navigator;
import cn.bradevan.news.presenter.CollectLoader;
import cn.bradevan.news.ui.settings.contract.CollectContract;
import cn.bradevan.news.ui.settings.adapter.CollectListAdapter;
import cn.bradevan.news.ui.settings.di.CollectModule;
import cn.bradevan.news.ui.settings.di.DaggerCollectComponent;
import cn.bradevan.news.util.PipeFields;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.mylib.ui.BaseListFragment;
import com.example.mylib.ui.FragmentLayout;
import com.example.mylib.utils.log.AppLog;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.CollectInfo;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 新闻咨询
 */
@FragmentLayout(layoutId = R.layout.fragment_home_list, lazyLoad = false)
public class CollectFragment extends BaseListFragment<CollectInfo.MemberCollectionsBean, CollectListAdapter>
        implements CollectContract.CollectCallback {

    /**
     * Filled from the "PARAM_ID" argument in initData; it is 0 when that argument is absent,
     * because Bundle.getInt returns 0 for a missing key.
     */
    private int paramId;

    @Inject CollectLoader collectPresenter;
    @Inject ParamsFactory apiService;

    @Bind(R.id.rv_container)
    RecyclerView mHomeListRV;

    public static CollectFragment newInstance(Bundle arguments) {
        CollectFragment homeListFragment = new CollectFragment();
        if (null == arguments) arguments = new Bundle();
        homeListFragment.setArguments(arguments);
        return homeListFragment;
    }

    @Override
    public void initViews() {
        super.initViews();
        CbmdApplication application = (CbmdApplication) (getActivity().getApplication());
        RemoteComponent remoteComponent = application.getRemoteComponent();
        // Injection must run before initList and before any load, because onRetry uses the
        // injected presenter and params factory.
        DaggerCollectComponent.builder()
                .initialize(remoteComponent)
                .collectModule(new CollectModule(getActivity(), this))
                .build()
                .inject(this);

        setLoadMoreEnabled(true);

        mHomeListRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                CollectInfo.MemberCollectionsBean item = ((List<CollectInfo.MemberCollectionsBean>) dataList).get(position);
                // Types other than 0, 1, 2 and 3 match no branch, so tapping such an item opens
                // nothing.
                int itemType = item.getType();

                // the item type decides which screen is opened
                if (itemType == 0) {
                    Navigator.openHomeDetail(getFragmentActivity(), item.getID());
                } else if (itemType == 1) {
                    Navigator.openAppreciate(getFragmentActivity(), item.getID());
                } else if (itemType == 2 || itemType == 3) {
                    // Types 2 and 3 open the content screen with the title, abstract, ID, the
                    // picture list parsed from pics and content, and the comment count.
                    Navigator.openHomeContent(getFragmentActivity(),
                            item.getTitle(),
                            item.getAbstract(),
                            item.getID(),
                            PipeFields.parsePicInfos(item.getPics(), item.getContent()),
                            item.getCommentNums());
                }
            }
        });
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        paramId = arguments.getInt("PARAM_ID");
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mHomeListRV;
    }

    @Override
    public void onRetry() {
        Map<String, String> params = apiService.createParams();
        // Example: with page at 3, the request sends pageIndex "3" and pageSize "20". page changes
        // only in onCollectLoaded after a non-empty reply, so a failed request asks for the same
        // page again on the next onRetry.
        params.put("pageIndex", "" + page);
        params.put("pageSize", "" + 20);
        collectPresenter.loadCollect(params);
    }

    @Override
    public void onCollectLoaded(CollectInfo collectInfo) {
        AppLog.log("TRACE", new Object[]{collectInfo.toString()});
        stopRefreshWithDelay();
        List<CollectInfo.MemberCollectionsBean> dataList = collectInfo.getMemberCollections();
        // A null list is treated like an empty one. If no rows have been loaded yet, only the
        // empty view is shown, and load-more is neither ended nor completed.
        if (dataList == null || dataList.size() == 0) {
            // 目标页无数据，提示空视图
            if (adapter.getData().size() == 0) {
                showEmptyView();
            } else {
                List<CollectInfo.MemberCollectionsBean> objects = ((List<CollectInfo.MemberCollectionsBean>) (adapter.getData()));
                AppLog.log("target List size : " + objects.size());
                if (objects.size() == 0) showEmptyView();
                // With rows already shown, an empty reply means there are no further pages, so
                // load-more is ended and page is left unchanged.
                adapter.loadMoreEnd();
                finishLoading();
            }
        } else {
            if (null != dataList && dataList.size() > 0) {
                // this.dataList is the fragment's list; the local dataList of the same name holds
                // only the rows of this reply.
                this.dataList.addAll(dataList);
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
            }
            // page advances once per non-empty reply, so the next onRetry asks for the following
            // page.
            page++;
            finishLoading();
        }
    }

    @Override
    public void onFailed() {
        // page is not touched here, so a later onRetry asks for the same page again.
        showError();
    }
}
