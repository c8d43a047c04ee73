/*
 * Declares the single injection entry point, filling a HomeListFragment's members.
 */
package cn.bradevan.news.ui.home.inject;

import cn.bradevan.news.ui.home.fragment.HomeListFragment;

public interface HomeListComponent {
    void inject(HomeListFragment fragment);
}
