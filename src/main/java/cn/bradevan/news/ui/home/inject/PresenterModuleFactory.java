/*
 * Factory that asks a PresenterModule for its presenter on every get and throws a
 * NullPointerException instead of returning null.
 */
package cn.bradevan.news.ui.home.inject;

import cn.bradevan.news.ui.home.callback.search.DetailPresenter;

import dagger.internal.Factory;

public final class PresenterModuleFactory implements Factory<DetailPresenter> {
    private final PresenterModule module;

    public PresenterModuleFactory(PresenterModule module) {
        // The assert only runs with Java assertions enabled; without them a null module is stored,
        // and the first get throws NullPointerException.
        assert module != null;
        this.module = module;
    }

    public DetailPresenter providePresenter() {
        DetailPresenter provided = module.providePresenter();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    @Override
    public DetailPresenter get() {
        return providePresenter();
    }

    public static Factory<DetailPresenter> create(PresenterModule module) {
        return new PresenterModuleFactory(module);
    }
}
