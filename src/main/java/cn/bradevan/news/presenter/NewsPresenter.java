/*
 * Loads a news detail and runs the collectNews request, each through ApiClient with its own
 * listener. Both listeners relay their outcome to the same injected ContentDataSource, whose
 * onSuccess overloads receive the detail or the CommentResult.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import cn.bradevan.news.ui.home.callback.content.ContentDataSource;
import com.example.remote.core.ApiClient;
import com.example.remote.core.RequestCallback;
import com.example.remote.custom.domain.CommentResult;
import com.example.remote.custom.domain.NewsDetail;

import java.util.Map;

import javax.inject.Inject;

public class NewsPresenter {
	private ContentDataSource presenter;
	private Context context;
	private ApiClient remote;

	@Inject
	public NewsPresenter(Context context, ContentDataSource presenter, ApiClient remote) {
		// Constructor order is context, data source, then client, which is the order
		// DetailRequesterFactory passes them in.
		this.context = context;
		this.remote = remote;
		this.presenter = presenter;
	}

	/**
	 * Detail loading and comment submission share one failure path, so onFailure cannot tell
	 * which request failed.
	 */
	private RequestCallback<NewsDetail> detailListener = new RequestCallback<NewsDetail>() {
		@Override
		public void onSuccess(NewsDetail detail) {
            presenter.onSuccess(detail);
		}

		@Override
		public void onFailure() {
			presenter.onFailure();
		}
	};

	/**
	 * collectNews results arrive here. Java picks the ContentDataSource onSuccess overload by the
	 * static type CommentResult, separate from the NewsDetail overload.
	 */
	private RequestCallback<CommentResult> commentListener = new RequestCallback<CommentResult>() {
		@Override
		public void onSuccess(CommentResult result) {
			presenter.onSuccess(result);
		}

		@Override
		public void onFailure() {
			presenter.onFailure();
		}
	};

	public void loadNewsDetail(Map<String, String> params) {
        // Each request code has its own listener: 3 here, and 26 in collectNews.
        remote.request(3, params, detailListener, context);
	}

	public void collectNews(Map<String, String> params) {
        remote.request(26, params, commentListener, context);
	}
}
