package cn.bradevan.news.ui.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import cn.bradevan.news.R;

import com.example.mylib.webx5.X5WebView;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.utils.TbsLog;

import java.net.MalformedURLException;
import java.net.URL;

public class AdsActivity extends Activity{
    public X5WebView webView;
    public ProgressBar progressBar;
    private String adsUrl;
    private URL url;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads);

        adsUrl = getIntent().getStringExtra("adsurl");
        if (!adsUrl.startsWith("http")){
            adsUrl = "http://"+adsUrl;
        }
        webView = (X5WebView) findViewById(R.id.wx5_newspaper);
        progressBar = (ProgressBar) findViewById(R.id.pb_newspaper);

        initWebView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through pages opened inside the web view; only when there is no history
        // left does the default handling finish the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        //Must has
        if (webView != null) {
            // The web view is removed from its parent and its children are cleared before destroy,
            // so the destroyed view is no longer attached to the view tree.
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    private void initWebView(){
        try {
            // If parsing fails, url stays null and the raw address is loaded later instead, so only
            // the stack trace is printed.
            url = new URL(adsUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        //进度显示
        progressBar.setMax(100);
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.def_wx5_progressbar));
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                TbsLog.d("WebView", "title: " + s);
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                progressBar.setProgress(i);
                if(progressBar != null && i != 100){
                    progressBar.setVisibility(View.VISIBLE);
                }else if(progressBar != null){
                    progressBar.setVisibility(View.GONE);
                }

            }
        });

        //设置webview属性
        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        // getDir creates a private directory under the app's data folder when it does not yet
        // exist, so the cache and database paths always name real directories.
        webSettings.setAppCachePath(this.getDir("appcache", 0).getPath());
        webSettings.setDatabasePath(this.getDir("databases", 0).getPath());
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // The measured time covers only the loadUrl call, which starts loading and returns; it
        // does not include the page finishing.
        long time = System.currentTimeMillis();
        webView.loadUrl(url != null ? url.toString() : adsUrl);
        TbsLog.d("time-cost", "cost time: " + (System.currentTimeMillis() - time));
        // createInstance has to run before getInstance, which returns the manager created here so
        // that sync can be called on it.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
    }

}
