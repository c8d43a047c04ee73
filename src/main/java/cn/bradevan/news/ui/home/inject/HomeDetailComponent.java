/*
 * Declares inject overloads for five fragment types; Java picks the overload from the argument's
 * static type, so one component instance can fill any of these fragments.
 */
package cn.bradevan.news.ui.home.inject;

import cn.bradevan.news.ui.home.fragment.HomeContentDetailFragment;
import cn.bradevan.news.ui.home.fragment.HomePicsContainerFragment;
import cn.bradevan.news.ui.home.fragment.HomeVideoDetailFragment;
import cn.bradevan.news.ui.newspaper.fragment.NewsPaperFragment;
import cn.bradevan.news.ui.newspaper.fragment.NewsPaperFragmentBK;

public interface HomeDetailComponent {
    void inject(HomeContentDetailFragment homeContentDetailFragment);
    void inject(HomePicsContainerFragment homePicsContainerFragment);
    void inject(HomeVideoDetailFragment homeVideoDetailFragment);
    void inject(NewsPaperFragmentBK newsPaperFragment);
    void inject(NewsPaperFragment newsPaperFragment);

}
