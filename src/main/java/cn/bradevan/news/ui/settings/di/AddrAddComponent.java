/*
 * Declares the single entry point that fills the dependencies of an AddrAddFragment.
 */
package cn.bradevan.news.ui.settings.di;

import cn.bradevan.news.ui.settings.fragment.AddrAddFragment;

public interface AddrAddComponent {
    void inject(AddrAddFragment fragment);
}
