/*
 * Shows the share layout and gets the ShareManager and ShareManager2 singletons in onCreate. It
 * also holds a ShareSDK PlatformActionListener that logs completion, errors and cancellations
 * under the TRACE tag, adding the platform user id on completion.
 */
package cn.bradevan.news.ui.test;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import cn.bradevan.news.R;
import cn.bradevan.news.manager.ShareManager;
import cn.bradevan.news.manager.ShareManager2;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

public class ShareSDKAty extends Activity {

    private ShareManager shareManager;
    private ShareManager2 thirdPartyManager ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        shareManager = ShareManager.getInstance();
        thirdPartyManager = ShareManager2.getInstance();
    }

    PlatformActionListener shareListener = new PlatformActionListener() {
        // The user id is read from the platform's stored data through getDb, so a null platform
        // here would throw.
        @Override
        public void onComplete(Platform p, int action, HashMap<String, Object> res) {
            //分享成功或登录成功的回调，通过平台对象的DB()方法得到该对象
            Log.d("TRACE", "----onComplete"+p.getDb().getUserId());
        }

        // onError and onCancel carry no @Override annotation but still implement the listener
        // interface.
        public void onError(Platform p, int action, Throwable t) {
            Log.d("TRACE", "----onError");
        }

        public void onCancel(Platform p, int action) {
            Log.d("TRACE", "----onCancel");
        }
    };
}
