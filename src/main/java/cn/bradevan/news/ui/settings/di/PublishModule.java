/*
 * Keeps the context and ReplyCallback given at construction and exposes only the callback as an
 * injectable dependency, returning the same stored instance on every call.
 */
package cn.bradevan.news.ui.settings.di;

import android.content.Context;

import cn.bradevan.news.ui.settings.contract.ReplyContract;

import dagger.Provides;

public class PublishModule {

    private Context context;

    private ReplyContract.ReplyCallback customSource;

    public PublishModule(Context context, ReplyContract.ReplyCallback customSource) {
        this.context = context;
        this.customSource = customSource;
    }

    @Provides
    ReplyContract.ReplyCallback provideCustomSource() {
        return customSource;
    }
}
