package cn.bradevan.news.ui.sample;

import cn.bradevan.news.R;
import cn.bradevan.news.manager.WrapActivity;

/**
 * @desc 承载ShowFragment的Fragmentation页面
 */
public class ShowActivity extends WrapActivity {

    @Override
    protected me.yokeyword.fragmentation.SupportFragment createFragment(int index) {
        // Builds a ShowFragment with an empty argument bundle.
        return ShowFragment.newInstance();
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.colorAccent;
    }

}
