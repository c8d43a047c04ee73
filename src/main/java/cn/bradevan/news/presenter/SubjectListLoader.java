/*
 * Loads a subject's list with request kind 7 and passes the outcome to a
 * SubjectDetailContract.SubjectDetailView. On success the SubjectListInfo goes to onDetailLoaded;
 * on failure onDetailError is called with no cause attached.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import cn.bradevan.news.ui.subject.contract.SubjectDetailContract;

import com.example.remote.core.ApiClient;
import com.example.remote.core.RequestCallback;
import com.example.remote.custom.domain.SubjectListInfo;

import java.util.Map;

import javax.inject.Inject;

public class SubjectListLoader {

    private SubjectDetailContract.SubjectDetailView presenter;
    private Context context;
    private ApiClient client;
    @Inject
    public SubjectListLoader(SubjectDetailContract.SubjectDetailView presenter, Context context, ApiClient client){
        this.presenter=presenter;
        this.context=context;
        this.client=client;
    }
    /**
     * Each call reuses the single subjectListCallback, so results of overlapping calls all land in
     * the same view methods.
     */
    public void loadSubjectList(Map<String,String> params){
        client.request(7, params, subjectListCallback,context);
    }
    /**
     * Created with the fields, before the constructor body runs.
     */
    private RequestCallback<SubjectListInfo> subjectListCallback = new RequestCallback<SubjectListInfo>() {
        @Override
        public void onSuccess(SubjectListInfo result) {
            presenter.onDetailLoaded(result);
        }

        @Override
        public void onFailure() {
            presenter.onDetailError();
        }
    };
}
