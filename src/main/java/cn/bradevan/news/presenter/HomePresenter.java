/*
 * Requests the column list by sending request code 1 through ApiClient with the caller's
 * parameters. It forwards the NewsColumnInfo result, or the failure, to the injected
 * CategoryDataSource.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import cn.bradevan.news.ui.home.callback.HomeContract.CategoryDataSource;
import com.example.remote.core.ApiClient;
import com.example.remote.core.RequestCallback;
import com.example.remote.custom.domain.NewsColumnInfo;

import java.util.Map;

import javax.inject.Inject;

public class HomePresenter {
	private CategoryDataSource presenter;
    private Context context;
    private ApiClient remote;

    @Inject
    public HomePresenter(CategoryDataSource presenter, Context context, ApiClient remote) {
        this.presenter = presenter;
        this.context = context;
        this.remote = remote;
    }

	/**
	 * Created along with the presenter and reused for every requestColumns call. It only forwards,
	 * so overlapping requests are indistinguishable to the data source.
	 */
	private RequestCallback<NewsColumnInfo> columnListener = new RequestCallback<NewsColumnInfo>() {
		@Override
		public void onSuccess(NewsColumnInfo info) {
			presenter.onSuccess(info);
		}

		@Override
		public void onFailure() {
			presenter.onFailure();
		}
	};

	public void requestColumns(Map<String, String> params) {
        remote.request(1, params, columnListener, context);
    }
}
