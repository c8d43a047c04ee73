/*
 * Module that hands out the CommentRepository given to its constructor; provideRepository returns
 * that same instance on every call.
 */
package cn.bradevan.news.ui.home.inject;

import android.content.Context;

import cn.bradevan.news.ui.home.callback.feedback.CommentRepository;

import dagger.Provides;

public class CommentModule {
    private Context context;

    private CommentRepository repository;

    public CommentModule(Context context, CommentRepository repository) {
        this.context = context;
        this.repository = repository;
    }

    @Provides
    CommentRepository provideRepository() {
        return repository;
    }
}
