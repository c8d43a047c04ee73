/*
 * Shows four appreciation sub-pages (pictures, video, H5, VR) in a ViewPager with a sliding tab
 * strip. initViews creates one child fragment for each entry of tabTitles, in array order, and
 * gives each a PARAM_TYPE int. initData then attaches an adapter that serves those prebuilt
 * fragments by position, and links the tab strip using the same titles. Tab titles, the fragment
 * list and the adapter count all come from tabTitles, so they line up by index.
 */
package cn.bradevan.news.ui.appreciate;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.Toast;

import butterknife.Bind;

import cn.bradevan.news.R;
import cn.bradevan.news.ui.appreciate.fragment.AppreciateH5Fragment;
import cn.bradevan.news.ui.appreciate.fragment.AppreciatePicsFragment;
import cn.bradevan.news.ui.appreciate.fragment.AppreciateVRFragment;
import cn.bradevan.news.ui.appreciate.fragment.AppreciateVideoFragment;
import cn.bradevan.news.widget.flyco.SlidingTabLayout;
import cn.bradevan.news.widget.flyco.OnTabSelectListener;

import com.example.mylib.ui.BaseFragment;
import com.example.mylib.ui.FragmentLayout;

import java.util.ArrayList;

@FragmentLayout(layoutId = R.layout.fragment_appreciate, hideTitleBar = false)
public class AppreciateFragment extends BaseFragment implements OnTabSelectListener {

    @Bind(R.id.vp_home)
    ViewPager homeVP;


    @Bind(R.id.stl_home_title)
    SlidingTabLayout homeSTL;

    private AppreciatePagerAdapter pagerAdapter;

    public final int TYPE_VIDEO = 1;
    public final int TYPE_PICS = 2;
    public final int TYPE_VR = 3;
    public final int TYPE_H5 = 200;
    private ArrayList<Fragment> fragments = new ArrayList<>();


    /**
     * A null bundle is replaced by an empty one, so getArguments is non-null for the new fragment.
     */
    public static AppreciateFragment newInstance(Bundle bundle) {
        AppreciateFragment fragment = new AppreciateFragment();
        if (bundle == null) {
            bundle = new Bundle();
        }
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * This order sets the page order: index 0 is pictures, 1 video, 2 H5 and 3 VR.
     */
    private final String[] tabTitles = {"图片", "视频", "H5", "VR"};

    @Override
    public void initViews() {
        // Each title matches exactly one branch, so fragments gains one entry per title. For
        // example, position 1 "视频" yields AppreciateVideoFragment with PARAM_TYPE 1, and position
        // 2 "H5" gets TYPE_H5, which is 200.
        for (String title : tabTitles) {
            Bundle bundle = new Bundle();
            if (title.equals("视频")) {
                bundle.putInt("PARAM_TYPE", TYPE_VIDEO);
                fragments.add(AppreciateVideoFragment.newInstance(bundle));
            } else if (title.equals("图片")) {
                bundle.putInt("PARAM_TYPE", TYPE_PICS);
                fragments.add(AppreciatePicsFragment.newInstance(bundle));
            } else if (title.equals("VR")) {
                bundle.putInt("PARAM_TYPE", TYPE_VR);
                fragments.add(AppreciateVRFragment.newInstance(bundle));
            } else if (title.equals("H5")) {
                bundle.putInt("PARAM_TYPE", TYPE_H5);
                fragments.add(AppreciateH5Fragment.newInstance(bundle));
            }
        }
    }

    @Override
    public void initData() {
        // getChildFragmentManager nests the pages under this fragment. getItem reads fragments, so
        // initViews must have filled the list before the pager asks for pages.
        pagerAdapter = new AppreciatePagerAdapter(getChildFragmentManager());
        homeVP.setAdapter(pagerAdapter);
        homeSTL.setViewPager(homeVP, tabTitles);
        // Starts on page 0, the pictures tab.
        homeVP.setCurrentItem(0);
    }

    @Override
    public void onTabSelect(int position) {
        // Both tab callbacks only show a short toast with the tab index.
        Toast.makeText(getActivity(), "onTabSelect&position--->" + position, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTabReselect(int position) {
        Toast.makeText(getActivity(), "onTabReselect&position--->" + position, Toast.LENGTH_SHORT).show();
    }

    private class AppreciatePagerAdapter extends FragmentPagerAdapter {

        public AppreciatePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The count comes from tabTitles, not from fragments; the two have equal length after
            // one initViews pass.
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

    }
}
