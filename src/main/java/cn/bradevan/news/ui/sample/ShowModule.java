/*
 * Holds the View2 and Context for the show screen; provideView returns the stored view unchanged,
 * even null.
 */
package cn.bradevan.news.ui.sample;

import android.content.Context;

import dagger.Provides;

class ShowModule {

    public ShowContract.View2 view;
    public Context context;

    public ShowModule(ShowContract.View2 view, Context context)
    {
        this.view = view;
        this.context = context;
    }

    @Provides
    public ShowContract.View2 provideView()
    {
        return view;
    }

}
