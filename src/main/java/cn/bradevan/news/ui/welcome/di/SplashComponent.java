package cn.bradevan.news.ui.welcome.di;

import cn.bradevan.news.ui.welcome.SplashActivity;

/**
 * Injects the boot-ad loader and the parameter factory into SplashActivity.
 */
public interface SplashComponent {

    /**
     * Fills the activity's injected fields; call this before they are used.
     */
    void injectMembers(SplashActivity splashActivity);
}
