/*
 * Callback for a news search, receiving the SearchNewsResult on success or a failure signal
 * without details.
 */
package cn.bradevan.news.ui.home.callback;

import com.example.remote.custom.domain.SearchNewsResult;

/**
 * description: search 接口
 */

public interface search {

    interface DetailPresenter{
        void onSuccess(SearchNewsResult searchNewsResult);
        void onFailure();
    }


}
