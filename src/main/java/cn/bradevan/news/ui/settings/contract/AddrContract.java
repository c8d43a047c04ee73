/*
 * Callback for address loading: addresses and comment results each arrive through their own
 * method, and onFailed signals failure.
 */
package cn.bradevan.news.ui.settings.contract;

import com.example.remote.custom.domain.AddrInfo;
import com.example.remote.custom.domain.CommentResult;

public interface AddrContract {

    interface AddrCallback{
        void onAddrLoaded(AddrInfo data);
        void onCommentLoaded(CommentResult data);
        void onFailed();
    }
}
