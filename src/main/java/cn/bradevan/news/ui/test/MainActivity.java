/*
 * Hosts a WebView that loads a fixed electronic newspaper page from the remote base URL, with
 * JavaScript, DOM storage, zoom and wide viewport turned on. Every link loads inside the same
 * view. WebView timers pause when the activity pauses and resume only when it restarts. Back walks
 * through the web history while there is some, and only then falls through to the normal key
 * handling.
 */
package cn.bradevan.news.ui.test;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.bradevan.news.R;

public class MainActivity extends Activity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_newspaper);
        webView = (WebView) findViewById(R.id.wx5_newspaper);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);//这样设置后，javascript的window.open函数将生效
        webView.getSettings().setJavaScriptEnabled(true);
        //设置可以支持缩放
        webView.getSettings().setSupportZoom(true);
        //设置内置的缩放控件
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // The address is the CustomRemoteBase base URL followed by the paper path, with the paper
        // date set directly in the query string.
        webView.loadUrl(new com.example.remote.custom.CustomRemoteBase().buildBaseUrl() + "electronic/index?paperDate=2017-05-12");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps every clicked link inside this
                // WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        //暂停应用内所有WebView ，调用webView.resumeTimers()恢复。
        webView.pauseTimers();
    }

    @Override
    protected void onRestart() {
        // Timers paused in onPause come back only through onRestart, so a pause that is not
        // followed by a stop leaves them paused.
        super.onRestart();
        //恢复应用内所有WebView 所有操作
        webView.resumeTimers();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {  //表示按返回键
            webView.goBack();   //后退
            return true;    //已处理
        }else{
            return super.onKeyDown(keyCode, event);
        }

    }
}
