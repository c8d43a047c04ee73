/*
 * Fills ShowFragment's injected fields by running the base-class injector first and then setting
 * presenter from the provider. Instances come from create, which ShowFragmentComponent calls with
 * a no-op base injector.
 */
package cn.bradevan.news.ui.sample;

import cn.bradevan.news.presenter.SampleInfoRequest;

import com.example.mylib.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowFragmentMembersInjector implements MembersInjector {

    private final MembersInjector<BaseFragment> baseInjector;

    private final Provider<SampleInfoRequest> presenterProvider;

    @Override
    public void injectMembers(Object object) {

        // The type is raw, so any object is accepted here; anything other than a ShowFragment
        // fails with ClassCastException.
        injectFields((ShowFragment) object);
    }

    public ShowFragmentMembersInjector(MembersInjector<BaseFragment> baseInjector, Provider<SampleInfoRequest> presenterProvider) {

        // These asserts check only when assertions are enabled.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public void injectFields(ShowFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<ShowFragment> create(MembersInjector<BaseFragment> baseInjector, Provider<SampleInfoRequest> presenterProvider) {

        return new ShowFragmentMembersInjector(baseInjector, presenterProvider);
    }
}
