/*
 * Holds the HotKeyView passed to the constructor and returns that same instance from its @Provides
 * method for Dagger to inject.
 */
package cn.bradevan.news.ui.home.inject;

import android.content.Context;

import cn.bradevan.news.ui.home.callback.hotkey.HotKeyView;

import dagger.Provides;

public class SearchModule {

    private Context context;
    private HotKeyView searchDataSource;

    public SearchModule(Context context, HotKeyView searchDataSource) {
        this.context = context;
        this.searchDataSource = searchDataSource;
    }

    @Provides
    HotKeyView provideSearchDataSource() {
        return searchDataSource;
    }
}
