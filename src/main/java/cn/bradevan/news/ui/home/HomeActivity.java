/*
 * Hosts one fragment chosen by index: createFragment maps 0 to content detail, 2 to pictures, 4 to
 * search, 5 to comments, 6 to labels and 7 to a zhuanti fragment. Every fragment is built from the
 * "BUNDLE" extra of the launching intent. Any other index returns null.
 */
package cn.bradevan.news.ui.home;

import android.os.Bundle;

import cn.bradevan.news.manager.WrapActivity;
import cn.bradevan.news.ui.home.fragment.HomeCommentFragment;
import cn.bradevan.news.ui.home.fragment.HomeContentDetailFragment;
import cn.bradevan.news.ui.home.fragment.HomeLabelFragment;
import cn.bradevan.news.ui.home.fragment.HomePicsContainerFragment;
import cn.bradevan.news.ui.home.fragment.HomeSearchFragment;
import cn.bradevan.news.ui.zhuanti.fragment.ZhuantiFragment;

import com.example.mylib.ui.BaseFragment;

import me.yokeyword.fragmentation.SupportFragment;

public class HomeActivity extends WrapActivity
{
    int pageType = 0;
    @Override
    protected SupportFragment createFragment(int toIndex) {
        // The same bundle goes to whichever fragment is built, so the caller must put that
        // fragment's arguments in it.
        Bundle args = getIntent().getBundleExtra("BUNDLE");
        BaseFragment newFm=null;
        switch (toIndex) {
            case 0:
                newFm = HomeContentDetailFragment.newInstance(args);
                break;

            case 2:
                newFm = HomePicsContainerFragment.newInstance(args);
                break;
            case 4:
                newFm = HomeSearchFragment.newInstance(args);
                break;
            case 5:
                newFm = HomeCommentFragment.newInstance(args);
                break;
            case 6:
                newFm = HomeLabelFragment.newInstance(args);
                break;
            case 7:
                newFm = ZhuantiFragment.newInstance(args);
                break;
        }
        return newFm;
    }


}
