/*
 * Callback that receives a HotKeyResult on success, or a failure signal that carries no details.
 */
package cn.bradevan.news.ui.home.callback;

import com.example.remote.custom.domain.HotKeyResult;

/**
 * description: 热门搜索
 */

public interface hotkey {
    interface HotKeyView{
        void onSuccess(HotKeyResult hotKeyResult);
        void onFailure();
    }


}
