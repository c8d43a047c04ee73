/*
 * Shows the collection screen as two swipeable tabs. initViews builds one child fragment per entry
 * of titles and hands them to a FragmentPagerAdapter that reads the fragments list and the titles
 * array. It then links the tab strip to the pager and opens the first tab. The fragments list and
 * titles share indexes, so position i in the adapter gives the i-th fragment together with the
 * i-th title.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import cn.bradevan.news.R;
import cn.bradevan.news.ui.subscribe.fragment.RecommendedFragment;
import cn.bradevan.news.widget.flyco.SlidingTabLayout;

import com.example.mylib.ui.BaseFragment;
import com.example.mylib.ui.FragmentLayout;

import java.util.ArrayList;

/**
 * 我的收藏
 */
@FragmentLayout(layoutId = R.layout.fragment_subscribe)
public class CollectContainerFragment extends BaseFragment {

    @Bind(R.id.stl_subscribe_title)
    SlidingTabLayout SubscribeSTL;
    @Bind(R.id.vp_subscribe)
    ViewPager SubscribeVP;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Order matters here: index 0 gets a CollectFragment and index 1 a RecommendedFragment, and
     * each child receives its tab title under the key "title".
     */
    private final String[] titles = {"新闻咨询", "推荐订阅"};

    public static CollectContainerFragment newInstance(Bundle param) {
        CollectContainerFragment collectContainerFragment = new CollectContainerFragment();
        if (null == param) param = new Bundle();
        collectContainerFragment.setArguments(param);
        return collectContainerFragment;
    }

    @Override
    public void initViews() {
        setTitleText("我的收藏");
        for (String title : titles) {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            if (title.equals(titles[0]))
                fragments.add(CollectFragment.newInstance(bundle));
            else if (title.equals(titles[1]))
                fragments.add(RecommendedFragment.newInstance(bundle));
        }

        // The child fragment manager is used because the pages live inside this fragment rather
        // than directly in the activity.
        PageAdapter adapter = new PageAdapter(getChildFragmentManager());
        SubscribeVP.setAdapter(adapter);
        SubscribeSTL.setViewPager(SubscribeVP, titles);
        SubscribeVP.setCurrentItem(0);
    }

    @Override
    public void initData() {

    }


    private class PageAdapter extends FragmentPagerAdapter {

        public PageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are read by position, so with two titles the only valid positions are 0 and
            // 1.
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
