/*
 * Declares the single injection entry point, filling a HomeSearchResultFragment's members.
 */
package cn.bradevan.news.ui.home.inject;

import cn.bradevan.news.ui.home.fragment.HomeSearchResultFragment;

public interface HomeSearchResultComponent {
    void inject(HomeSearchResultFragment fragment);
}
