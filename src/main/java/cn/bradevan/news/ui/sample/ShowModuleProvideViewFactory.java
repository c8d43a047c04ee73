/*
 * Supplies ShowContract.View2 from a ShowModule to the dependency graph. get and provideView ask
 * the module on every call, and a null view throws NullPointerException at that point, not when
 * the factory is created.
 */
package cn.bradevan.news.ui.sample;

import dagger.internal.Factory;

public final class ShowModuleProvideViewFactory implements Factory<ShowContract.View2> {

    private final ShowModule module;

    @Override
    public ShowContract.View2 get() {
        return provideView();
    }

    public ShowModuleProvideViewFactory(ShowModule module) {
        assert module != null;
        this.module = module;
    }

    public ShowContract.View2 provideView() {
        ShowContract.View2 view = module.provideView();
        if (view == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return view;
    }

    public static Factory<ShowContract.View2> create(ShowModule module) {

        return new ShowModuleProvideViewFactory(module);
    }
}
