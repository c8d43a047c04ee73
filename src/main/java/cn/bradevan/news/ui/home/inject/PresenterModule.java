/*
 * Module that returns the DetailPresenter passed to its constructor; providePresenter gives back
 * that same instance on every call.
 */
package cn.bradevan.news.ui.home.inject;

import android.content.Context;

import cn.bradevan.news.ui.home.callback.search.DetailPresenter;

import dagger.Provides;

public class PresenterModule {
    private Context context;
    private DetailPresenter presenter;

    public PresenterModule(Context context, DetailPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @Provides
    DetailPresenter providePresenter() {
        return presenter;
    }
}
