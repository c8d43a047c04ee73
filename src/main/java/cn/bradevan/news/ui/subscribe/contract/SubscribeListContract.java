/*
 * Only holds the list screen's view interface, which receives a loaded NewsPaper and a
 * request-finished signal.
 */
package cn.bradevan.news.ui.subscribe.contract;

import com.example.remote.custom.domain.NewsPaper;

public interface SubscribeListContract {

    /**
     * Callbacks for the newspaper list request.
     */
    interface SubscribeListView {
        void onNewsPaperLoaded(NewsPaper newsPaper);

        void onRequestFinished();
    }

}
