/*
 * Holds the H5 callback given at construction and returns it from provideCallback, which
 * AppreciateH5ModuleFactory calls to supply the callback to the H5 loader.
 */
package cn.bradevan.news.ui.appreciate.di;

import android.content.Context;

import cn.bradevan.news.ui.appreciate.callback.H5Contract;

import dagger.Provides;

public class AppreciateH5Module {

    private Context context;
    private H5Contract.H5Callback callback;

    public AppreciateH5Module(Context context, H5Contract.H5Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Provides
    public H5Contract.H5Callback provideCallback(){
        return callback;
    }

}
