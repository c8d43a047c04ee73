/*
 * Dagger factory for SubjectListLoader that keeps providers for the detail view, context and
 * client. Every get() pulls one value from each and returns a newly built loader. create is a
 * static form of the constructor that returns the Factory type.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import cn.bradevan.news.ui.subject.contract.SubjectDetailContract;

import com.example.remote.core.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubjectListLoaderFactory implements Factory<SubjectListLoader> {
    private final Provider<SubjectDetailContract.SubjectDetailView> presenterProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ApiClient> clientProvider;

    public SubjectListLoaderFactory(
            Provider<SubjectDetailContract.SubjectDetailView> presenterProvider, Provider<Context> contextProvider, Provider<ApiClient> clientProvider) {
        // Enforced only when assertions are enabled; otherwise null is stored and the first get()
        // throws NullPointerException.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
    }

    @Override
    public SubjectListLoader get() {
        // Nothing is cached, so each get() builds a separate loader.
        return new SubjectListLoader(presenterProvider.get(), contextProvider.get(), clientProvider.get());
    }

    public static Factory<SubjectListLoader> create(
            Provider<SubjectDetailContract.SubjectDetailView> presenterProvider, Provider<Context> contextProvider, Provider<ApiClient> clientProvider) {
        return new SubjectListLoaderFactory(presenterProvider, contextProvider, clientProvider);
    }
}
