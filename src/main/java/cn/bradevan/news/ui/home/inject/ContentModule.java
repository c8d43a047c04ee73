/*
 * Keeps the ContentDataSource passed to the constructor and returns that same instance from its
 * @Provides method for Dagger to inject.
 */
package cn.bradevan.news.ui.home.inject;

import android.content.Context;

import cn.bradevan.news.ui.home.callback.content.ContentDataSource;

import dagger.Provides;

public class ContentModule {
    private Context context;
    private ContentDataSource contentDataSource;

    public ContentModule(Context context, ContentDataSource contentDataSource) {
        this.context = context;
        this.contentDataSource = contentDataSource;
    }
    @Provides
    public ContentDataSource provideContentDataSource() {
        return contentDataSource;
    }
}
