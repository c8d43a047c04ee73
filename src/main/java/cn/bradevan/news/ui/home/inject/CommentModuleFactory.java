/*
 * Factory that asks a CommentModule for its repository on every get and throws a
 * NullPointerException instead of returning null.
 */
package cn.bradevan.news.ui.home.inject;

import cn.bradevan.news.ui.home.callback.feedback.CommentRepository;

import dagger.internal.Factory;

public final class CommentModuleFactory implements Factory<CommentRepository> {
    private final CommentModule module;

    public CommentModuleFactory(CommentModule module) {
        // The assert only runs when Java assertions are enabled; otherwise a null module is stored
        // and the first get throws a NullPointerException.
        assert module != null;
        this.module = module;
    }

    public CommentRepository provideRepository() {
        CommentRepository provided = module.provideRepository();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    @Override
    public CommentRepository get() {
        return provideRepository();
    }

    public static Factory<CommentRepository> create(CommentModule module) {
        return new CommentModuleFactory(module);
    }
}
