/*
 * Adapts AddrListModule to Dagger's Factory interface: get() delegates to provideService, which
 * reads the module's AddrCallback on every call and throws rather than return null.
 */
package cn.bradevan.news.ui.settings.di;

import cn.bradevan.news.ui.settings.contract.AddrContract;

import dagger.internal.Factory;

public final class AddrListServiceFactory implements Factory<AddrContract.AddrCallback> {
    private final AddrListModule module;

    @Override
    public AddrContract.AddrCallback get() {
        return provideService();
    }

    public AddrListServiceFactory(AddrListModule module) {
        // Only enforced with assertions enabled; otherwise a null module fails with a
        // NullPointerException at the first get().
        assert (module != null);
        this.module = module;
    }

    public AddrContract.AddrCallback provideService() {
        AddrContract.AddrCallback provided = this.module.provideService();
        // Null is an error here because the @Provides method is not @Nullable.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }

        return provided;
    }

    public static Factory<AddrContract.AddrCallback> create(AddrListModule module) {
        return new AddrListServiceFactory(module);
    }

}
