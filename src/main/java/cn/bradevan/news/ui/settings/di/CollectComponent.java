/*
 * Declares the single entry point that fills the dependencies of a CollectFragment.
 */
package cn.bradevan.news.ui.settings.di;

import cn.bradevan.news.ui.settings.fragment.CollectFragment;

public interface CollectComponent {
    void inject(CollectFragment fragment);
}
