/*
 * Holds the appreciate callback given at construction and returns it from provideCallback, which
 * AppreciateModuleFactory calls to supply the callback to the appreciate loader.
 */
package cn.bradevan.news.ui.appreciate.di;

import android.content.Context;

import cn.bradevan.news.ui.appreciate.callback.AppreciateContract;

import dagger.Provides;

public class AppreciateModule {

    private Context context;
    private AppreciateContract.AppreciateCallback callback;

    public AppreciateModule(Context context, AppreciateContract.AppreciateCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Provides
    public AppreciateContract.AppreciateCallback provideCallback(){
        return callback;
    }


}
