/*
 * Callback contract for receiving loaded appreciate data and a separate completion signal.
 */
package cn.bradevan.news.ui.appreciate.callback;

import com.example.remote.custom.domain.AppreciateInfo;

public interface AppreciateContract {
     interface AppreciateCallback {
        void onLoaded(AppreciateInfo data);
        void onComplete();
    }
}
