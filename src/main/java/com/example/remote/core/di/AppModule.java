/*
 * Holds the Context given at construction and returns it as the component's context binding.
 */
package com.example.remote.core.di;

import android.content.Context;

import dagger.Provides;

public class AppModule {

    private Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @Provides
    public Context provideContext() {
        return context;
    }

}
