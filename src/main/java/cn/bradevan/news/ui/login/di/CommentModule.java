/*
 * Holds the CommentView given at construction and hands it out as the view dependency that
 * DaggerAuthComponent feeds into LoginRequesterFactory.
 */
package cn.bradevan.news.ui.login.di;

import android.content.Context;

import cn.bradevan.news.ui.login.contract.CommentContract.CommentView;

import dagger.Provides;

public class CommentModule {
    private Context context;
    private CommentView view;

    public CommentModule(Context context, CommentView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Returns the same view object on every call; CommentModuleViewFactory rejects a null view
     * later.
     */
    @Provides
    CommentView provideView() {
        return view;
    }
}
