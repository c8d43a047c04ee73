/*
 * Shows news columns as swipeable tabs. initData builds the Dagger component to inject the
 * presenter and params factory, then onRetry asks the presenter for the column list. onSuccess
 * takes the columns to show either from the server list or from the cached "label_shown"
 * preference. It feeds them to the SlidingTabLayout titles and to a ViewPager whose pages are
 * HomeListFragment instances. The column lists are shared between onSuccess, the pager adapter and
 * the tab and page listeners, and EventBus events reset or hide the tab indicator.
 */
package cn.bradevan.news.ui.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import cn.bradevan.news.R;
import cn.bradevan.news.core.CbmdApplication;
import cn.bradevan.news.manager.Navigator;
import cn.bradevan.news.presenter.HomePresenter;
import cn.bradevan.news.ui.home.callback.HomeContract;
import cn.bradevan.news.ui.home.fragment.HomeListFragment;
import cn.bradevan.news.ui.home.inject.CategoryModule;
import cn.bradevan.news.ui.home.inject.DaggerHomeComponent;
import cn.bradevan.news.widget.flyco.OnTabSelectListener;
import cn.bradevan.news.widget.flyco.SlidingTabLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.example.mylib.data.event.BaseEvent;
import com.example.mylib.ui.BaseEventFragment;
import com.example.mylib.ui.FragmentLayout;
import com.example.mylib.ui.skin.SkinUtils;
import com.example.mylib.utils.AppPrefs;
import com.example.mylib.utils.log.AppLog;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.NewsColumnInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentLayout(
        layoutId = R.layout.fragment_home
        ,hideTitleBar = false,useEventBus = true)
public class HomeFragment extends BaseEventFragment implements HomeContract.CategoryDataSource{

    @Inject HomePresenter presenter;

    @Bind(R.id.vp_home)
    ViewPager homeVP;
    @Bind(R.id.stl_home_title)
    SlidingTabLayout homeSTL;
    @Bind(R.id.iv_home_label)
    ImageView mLabelTV;
    /**
     * Copy of the shown columns that the tab and page listeners use to turn a position into a
     * column.
     */
    List<NewsColumnInfo.ColumnslistEntity> pageColumns = new ArrayList<>();//存放分页列表显示的标签队列
    private ColumnPagerAdapter pagerAdapter;
    @Inject ParamsFactory dataService;

    public static HomeFragment newInstance(Bundle args){

        HomeFragment homeFragment = new HomeFragment();
        // A null argument bundle is replaced by an empty one, so this fragment always has
        // arguments.
        homeFragment.setArguments(args == null ? new Bundle() : args);


        return homeFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so that a skin change made while the fragment was paused is picked
        // up; when the skin is not the default, night colors are used for the text and the
        // indicator.
        boolean b = SkinUtils.isDefaultSkin(getContext());
        AppLog.log("SKIN", "skin is default : " + b);
        if (!b) {
            homeSTL.setTextUnselectColor(getResources().getColor(R.color.tv_sub_night));
            homeSTL.setTextSelectColor(getResources().getColor(R.color.theme_tc_night));
            homeSTL.setIndicatorColor(getResources().getColor(R.color.skin_red_night));
        } else {

            homeSTL.setTextUnselectColor(getResources().getColor(R.color.tv_sub));
            homeSTL.setTextSelectColor(getResources().getColor(R.color.theme_tc));
            homeSTL.setIndicatorColor(getResources().getColor(R.color.skin_red));
        }
    }

    /**
     * Indicator size passed to SlidingTabLayout; the listeners reapply it after selection changes,
     * and event 400 overrides it with zero.
     */
    private float indicatorHeight = 3;
    private float indicatorWidth = 10;

    @Override
    public void initViews() {

        homeSTL.setTextUnselectColor(getResources().getColor(R.color.tv_sub));
        homeSTL.setTextSelectColor(getResources().getColor(R.color.theme_tc));
        homeSTL.setIndicatorColor(getResources().getColor(R.color.skin_red));
        homeSTL.setIndicatorHeight(indicatorHeight);
        homeSTL.setIndicatorWidth(indicatorWidth);
        homeSTL.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                AppLog.log("TABTRACE", "----- onTabSelect -----");
                homeSTL.setIndicatorHeight(indicatorHeight);
                homeSTL.setIndicatorWidth(indicatorWidth);
            }

            @Override
            public void onTabReselect(int position) {
                AppLog.log("TABTRACE", "----- onTabReselect -----");
                homeSTL.setIndicatorHeight(indicatorHeight);
                homeSTL.setIndicatorWidth(indicatorWidth);
                // ask the list of the reselected column to refresh
                int id = pageColumns.get(position).getID();
                // The reselected column's ID is posted as event 500; this fragment also receives
                // that event in onEventMainThread and restores the indicator size there.
                BaseEvent event = new BaseEvent();
                event.eventCode = 500;
                event.eventData =(int) id;
                de.greenrobot.event.EventBus.getDefault().post(event);
            }
        });
    }
    @Override
    public void initData() {
        // Injection must finish before onRetry, which uses both injected fields, presenter and
        // dataService.
        RemoteComponent remoteComponent = ((CbmdApplication)(getActivity().getApplication())).getRemoteComponent();
        DaggerHomeComponent.builder().remoteComponent(remoteComponent)
                .categoryModule(
                        new CategoryModule(getActivity(),this)
                )
                .build().inject(this);

        onRetry();
        mLabelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onEditLabelsClick(view);
            }
        });
        homeVP.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
               // Saves the name of the column now on screen under "curr_label", the same key
               // onSuccess sets to the first column.
               String name =  pageColumns.get(position).getColumnName();
               AppPrefs.put(getContext(),"curr_label",name);
               homeSTL.setIndicatorHeight(indicatorHeight);
               homeSTL.setIndicatorWidth(indicatorWidth);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void onEditLabelsClick(View v) {
        Navigator.openHomeFragment(getContext());
    }

    /**
     * allColumns holds either the server list or the parsed cache; visibleColumns is the list the
     * pager adapter reads directly.
     */
    List<NewsColumnInfo.ColumnslistEntity> allColumns = null;
    List<NewsColumnInfo.ColumnslistEntity> visibleColumns = new ArrayList<>();//存放分页列表显示的标签队列
    @Override
    protected void onRetry() {
        super.onRetry();
        presenter.requestColumns(dataService.createParams());
    }
    @Override
    public void onSuccess(NewsColumnInfo allCategoryInfo) {

        hideLoading();
        // The server list is checked by the CreateTime of its first column against the stored
        // "label_update_time"; the cached shown labels are reused only when they exist and that
        // time is unchanged.
        String cacheUpdateTime = (String) AppPrefs.get(getContext(), "label_update_time", "");
        String lastUpdateTime =  allCategoryInfo.getColumnslist().get(0).getCreateTime();
        //检查标签列表是否需要更新
        List<NewsColumnInfo.ColumnslistEntity> remindersLabels = new ArrayList<>();
        List<NewsColumnInfo.ColumnslistEntity> recommandLabels = new ArrayList<>();
        String construstLabels = (String)AppPrefs.get(getContext(), "label_shown", "");
        if(!TextUtils.isEmpty(construstLabels) && lastUpdateTime.equals(cacheUpdateTime)) {//不需要更新标签
            allColumns = JSONArray.parseArray(construstLabels, NewsColumnInfo.ColumnslistEntity.class);
        }else{//需要更新标签
            allColumns = allCategoryInfo.getColumnslist();
            // With eight or more columns, the first eight become the shown labels and the rest are
            // saved as "label_recommend"; with fewer, all columns are shown and no recommendation
            // list is written.
            if(allColumns.size()>=8) {
                for(int i = 0;i<8;i++){
                    // Once three or more labels are collected, a business column is inserted at
                    // index 2 instead of appended: for A, B, C followed by business D, the order
                    // becomes A, B, D, C.
                    if(allColumns.get(i).getIsBusiness()==1){
                        //加入首页第3位的标签
                        if( remindersLabels.size()>2)
                            remindersLabels.add(2,allColumns.get(i));
                        else remindersLabels.add(allColumns.get(i));
                    }else{
                        remindersLabels.add(allColumns.get(i));
                    }
                }
                AppPrefs.put(getContext(), "label_shown", JSON.toJSONString(remindersLabels));
                int recommandsize = allColumns.size();
                for (int i = 8; i < recommandsize; i++) {
                    recommandLabels.add(allColumns.get(i));
                }
                AppPrefs.put(getContext(), "label_recommend", JSON.toJSONString(recommandLabels));

            }else {
                for (int i = 0; i < allColumns.size(); i++) {
                    remindersLabels.add(allColumns.get(i));
                }
                AppPrefs.put(getContext(), "label_shown", JSON.toJSONString(remindersLabels));
            }
            // The new update time is saved only after the shown list, so the next call finds a
            // matching time together with the cached labels.
            AppPrefs.put(getContext(),"label_update_time",lastUpdateTime);
        }//end if label update

        visibleColumns.clear();
        // remindersLabels stays empty on the cached path, so the parsed cache list is shown as it
        // is.
        if(remindersLabels.size()==0) {
            visibleColumns.addAll(allColumns);
        }else {
            visibleColumns.addAll(remindersLabels);
        }
        String name =  visibleColumns.get(0).getColumnName();
        AppPrefs.put(getContext(),"curr_label",name);
        String[] labels = new String[visibleColumns.size()];
        for(int i =0;i<visibleColumns.size();i++){
            labels[i] = visibleColumns.get(i).getColumnName();
        }

        pageColumns.clear();
        pageColumns.addAll(visibleColumns);

        // The adapter keeps a reference to visibleColumns itself, so on later calls refilling that
        // list and notifying is enough; the tab titles are rebuilt from labels each time.
        if(pagerAdapter == null) {
            pagerAdapter = new ColumnPagerAdapter(getChildFragmentManager(),visibleColumns);
            homeVP.setAdapter(pagerAdapter);
        } else {
            pagerAdapter.notifyDataSetChanged();
        }
        homeSTL.setViewPager(homeVP, labels);
        // Both the pager and the tabs return to the first column, which matches the "curr_label"
        // set above.
        homeVP.setCurrentItem(0);
        homeSTL.setCurrentTab(0);
    }

    @Override
    public void onFailure() {
        showError();
    }
    @Override
    public void onEventMainThread(BaseEvent event){
        super.onEventMainThread(event);
        // Codes 100 and 300 are ignored, 500 restores the indicator and 400 hides it by setting
        // its size to zero; any other code reloads the column list.
        if(event.eventCode == 100||event.eventCode== 300){
            // these events need no handling here
        }else  if (event.eventCode == 500){
            homeSTL.setIndicatorHeight(indicatorHeight);
            homeSTL.setIndicatorWidth(indicatorWidth);
        }else if (event.eventCode == 400){
            homeSTL.setIndicatorHeight(0);
            homeSTL.setIndicatorWidth(0);
        } else {
            AppLog.log("TRACE", "刷新标签");
            onRetry();
        }
    }

    /**
     * Pager adapter that builds a HomeListFragment for each column.
     */
    private class ColumnPagerAdapter extends FragmentStatePagerAdapter {
        List<NewsColumnInfo.ColumnslistEntity> columns = new ArrayList<>();
        public ColumnPagerAdapter(FragmentManager fm,List<NewsColumnInfo.ColumnslistEntity> columns) {
            super(fm);
            this.columns = columns;
        }

        @Override
        public int getCount() {
            return columns.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes notifyDataSetChanged drop every existing page and
            // rebuild it through getItem, so the pages follow the new column order.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return columns.get(position).getColumnName();
        }

        /**
         * Each page gets a new argument bundle holding the column name as "title" and its ID as
         * "PARAM_ID".
         */
        @Override
        public Fragment getItem(int position) {

            NewsColumnInfo.ColumnslistEntity objEn = columns.get(position);
            int columnsId = objEn.getID();
            String name = objEn.getColumnName();
            AppLog.log("TRACE_HOME","build new fragment");

            Bundle bundle = new Bundle();
            bundle.putString("title",name);
            bundle.putInt("PARAM_ID",columnsId);
            return HomeListFragment.newInstance(bundle);
        }
    }

}
