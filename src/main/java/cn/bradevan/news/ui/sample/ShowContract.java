/*
 * View callbacks that receive a list of Info items and a request-finished signal.
 */
package cn.bradevan.news.ui.sample;

import com.example.remote.custom.domain.Info;

import java.util.List;

public interface ShowContract {

    interface View2{
        void showData(List<Info> data);
        //请求完成
        void onRequestFinished();
    }
}
