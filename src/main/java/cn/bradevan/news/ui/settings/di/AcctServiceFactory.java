/*
 * Adapts AcctModule to Dagger's Factory interface: every get() asks the module again for its
 * stored CommentCallback and throws if that value is null, so callers never receive null.
 */
package cn.bradevan.news.ui.settings.di;

import cn.bradevan.news.ui.settings.contract.CommentContract;

import dagger.internal.Factory;

public final class AcctServiceFactory implements Factory<CommentContract.CommentCallback> {
    private final AcctModule module;

    @Override
    public CommentContract.CommentCallback get() {
        return provideService();
    }

    /**
     * The assert is checked only when assertions are enabled; otherwise a null module surfaces
     * later, as a NullPointerException on the first get().
     */
    public AcctServiceFactory(AcctModule module) {
        assert (module != null);
        this.module = module;
    }

    public CommentContract.CommentCallback provideService() {
        CommentContract.CommentCallback provided = this.module.provideService();
        // Null is refused because the module's @Provides method is not marked @Nullable.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }

        return provided;
    }

    public static Factory<CommentContract.CommentCallback> create(AcctModule module) {
        return new AcctServiceFactory(module);
    }

}
