/*
 * Newspaper screen with two tabs, layout (版面) and catalog (目录), shown as NewsPaperFragment and
 * CatalogFragment pages in a ViewPager. A SegmentTabLayout and the pager are kept in step in both
 * directions: a tab selection moves the pager, and a page change selects the tab. initViews sets
 * default tab colours, and onResume recolours the tabs for the current skin. The picker icon
 * starts BasicActivity for a result, and a returned targetDate is pushed to whichever child pages
 * the pager adapter has already built.
 */
package cn.bradevan.news.ui.newspaper;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import cn.bradevan.news.R;
import cn.bradevan.news.ui.newspaper.fragment.CatalogFragment;
import cn.bradevan.news.ui.newspaper.fragment.NewsPaperFragment;
import cn.bradevan.news.ui.test.BasicActivity;
import cn.bradevan.news.widget.flyco.OnTabSelectListener;
import cn.bradevan.news.widget.flyco.SegmentTabLayout;

import com.example.mylib.ui.BaseFragment;
import com.example.mylib.ui.FragmentLayout;
import com.example.mylib.ui.skin.SkinUtils;
import com.example.mylib.utils.log.AppLog;

@FragmentLayout(layoutId = R.layout.fragment_newspaper_container, enabled = false)
public class NewsPaperContainerFragment extends BaseFragment {

    @Bind(R.id.stl_newspaper_container)
    SegmentTabLayout mSTL;

    @Bind(R.id.vp_newspaper)
    ViewPager mVP;

    @Bind(R.id.tv_newspaper_date_pick)
    ImageView mPicker;

    /**
     * Titles in pager order, with index 0 for the layout page and index 1 for the catalog page,
     * matching getItem and the page count of 2.
     */
    private String[] tabTitles = {"版面", "目录"};

    /**
     * Always attaches an arguments Bundle, making an empty one when null is passed.
     */
    public static NewsPaperContainerFragment newInstance(Bundle bundle) {
        NewsPaperContainerFragment fragment = new NewsPaperContainerFragment();
        if (bundle == null) {
            bundle = new Bundle();
        }
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume so that a skin switched elsewhere is applied when the screen
        // returns: night colours unless the default skin is active.
        boolean isDefaultSkin = SkinUtils.isDefaultSkin(getContext());
        AppLog.log("SKIN", "skin is default : " + isDefaultSkin);
        if (!isDefaultSkin) {
            mSTL.setmBarColor(getResources().getColor(R.color.skin_red_night));
            mSTL.setTextUnselectColor(getResources().getColor(R.color.tv_sub_night));
            mSTL.setTextSelectColor(getResources().getColor(R.color.white));
            mSTL.setIndicatorColor(getResources().getColor(R.color.tv_sub_night));
        } else {
            mSTL.setmBarColor(getResources().getColor(R.color.skin_red));
            mSTL.setTextUnselectColor(getResources().getColor(R.color.tv_sub));
            mSTL.setTextSelectColor(getResources().getColor(R.color.theme_tc));
            mSTL.setIndicatorColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void initViews() {

        mSTL.setmBarColor(R.color.skin_red);
        mSTL.setTextUnselectColor(getResources().getColor(R.color.tv_sub));
        mSTL.setTextSelectColor(getResources().getColor(R.color.theme_tc));
        mSTL.setIndicatorColor(getResources().getColor(R.color.skin_red));

    }

    /**
     * Set by PagerAdapter2.getItem and null until the pager builds that page, hence the null
     * checks in onActivityResult.
     */
    private NewsPaperFragment pageFragment;//版面界面

    private CatalogFragment catalogFragment;//目录界面

    @Override
    public void initData() {
        // Tab taps drive the pager; the page listener below mirrors swipes back to the tabs.
        mSTL.setTabData(tabTitles);
        mSTL.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mVP.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mPicker.setOnClickListener(view -> {
            //日期选择
            openDatePicker(view);
        });

        PagerAdapter2 pagerAdapter = new PagerAdapter2(getChildFragmentManager());
        mVP.setAdapter(pagerAdapter);
        mVP.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mSTL.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void openDatePicker(View view) {
        // Request code 0x01 must match the check in onActivityResult, or the picked date is
        // dropped.
        startActivityForResult(new Intent(getContext(), BasicActivity.class), 0x01);
    }

    /**
     * 选择日期后刷新版面和目录
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 0x01 carries a date; any other code, such as a cancelled picker
        // returning 0, is ignored. The extra is passed on as is, so it is null if BasicActivity
        // did not set it.
        if (requestCode == 0x01 && resultCode == 0x01 && data != null) {
            String targetDate = data.getStringExtra("targetDate");
            if (pageFragment != null) {
                pageFragment.setPaperDate(targetDate);
            }
            if (catalogFragment != null) {
                catalogFragment.setPaperDate(targetDate);
            }
        }
    }

    /**
     * FragmentPagerAdapter calls getItem only when its FragmentManager has no fragment for that
     * position, so the stored references are set the first time each page is built.
     */
    private class PagerAdapter2 extends FragmentPagerAdapter {

        public PagerAdapter2(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Empty titles, because the labels come from tabTitles in the SegmentTabLayout.
            return "";
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            BaseFragment fragment = null;
            // Positions other than 0 and 1 return null; getCount keeps the pager to those two.
            switch (position) {
                case 0:
                    if (pageFragment == null) {
                        pageFragment = NewsPaperFragment.newInstance(bundle);
                    }
                    fragment = pageFragment;
                    break;
                case 1:
                    // Unlike position 0, this makes a new CatalogFragment on every call and
                    // replaces the stored reference.
                    catalogFragment = CatalogFragment.newInstance(bundle);
                    fragment = catalogFragment;
                    break;
            }
            return fragment;
        }
    }
}
