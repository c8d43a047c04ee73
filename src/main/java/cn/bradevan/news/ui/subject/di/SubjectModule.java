/*
 * Stores a context and a subject view from its constructor, and returns that view through
 * provideSubjectView for SubjectModuleFactory.
 */
package cn.bradevan.news.ui.subject.di;

import android.content.Context;

import cn.bradevan.news.ui.subject.contract.SubjectContract;

import dagger.Provides;

public class SubjectModule {
    private Context context;
    private SubjectContract.SubjectView view;

    public SubjectModule(Context context, SubjectContract.SubjectView view) {
        this.context = context;
        this.view = view;
    }

    @Provides
    public SubjectContract.SubjectView provideSubjectView(){
        return view;
    }
}
