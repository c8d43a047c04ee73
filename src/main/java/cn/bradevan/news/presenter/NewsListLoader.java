/*
 * Fetches a news list by sending request code 2 through ApiClient and relays the NewsList result,
 * or the failure, to the injected ListDataSource.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import cn.bradevan.news.ui.home.callback.list.ListDataSource;
import com.example.remote.core.ApiClient;
import com.example.remote.core.RequestCallback;
import com.example.remote.custom.domain.NewsList;

import java.util.Map;

import javax.inject.Inject;

public class NewsListLoader {
    private ListDataSource presenter;
    private Context context;
    private ApiClient remote;

    @Inject
    public NewsListLoader(ListDataSource presenter, Context context, ApiClient remote) {
        this.presenter = presenter;
        this.context = context;
        this.remote = remote;
    }

    /**
     * A single listener serves all requestNewsList calls, so when requests overlap the data source
     * cannot tell which one a result belongs to.
     */
    private RequestCallback<NewsList> listListener = new RequestCallback<NewsList>() {
        @Override
        public void onSuccess(NewsList list) {
            presenter.onSuccess(list);
        }

        @Override
        public void onFailure() {
            presenter.onFailure();
        }
    };

    public void requestNewsList(Map<String, String> params) {
        remote.request(2, params, listListener, context);
    }
}
