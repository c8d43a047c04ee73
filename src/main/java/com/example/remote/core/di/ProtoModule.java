/*
 * Provides the network bindings: the ApiClient singleton, built with the context given here if it
 * does not yet exist, and the ParamsFactory from its getInstance.
 */
package com.example.remote.core.di;

import android.content.Context;

import com.example.remote.core.ApiClient;
import com.example.remote.custom.ParamsFactory;

import dagger.Provides;

public class ProtoModule {

    private Context context;

    public ProtoModule(Context context) {
        this.context = context;
    }

    @Provides
    ApiClient provideApiClient() {
        return ApiClient.getInstance(context);
    }

    @Provides
    ParamsFactory provideDataSource() {
        return ParamsFactory.getInstance();
    }

}
