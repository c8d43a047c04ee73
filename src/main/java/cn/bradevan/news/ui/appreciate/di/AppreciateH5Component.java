/*
 * Injection entry point for the H5 appreciate fragment, implemented by
 * DaggerAppreciateH5Component.
 */
package cn.bradevan.news.ui.appreciate.di;

import cn.bradevan.news.ui.appreciate.fragment.AppreciateH5Fragment;

public interface AppreciateH5Component {
    void inject(AppreciateH5Fragment fragment);
}
