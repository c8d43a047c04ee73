/*
 * Declares the single injection entry point, filling a HomeSearchFragment's members.
 */
package cn.bradevan.news.ui.home.inject;

import cn.bradevan.news.ui.home.fragment.HomeSearchFragment;

public interface HomeSearchComponent {
    void inject(HomeSearchFragment fragment);
}
