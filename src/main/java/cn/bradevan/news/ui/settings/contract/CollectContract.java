/*
 * Callback that receives loaded collection data, or onFailed when loading fails.
 */
package cn.bradevan.news.ui.settings.contract;

import com.example.remote.custom.domain.CollectInfo;

public interface CollectContract {

    interface CollectCallback{
        void onCollectLoaded(CollectInfo data);
        void onFailed();
    }
}
