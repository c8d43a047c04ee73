/*
 * Keeps a Context and a CommentContract.CommentCallback given at construction, and hands the
 * callback to the dependency graph through its one @Provides method.
 */
package cn.bradevan.news.ui.settings.di;

import android.content.Context;

import cn.bradevan.news.ui.settings.contract.CommentContract;

import dagger.Provides;

public class AcctModule {

    private Context context;

    private CommentContract.CommentCallback service;

    public AcctModule(Context context, CommentContract.CommentCallback service) {
        this.context = context;
        this.service = service;
    }

    /**
     * Returns the same stored instance on every call; a null passed to the constructor comes back
     * as null here, which AcctServiceFactory then rejects.
     */
    @Provides
    CommentContract.CommentCallback provideService() {
        return service;
    }
}
