/*
 * Only holds the detail screen's view interface, which receives a loaded NewsPaperDetail and a
 * request-finished signal.
 */
package cn.bradevan.news.ui.subscribe.contract;

import com.example.remote.custom.domain.NewsPaperDetail;

public interface SubscribeDetailContract {

    /**
     * Callbacks for the newspaper detail request.
     */
    interface SubscribeDetailView {
        void onNewsPaperDetailLoaded(NewsPaperDetail detail);

        void onRequestFinished();
    }

}
