/*
 * Injects dependencies into a ShowFragment; ShowFragmentComponent implements it.
 */
package cn.bradevan.news.ui.sample;

public interface FragmentInjector {

    void inject(ShowFragment fragment);
}
