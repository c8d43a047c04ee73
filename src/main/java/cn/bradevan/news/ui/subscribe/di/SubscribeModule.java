package cn.bradevan.news.ui.subscribe.di;

import android.content.Context;

import cn.bradevan.news.ui.subscribe.contract.SubscribeDetailContract.SubscribeDetailView;
import cn.bradevan.news.ui.subscribe.contract.SubscribeListContract.SubscribeListView;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the list view (recommended and my-subscription lists) or the detail view, whichever
 * screen built the module; the other one stays null. The context is stored but never provided.
 */
@Module
public class SubscribeModule {
    private Context context;
    private SubscribeListView listView;
    private SubscribeDetailView detailView;

    /**
     * Only listView is set, so provideDetailView returns null and the detail view factory throws
     * on get().
     */
    public SubscribeModule(Context context, SubscribeListView view) {
        this.context = context;
        this.listView = view;
    }

    /**
     * Only detailView is set, so provideListView returns null and the list view factory throws on
     * get().
     */
    public SubscribeModule(Context context, SubscribeDetailView view) {
        this.context = context;
        this.detailView = view;
    }

    @Provides
    SubscribeListView provideListView() {
        return listView;
    }

    @Provides
    SubscribeDetailView provideDetailView() {
        return detailView;
    }
}
