/*
 * Declares the single entry point that fills the dependencies of an AddrListFragment.
 */
package cn.bradevan.news.ui.settings.di;

import cn.bradevan.news.ui.settings.fragment.AddrListFragment;

public interface AddrListComponent {
    void inject(AddrListFragment fragment);

}
