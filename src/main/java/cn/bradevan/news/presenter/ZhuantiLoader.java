/*
 * Sends request kind 41 with the caller's parameters and reports to a SubjectContract.SubjectView,
 * the same view type SubjectLoader uses with kind 6. On success the Subject goes to
 * onSubjectLoaded; on failure onLoadError is called.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import cn.bradevan.news.ui.subject.contract.SubjectContract;

import com.example.remote.core.ApiClient;
import com.example.remote.core.RequestCallback;
import com.example.remote.custom.domain.Subject;

import java.util.Map;

import javax.inject.Inject;

public class ZhuantiLoader {



    private SubjectContract.SubjectView presenter;
    private Context context;
    private ApiClient client;
    @Inject
    public ZhuantiLoader(SubjectContract.SubjectView presenter, Context context, ApiClient client){
        this.presenter=presenter;
        this.context=context;
        this.client=client;
    }
    public void loadZhuanti(Map<String,String> params){
        client.request(41, params, zhuantiCallback,context);
    }
    /**
     * The view methods match SubjectLoader's, so a view served by both loaders cannot tell which
     * one produced a result.
     */
    private RequestCallback<Subject> zhuantiCallback = new RequestCallback<Subject>() {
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
