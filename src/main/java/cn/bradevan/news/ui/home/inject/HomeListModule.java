/*
 * Keeps the ListDataSource passed to the constructor and returns that same instance from its
 * @Provides method for Dagger to inject.
 */
package cn.bradevan.news.ui.home.inject;

import android.content.Context;

import cn.bradevan.news.ui.home.callback.list.ListDataSource;

import dagger.Provides;

public class HomeListModule {

    private Context context;
    private ListDataSource listDataSource;

    public HomeListModule(Context context, ListDataSource listDataSource) {
        this.context = context;
        this.listDataSource = listDataSource;
    }

    @Provides
    public ListDataSource provideListDataSource() {
        return listDataSource;
    }
}
