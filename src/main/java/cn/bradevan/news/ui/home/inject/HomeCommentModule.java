/*
 * Stores the CommentDataSource handed to the constructor and returns that same instance from its
 * @Provides method for Dagger to inject.
 */
package cn.bradevan.news.ui.home.inject;

import android.content.Context;

import cn.bradevan.news.ui.home.callback.comment.CommentDataSource;

import dagger.Provides;

public class HomeCommentModule {
    private Context context;
    private CommentDataSource commentDataSource;

    public HomeCommentModule(Context context, CommentDataSource commentDataSource) {
        this.context = context;
        this.commentDataSource = commentDataSource;
    }

    @Provides
    CommentDataSource provideCommentDataSource() {
        return commentDataSource;
    }
}
