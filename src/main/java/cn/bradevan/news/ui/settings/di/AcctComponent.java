/*
 * Declares one inject entry point per fragment type, so a single component can fill
 * AcctGenderFragment, AcctLocFragment and AcctNameFragment.
 */
package cn.bradevan.news.ui.settings.di;

import cn.bradevan.news.ui.settings.fragment.AcctGenderFragment;
import cn.bradevan.news.ui.settings.fragment.AcctLocFragment;
import cn.bradevan.news.ui.settings.fragment.AcctNameFragment;

public interface AcctComponent {
    void inject(AcctGenderFragment fragment);

    void inject(AcctLocFragment fragment);

    void inject(AcctNameFragment fragment);
}
