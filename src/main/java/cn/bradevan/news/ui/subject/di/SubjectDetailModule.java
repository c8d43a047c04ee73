/*
 * Keeps a context and a detail view given at construction and returns that same view from
 * provideDetailView, which SubjectDetailModuleFactory calls for the component.
 */
package cn.bradevan.news.ui.subject.di;

import android.content.Context;

import cn.bradevan.news.ui.subject.contract.SubjectDetailContract;

import dagger.Provides;

public class SubjectDetailModule {
    private Context appContext;
    private SubjectDetailContract.SubjectDetailView detailView;

    public SubjectDetailModule(Context context, SubjectDetailContract.SubjectDetailView view) {
        appContext = context;
        detailView = view;
    }

    @Provides
    public SubjectDetailContract.SubjectDetailView provideDetailView(){
        return detailView;
    }
}
