/*
 * Declares the single injection entry point, filling a HomeFragment's members.
 */
package cn.bradevan.news.ui.home.inject;

import cn.bradevan.news.ui.home.HomeFragment;

public interface HomeComponent {
    void inject(HomeFragment fragment);
}
