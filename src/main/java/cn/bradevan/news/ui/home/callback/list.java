/*
 * Callback that receives a loaded NewsList on success, or a failure signal with no details.
 */
package cn.bradevan.news.ui.home.callback;

import com.example.remote.custom.domain.NewsList;

public interface list {

    interface ListDataSource {

        void onSuccess(NewsList newsList);

        void onFailure();
    }

   }
