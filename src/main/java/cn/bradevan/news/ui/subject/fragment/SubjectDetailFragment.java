/*
 * Shows one subject's news list, with a header holding its cover image and title. initViews
 * injects the SubjectListLoader and ParamsFactory through SubjectDetailComponent, using this
 * fragment as the detail view. onRetry then requests the current page for the subject id read in
 * initData. Results come back through onDetailLoaded, which appends items and advances the page,
 * or onDetailError, which marks the load-more as failed.
 */
package cn.bradevan.news.ui.subject.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.bradevan.news.R;
import cn.bradevan.news.core.CbmdApplication;
import cn.bradevan.news.manager.Navigator;
import cn.bradevan.news.presenter.SubjectListLoader;
import cn.bradevan.news.ui.subject.contract.SubjectDetailContract;
import cn.bradevan.news.ui.subject.adapter.SubjectDetailAdapter;
import cn.bradevan.news.ui.subject.di.SubjectDetailComponent;
import cn.bradevan.news.ui.subject.di.SubjectDetailModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.mylib.ui.BaseListFragment;
import com.example.mylib.ui.FragmentLayout;
import com.example.mylib.utils.image.ImageLoader;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.SubjectListInfo;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentLayout(layoutId = R.layout.fragment_subject_detail, refreshEnabled = false, loadMoreEnabled = true)
public class SubjectDetailFragment extends BaseListFragment<SubjectListInfo.SpecialNewsListEntity, SubjectDetailAdapter>
    implements SubjectDetailContract.SubjectDetailView {

  @Inject SubjectListLoader presenter;
  @Inject ParamsFactory requestParams;

  @Bind(R.id.rv_container) RecyclerView mHomeListRV;

  /**
   * Read from the arguments in initData; a missing SUBJECT_ID yields 0 and missing strings yield
   * null.
   */
  private long subjectId;
  private String title;
  private String cover;
  private RelativeLayout headerView;

  /**
   * A null argument bundle is replaced with an empty one, so initData never sees null
   * arguments.
   */
  public static SubjectDetailFragment newInstance(Bundle arg) {
    SubjectDetailFragment fragment = new SubjectDetailFragment();
    fragment.setArguments(null == arg ? new Bundle() : arg);
    return fragment;
  }

  /**
   * Injection runs before setupList and before any onRetry call, because onRetry reads presenter
   * and requestParams.
   */
  @Override
  public void initViews() {
    super.initViews();
    RemoteComponent remoteComponent =
        ((CbmdApplication)getActivity().getApplication()).getRemoteComponent();

    // This fragment serves as the SubjectDetailView that the list loader is built with.
    SubjectDetailModule subjectDetailModule =
        new SubjectDetailModule(getContext(), this);

    SubjectDetailComponent.builder()
        .setApplicationComponent(remoteComponent)
        .setSubjectDetailModule(subjectDetailModule).build().inject(this);

    setLoadMoreEnabled(true);
    // Each tapped row is looked up by position in dataList, and its ID opens the detail screen.
    mHomeListRV.addOnItemTouchListener(new OnItemClickListener() {
      @Override public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        SubjectListInfo.SpecialNewsListEntity item = dataList.get(position);
        Navigator.openHomeDetail(getContext(), item.getID());
      }
    });
  }

  @Override public void initData() {
    // Keys must match those the caller puts in the argument bundle.
    subjectId = getArguments().getLong("SUBJECT_ID");
    title = getArguments().getString("PARAM_TITLE");
    cover = getArguments().getString("PARAM_COVER");
    addHeaderView();
  }

  private void addHeaderView() {
    // Inflated without a parent and then registered with the adapter, so the header scrolls with
    // the list.
    headerView = (RelativeLayout) View.inflate(getContext(), R.layout.head_subject_detail_list, null);
    ImageView imageView = (ImageView)headerView.findViewById(R.id.iv_subject_detail);
    TextView textView = (TextView)headerView.findViewById(R.id.tv_subject_detail);
    ImageLoader.load(getContext(), cover, imageView);
    textView.setText(title);
    adapter.addHeaderView(headerView);
  }

  @Override protected RecyclerView getRecyclerView() {
    return mHomeListRV;
  }

  /**
   * For example, subjectId 42 with page 3 sends specialId "42", pageIndex "3" and pageSize "20".
   */
  @Override public void onRetry() {
    Map<String, String> params = requestParams.createParams();
    params.put("specialId", subjectId+"");
    params.put("pageIndex", page+"");
    params.put("pageSize", 20+"");
    presenter.loadSubjectList(params);
  }

  /**
   * A null or empty list means no items arrived: if nothing is shown yet, the empty view appears;
   * otherwise load-more is ended.
   */
  @Override public void onDetailLoaded(SubjectListInfo subjectListInfo) {
    hideLoading();
    List<SubjectListInfo.SpecialNewsListEntity> dataList =
        subjectListInfo.getSpecialNewsList();
    if (dataList == null || dataList.size() == 0) {
      if (adapter.getData().size() == 0) {
        showEmptyView();
      } else {
        adapter.loadMoreEnd();
        finishLoading();
      }
    } else {
      if (dataList != null && dataList.size() > 0) {
        // The local list shadows the field, so this.dataList is needed to append to the list the
        // rows are read from.
        this.dataList.addAll(dataList);
        adapter.notifyDataSetChanged();
        adapter.loadMoreComplete();
      }
      // Page advances only when items arrived, so an empty response leaves the next request
      // unchanged.
      ++page;
      finishLoading();
    }
  }

  /**
   * Page is not advanced, so the next onRetry asks for the same page again.
   */
  @Override public void onDetailError() {
    adapter.loadMoreFail();
    finishLoading();
  }
}
