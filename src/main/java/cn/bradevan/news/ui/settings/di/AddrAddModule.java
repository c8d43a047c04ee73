/*
 * Keeps a Context and a FeedbackContract.FeedbackCallback given at construction, and exposes the
 * callback to the dependency graph through one @Provides method.
 */
package cn.bradevan.news.ui.settings.di;

import android.content.Context;

import cn.bradevan.news.ui.settings.contract.FeedbackContract;

import dagger.Provides;

public class AddrAddModule {

    private Context context;

    private FeedbackContract.FeedbackCallback service;

    public AddrAddModule(Context context, FeedbackContract.FeedbackCallback service) {
        this.context = context;
        this.service = service;
    }

    /**
     * Returns the constructor's callback unchanged on each call, so a null given there is returned
     * as null and rejected by AddrAddServiceFactory.
     */
    @Provides
    FeedbackContract.FeedbackCallback provideService() {
        return service;
    }
}
