/*
 * Callback contract for receiving loaded H5 data and a completion signal.
 */
package cn.bradevan.news.ui.appreciate.callback;

import com.example.remote.custom.domain.H5Info;

public interface H5Contract {
     interface H5Callback {
        void onLoaded(H5Info data);
        void onComplete();
    }
}
