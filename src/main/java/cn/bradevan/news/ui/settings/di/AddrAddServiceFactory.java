/*
 * Adapts AddrAddModule to Dagger's Factory interface: each get() delegates to provideService,
 * which fetches the module's FeedbackCallback and throws when it is null, so a provider built from
 * this class never yields null.
 */
package cn.bradevan.news.ui.settings.di;

import cn.bradevan.news.ui.settings.contract.FeedbackContract;

import dagger.internal.Factory;

public final class AddrAddServiceFactory implements Factory<FeedbackContract.FeedbackCallback> {
    private final AddrAddModule module;

    @Override
    public FeedbackContract.FeedbackCallback get() {
        return provideService();
    }

    public AddrAddServiceFactory(AddrAddModule module) {
        // Checked only with assertions enabled; without them a null module fails on the first
        // get() instead.
        assert (module != null);
        this.module = module;
    }

    public FeedbackContract.FeedbackCallback provideService() {
        FeedbackContract.FeedbackCallback provided = this.module.provideService();
        // The module method carries no @Nullable, so null is treated as a wiring error.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }

        return provided;
    }

    public static Factory<FeedbackContract.FeedbackCallback> create(AddrAddModule module) {
        return new AddrAddServiceFactory(module);
    }

}
