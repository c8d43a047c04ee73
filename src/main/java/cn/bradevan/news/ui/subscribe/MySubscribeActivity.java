package cn.bradevan.news.ui.subscribe;

import cn.bradevan.news.manager.WrapActivity;
import cn.bradevan.news.ui.subscribe.fragment.SubscribeFragment;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Hosts "my subscription": the recommended papers and my orders, whatever type is asked for.
 */
public class MySubscribeActivity extends WrapActivity {

    @Override
    protected SupportFragment createFragment(int type) {
        // The fragment is always created with a null bundle.
        return SubscribeFragment.newInstance(null);
    }
}
