package cn.bradevan.news.ui.subscribe;

import android.os.Bundle;

import cn.bradevan.news.manager.WrapActivity;
import cn.bradevan.news.ui.subscribe.fragment.NewsPagerDetailFragment;
import cn.bradevan.news.ui.subscribe.fragment.SubmitOrderFragment;

import com.example.mylib.ui.BaseFragment;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Hosts the subscription screens: 0 submits an order, any other type (-1 when none is given)
 * shows a newspaper's subscription details.
 */
public class SubscribeActivity extends WrapActivity {

    @Override
    protected SupportFragment createFragment(int type) {
        // getBundleExtra returns null when the intent has no "BUNDLE" extra; that null is passed
        // on to either fragment.
        Bundle bundle = getIntent().getBundleExtra("BUNDLE");
        BaseFragment fragment;
        switch (type) {
            case 0:
                fragment = SubmitOrderFragment.newInstance(bundle);
                break;
            default:
                fragment = NewsPagerDetailFragment.newInstance(bundle);
                break;
        }
        return fragment;
    }
}
