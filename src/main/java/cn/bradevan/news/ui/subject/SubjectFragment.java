/*
 * Shows a paged, pull-to-refresh list of subject news entries. The base list fragment drives
 * loading through onRetry, which sends page parameters to the injected SubjectLoader. The loader
 * reports back through the SubjectView callbacks, where each non-empty page is appended and the
 * page counter advanced. Dagger injection happens in initViews, and tapping a row opens that entry
 * by its ID.
 */
package cn.bradevan.news.ui.subject;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import cn.bradevan.news.R;
import cn.bradevan.news.core.CbmdApplication;
import cn.bradevan.news.manager.Navigator;
import cn.bradevan.news.presenter.SubjectLoader;
import cn.bradevan.news.ui.subject.contract.SubjectContract;
import cn.bradevan.news.ui.subject.adapter.SubjectAdapter;
import cn.bradevan.news.ui.subject.di.SubjectComponent;
import cn.bradevan.news.ui.subject.di.SubjectModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.mylib.ui.BaseListFragment;
import com.example.mylib.ui.FragmentLayout;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.Subject;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Configures the base fragment: pull-to-refresh and load-more are on, the title bar is shown, and
 * lazyLoad is off.
 */
@FragmentLayout(layoutId = R.layout.fragment_subject,
        refreshEnabled = true, hideTitleBar = false, loadMoreEnabled = true, lazyLoad = false)
public class SubjectFragment extends BaseListFragment<Subject.NewslistEntity, SubjectAdapter>
        implements SubjectContract.SubjectView {

    @Inject
    SubjectLoader presenter;

    @Inject
    ParamsFactory remote;


    /**
     * A null arguments bundle is replaced with an empty one, so the fragment always has arguments
     * set.
     */
    public static SubjectFragment newInstance(Bundle arguments) {
        SubjectFragment fragment = new SubjectFragment();
        if (arguments == null) {
            arguments = new Bundle();
        }
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void initViews() {
        super.initViews();
        RemoteComponent remoteComponent = ((CbmdApplication) getActivity().getApplication()).getRemoteComponent();

        // Injection runs after super.initView, so presenter and remote stay null until here;
        // onRetry must not run before this.
        SubjectComponent.builder()
                .remoteComponent(remoteComponent)
                .subjectModule(new SubjectModule(getActivity(), this))
                .build().inject(this);

        setRefreshEnabled(true);

        this.mHomeListRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int
                    position) {
                // The tapped position is used as an index into dataList, the list that
                // onSubjectLoaded appends to, and the entry's ID is passed to Navigator.
                Subject.NewslistEntity video = dataList.get(position);
                Navigator.openAppreciate(getFragmentActivity(), video.getID());
            }
        });
    }


    @Override
    public void initData() {

    }


    @Bind(R.id.rv_container)
    RecyclerView mHomeListRV;

    @Override
    protected RecyclerView getRecyclerView() {
        return mHomeListRV;
    }

    @Override
    public void onRetry() {
        Map map = remote.createParams();
        // page is sent as a string and grows only after a non-empty page arrives, so a retry after
        // an error or an empty reply asks for the same index again; each request asks for 20 rows.
        map.put("pageIndex", "" + page);
        map.put("pageSize", "20");

        presenter.loadSubject(map);
    }



    /**
     * Refresh is stopped first for every reply. An empty or missing list shows the empty view if
     * the adapter has no rows yet, and otherwise tells the adapter that no more pages exist. A
     * non-empty list is appended, the adapter is refreshed and load-more is marked complete.
     */
    @Override
    public void onSubjectLoaded(Subject subject) {
        stopRefreshWithDelay();
        List<Subject.NewslistEntity> data = subject.getNewslist();
        if (data == null || data.size() == 0) {
            if ( adapter.getData().size() == 0)  {
                showEmptyView();
            } else {
                adapter.loadMoreEnd();
            }

        } else {
            if (data != null && data.size() > 0) {
                dataList.addAll(data);
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
            }
            // Example: after a page of 20 rows fetched at page n, page becomes n+1, so the next
            // onRetry asks for pageIndex n+1.
            page++;
            hideLoading();
        }
    }


    @Override
    public void onLoadError() {
        showError();
    }
}
