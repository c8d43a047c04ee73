/*
 * Requests a subject with kind 6 and reports to a SubjectContract.SubjectView. On success the
 * Subject goes to onSubjectLoaded; on failure onLoadError is called. ZhuantiLoader drives the same
 * view methods with kind 41.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import cn.bradevan.news.ui.subject.contract.SubjectContract;

import com.example.remote.core.ApiClient;
import com.example.remote.core.RequestCallback;
import com.example.remote.custom.domain.Subject;

import java.util.Map;

import javax.inject.Inject;

public class SubjectLoader {

    private SubjectContract.SubjectView presenter;
    private Context context;
    private ApiClient client;
    @Inject
    public SubjectLoader(SubjectContract.SubjectView presenter, Context context, ApiClient client){
        this.presenter=presenter;
        this.context=context;
        this.client=client;
    }
    public void loadSubject(Map<String,String> params){
        client.request(6, params, subjectCallback,context);
    }
    /**
     * A field initializer, so the callback is in place before loadSubject can pass it; a failure
     * carries no reason.
     */
    private RequestCallback<Subject> subjectCallback = new RequestCallback<Subject>() {
        @Override
        public void onSuccess(Subject result) {
            presenter.onSubjectLoaded(result);
        }

        @Override
        public void onFailure() {
            presenter.onLoadError();
        }
    };
}
