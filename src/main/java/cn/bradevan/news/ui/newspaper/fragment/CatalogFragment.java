/*
 * Shows the catalog of one newspaper date as a list and opens a tapped entry in a screen chosen by
 * its type. initViews injects the catalog loader and parameter factory and sets paperDate to
 * today. onRetry builds request parameters with that date and asks the loader. Results come back
 * through showCatalog, which appends them to the shared dataList and ends paging. setPaperDate
 * swaps the date and calls refreshData.
 */
package cn.bradevan.news.ui.newspaper.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import cn.bradevan.news.R;
import cn.bradevan.news.core.CbmdApplication;
import cn.bradevan.news.manager.Navigator;
import cn.bradevan.news.presenter.CatalogLoader;
import cn.bradevan.news.ui.newspaper.adapter.CatalogAdapter;
import cn.bradevan.news.ui.newspaper.callback.CatalogContract;
import cn.bradevan.news.ui.newspaper.inject.CatalogModule;
import cn.bradevan.news.ui.newspaper.inject.DaggerCatalogComponent;
import cn.bradevan.news.util.PipeFields;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.mylib.ui.BaseListFragment;
import com.example.mylib.ui.FragmentLayout;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.CatalogResult;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentLayout(layoutId = R.layout.fragment_catalog,hideTitleBar = false,lazyLoad = true)
public class CatalogFragment extends BaseListFragment<CatalogResult.ElectronicReadingNewsEntity, CatalogAdapter> implements CatalogContract.CatalogView{


    @Inject
    CatalogLoader presenter;
    @Inject
    ParamsFactory api;
    @Bind(R.id.rv_container)
    RecyclerView mRV;

    /**
     * Date sent as the paperDate request parameter, in yyyy-MM-dd form. It stays empty until
     * initViews replaces it with today's date.
     */
    String paperDate="";
    public static CatalogFragment newInstance(Bundle bundle) {
        CatalogFragment fragment = new CatalogFragment();
        // A null bundle is replaced with an empty one, so the fragment always has an arguments
        // Bundle.
        fragment.setArguments(bundle == null ? new Bundle() : bundle);
        return fragment;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mRV;
    }

    @Override
    protected void initViews(){
        super.initViews();
        RemoteComponent remoteComponent = ((CbmdApplication)getActivity().getApplication()).getRemoteComponent();
        // presenter and api stay null until inject(this) runs, so this must happen before onRetry
        // or the click handler use them.
        DaggerCatalogComponent.builder()
                .remoteComponent(remoteComponent)
                .catalogModule(new CatalogModule(getFragmentActivity(), this))
                .build()
                .inject(this);
        // SimpleDateFormat uses the device's default time zone, so "today" is the local calendar
        // day.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        paperDate =formatter.format(curDate);

    }

    @Override
    protected void initData() {

        // The position indexes dataList, so dataList must stay in the same order as the adapter's
        // rows. Type 0 and type 1 open by ID. Types 2 and 3 pass the title, abstract, ID, picture
        // info parsed from pics and content, and the comment count. Any other type does nothing.
        mRV.addOnItemTouchListener(new OnItemClickListener(){
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                CatalogResult.ElectronicReadingNewsEntity item = dataList.get(position);
                int articleType = item.getType();

                if(articleType == 0) { //长文
                    Navigator.openHomeDetail(getFragmentActivity(),item.getID());
                }else if(articleType ==1 ) { //鉴赏
                    Navigator.openAppreciate(getFragmentActivity(),item.getID());
                }else if(articleType ==2 || articleType==3) { //图文
                    Navigator.openHomeContent(getFragmentActivity(), item.getTitle(), item.getAbstract(), item.getID() , PipeFields.parsePicInfos(item.getPics(), item.getContent()),item.getCommentNums());
                }

            }
        });

    }

    @Override
    protected void onRetry() {
        // A fresh map is built for each call, and the date is added on top of whatever the factory
        // supplies.
        Map<String,String> map = api.createParams();
        map.put("paperDate",paperDate);
        presenter.loadCatalog(map);
    }

    @Override
    public void showCatalog(CatalogResult catalog) {
        // An empty or null list shows the empty view only when the adapter holds no data yet;
        // otherwise it just marks paging as finished. A non-empty list is appended to dataList,
        // not swapped in, and loadMoreEnd is called then too, so every load is treated as the last
        // page.
        stopRefreshWithDelay();
        List<CatalogResult.ElectronicReadingNewsEntity> list = catalog.getElectronicReadingNews();
        if(list == null || list.size() ==0){
            if (adapter.getData().size() == 0) {
                showEmptyView();
            } else {
                adapter.loadMoreEnd();
                hideLoading();
            }
        }else{
            if (list != null && list.size() > 0) {
                dataList.addAll(list);
                adapter.notifyDataSetChanged();
                adapter.loadMoreEnd();
            }
            hideLoading();
        }

    }

    /**
     * Shows the base class's error state and issues no new request.
     */
    public void onLoadError() {
        showError();
    }

    /**
     * Changing the date reloads at once; the entries of the old date are cleared first.
     */
    public void setPaperDate(String paperDate){
        // The field is set before refreshData, so any request built afterwards carries the new
        // date.
        this.paperDate = paperDate;
        refreshData();
    }

}
