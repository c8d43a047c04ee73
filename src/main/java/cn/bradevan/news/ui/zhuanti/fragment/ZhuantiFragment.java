/*
 * Shows one special topic's news list and opens an entry by its type when it is tapped. initViews
 * builds a DaggerZhuantiComponent with this fragment as the SubjectView, which sets presenter and
 * remote, then reads the topic id and title from the arguments. onRetry asks the loader for the
 * page held in page. The loader answers through onSubjectLoaded, which appends rows and advances
 * page or shows the empty view, or through onLoadError.
 */
package cn.bradevan.news.ui.zhuanti.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.bradevan.news.R;
import cn.bradevan.news.core.CbmdApplication;
import cn.bradevan.news.manager.Navigator;
import cn.bradevan.news.presenter.ZhuantiLoader;
import cn.bradevan.news.ui.subject.adapter.SubjectAdapter;
import cn.bradevan.news.ui.subject.contract.SubjectContract;
import cn.bradevan.news.ui.subject.di.SubjectModule;
import cn.bradevan.news.ui.zhuanti.di.DaggerZhuantiComponent;
import cn.bradevan.news.util.PipeFields;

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
 * One special topic opened from the home list (NEWS_ID is the special's id, title its name): its
 * news rows page by page; a tap opens the row by its type.
 */
@FragmentLayout(layoutId = R.layout.fragment_subject, hideTitleBar = true, lazyLoad = false)
public class ZhuantiFragment extends BaseListFragment<Subject.NewslistEntity, SubjectAdapter>
        implements SubjectContract.SubjectView {

    @Inject
    ZhuantiLoader presenter;

    @Inject
    ParamsFactory remote;

    private long zhuantiId;

    /**
     * A null Bundle becomes an empty one, so getArguments is not null in initViews; missing keys
     * then read as 0 for NEWS_ID and null for title.
     */
    public static ZhuantiFragment newInstance(Bundle arguments) {
        ZhuantiFragment fragment = new ZhuantiFragment();
        fragment.setArguments(arguments == null ? new Bundle() : arguments);
        return fragment;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return (RecyclerView) rootView.findViewById(R.id.rv_container);
    }

    @Override
    public void initViews() {
        super.initViews();
        // presenter and remote stay null until this chain has run, so onRetry must not run before
        // initViews; the application must be a CbmdApplication or the cast throws.
        RemoteComponent remoteComponent = ((CbmdApplication) getActivity().getApplication()).getRemoteComponent();
        DaggerZhuantiComponent.builder()
                .remoteComponent(remoteComponent)
                .subjectModule(new SubjectModule(getActivity(), this))
                .build().inject(this);

        // The id is kept as a long and sent as a decimal string by onRetry; for example, 42
        // becomes specialId "42".
        zhuantiId = getArguments().getLong("NEWS_ID");
        setTitleText(getArguments().getString("title"));
        getRecyclerView().addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Type 0 opens the detail screen, 1 the appreciate screen, and 2 or 3 the content
                // screen with pictures parsed from pics and content; any other type does nothing
                // on tap.
                Subject.NewslistEntity item = dataList.get(position);
                int articleType = item.getType();
                if (articleType == 0) { //长文
                    Navigator.openHomeDetail(getFragmentActivity(), item.getID());
                } else if (articleType == 1) { //视频
                    Navigator.openAppreciate(getFragmentActivity(), item.getID());
                } else if (articleType == 2 || articleType == 3) { //图文
                    Navigator.openHomeContent(getFragmentActivity(), item.getTitle(), item.getAbstract(), item.getID(), PipeFields.parsePicInfos(item.getPics(), item.getContent()), item.getCommentNums());
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRetry() {
        // Each call starts from a fresh map from remote and adds the topic id, the current page
        // and a fixed page size of 20.
        Map<String, String> map = remote.createParams();
        map.put("specialId", "" + zhuantiId);
        map.put("pageIndex", "" + page);
        map.put("pageSize", "20");
        presenter.loadZhuanti(map);
    }

    @Override
    public void onSubjectLoaded(Subject subject) {
        // Refreshing is stopped whatever the answer holds, so a pull-to-refresh also ends on an
        // empty page.
        stopRefreshWithDelay();
        List<Subject.NewslistEntity> data = subject.getNewslist();
        // An empty page shows the empty view on an empty list, and otherwise ends load-more.
        if (data == null || data.size() == 0) {
            if (dataList.size() == 0) {
                showEmptyView();
            } else {
                adapter.loadMoreEnd();
            }
        } else {
            // Rows are appended, never replaced, and page advances only after a non-empty answer.
            // If page is 1 and 20 rows arrive, page becomes 2; if page 2 then comes back empty,
            // loadMoreEnd runs and page stays 2.
            dataList.addAll(data);
            adapter.notifyDataSetChanged();
            adapter.loadMoreComplete();
            page++;
        }
        hideLoading();
    }

    @Override
    public void onLoadError() {
        // page and dataList are left as they were, so the next onRetry asks for the same page
        // again.
        showError();
    }
}
