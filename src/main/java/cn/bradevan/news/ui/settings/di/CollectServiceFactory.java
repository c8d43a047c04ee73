/*
 * Adapts CollectModule to Dagger's Factory interface: every get() calls provideService, which
 * reads the module's CollectCallback afresh and throws rather than return null.
 */
package cn.bradevan.news.ui.settings.di;

import cn.bradevan.news.ui.settings.contract.CollectContract;

import dagger.internal.Factory;

public final class CollectServiceFactory implements Factory<CollectContract.CollectCallback> {
    private final CollectModule module;

    @Override
    public CollectContract.CollectCallback get() {
        return provideService();
    }

    public CollectServiceFactory(CollectModule module) {
        // The assert holds only when assertions are enabled; otherwise a null module shows up as a
        // NullPointerException on the first get().
        assert (module != null);
        this.module = module;
    }

    public CollectContract.CollectCallback provideService() {
        CollectContract.CollectCallback provided = this.module.provideService();
        // Refused because the module's @Provides method is not marked @Nullable.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }

        return provided;
    }

    public static Factory<CollectContract.CollectCallback> create(CollectModule module) {
        return new CollectServiceFactory(module);
    }

}
