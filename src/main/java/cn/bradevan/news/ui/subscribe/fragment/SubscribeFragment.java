/*
 * Shows a two-page pager with a tab strip. initViews creates one child fragment per title, hands
 * them to a FragmentPagerAdapter and links the tab strip to the pager. titles drives both the page
 * list and the tab labels, so position i in fragments must line up with titles[i].
 */
package cn.bradevan.news.ui.subscribe.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import cn.bradevan.news.R;
import cn.bradevan.news.ui.settings.fragment.MyOrder2Fragment;
import cn.bradevan.news.widget.flyco.SlidingTabLayout;

import com.example.mylib.ui.BaseFragment;
import com.example.mylib.ui.FragmentLayout;

import java.util.ArrayList;

@FragmentLayout(layoutId = R.layout.fragment_subscribe, hideTitleBar = true)
public class SubscribeFragment extends BaseFragment {

    @Bind(R.id.stl_subscribe_title)
    SlidingTabLayout SubscribeSTL;//标题滑动布局
    @Bind(R.id.vp_subscribe)
    ViewPager SubscribeVP;//内容滑动布局

    /**
     * Filled only in initViews and then read by the adapter by position.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    private final String[] titles = {
            "推荐订阅",
            "我的订单"
    };

    static public SubscribeFragment newInstance(Bundle args) {
        SubscribeFragment fragment = new SubscribeFragment();
        args = (args == null ? new Bundle() : args);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        setTitleText("我的订阅");

        // A title is mapped to its page by exact text, so every entry in titles needs a branch
        // here. Without one, getPageTitle and getItem would index the two arrays out of step.
        for (String title : titles) {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            if (title.equals("推荐订阅")) {
                Fragment recommendedFragment = RecommendedFragment.newInstance(bundle);
                fragments.add(recommendedFragment);
            } else if (title.equals("我的订单")) {
                Fragment orderFragment = MyOrder2Fragment.newInstance(bundle);
                fragments.add(orderFragment);
            }
        }
        // The child fragment manager is used because the pages live inside this fragment.
        SubscribePagerAdapter pagerAdapter = new SubscribePagerAdapter(getChildFragmentManager());
        SubscribeVP.setAdapter(pagerAdapter);

        // The strip receives the same titles array that the adapter returns from getPageTitle.
        SubscribeSTL.setViewPager(SubscribeVP, titles);
        SubscribeVP.setCurrentItem(0);
    }

    @Override
    public void initData() {
    }

    /**
     * Reads the outer fragment's fragments and titles directly. The page count comes from
     * fragments while the labels come from titles, which is another reason the two must stay the
     * same length.
     */
    private class SubscribePagerAdapter extends FragmentPagerAdapter {

        public SubscribePagerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
