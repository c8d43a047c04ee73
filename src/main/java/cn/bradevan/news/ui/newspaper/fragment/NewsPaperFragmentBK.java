/*
 * Shows the day's electronic newspaper in an X5WebView with a progress bar and routes taps on cbmd
 * links to article screens. initViews injects the presenter and parameter factory, appends today's
 * date to baseUrl and calls addKeyboardListener. That method installs the clients, applies the
 * settings, loads the page and syncs cookies. The presenter's answer to a cbmd tap reaches
 * onSuccess, which opens a screen by article type. onDestroy detaches and destroys the web view
 * before the base class runs its own teardown.
 */
package cn.bradevan.news.ui.newspaper.fragment;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.Bind;

import cn.bradevan.news.R;
import cn.bradevan.news.core.CbmdApplication;
import cn.bradevan.news.manager.Navigator;
import cn.bradevan.news.presenter.NewsPresenter;
import cn.bradevan.news.ui.home.callback.content;
import cn.bradevan.news.ui.home.inject.ContentModule;
import cn.bradevan.news.ui.home.inject.DaggerHomeDetailComponent;
import cn.bradevan.news.util.PipeFields;

import com.example.mylib.ui.BaseFragment;
import com.example.mylib.ui.FragmentLayout;
import com.example.mylib.webx5.X5WebView;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.CustomRemoteBase;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.CommentResult;
import com.example.remote.custom.domain.NewsDetail;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.smtt.utils.TbsLog;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import javax.inject.Inject;

@FragmentLayout(layoutId = R.layout.fragment_newspaper_bk,hideTitleBar = false)
public class NewsPaperFragmentBK extends BaseFragment implements content.ContentDataSource {

    /**
     * Set by the view binder; it must be bound before addKeyboardListener runs, because that
     * method configures it directly.
     */
    @Bind(R.id.pb_newspaper)
    public ProgressBar mPageLoadingProgressBar;

    /**
     * The binder casts the wx5_newspaper view to X5WebView, so the layout has to supply that type.
     */
    @Bind(R.id.wx5_newspaper)
    public X5WebView mWebView;

    @Inject
    NewsPresenter presenter;
    @Inject
    ParamsFactory api;

    private URL url ;
    /**
     * Ends with the paperDate= query key, so the date appended in initViews becomes that
     * parameter's value.
     */
    private String baseUrl = new CustomRemoteBase().buildBaseUrl() + "electronic/index?paperDate=";
    @Override
    protected void initViews(){

        RemoteComponent remoteComponent = ((CbmdApplication)getActivity().getApplication()).getRemoteComponent();
        // Injection precedes addKeyboardListener, whose link handler uses presenter and api.
        DaggerHomeDetailComponent.builder()
                .remoteComponent(remoteComponent)
                .contentModule(new ContentModule(getActivity(), this))
                .build()
                .inject(this);
        // Formats the local calendar day in the device's default time zone as yyyy-MM-dd.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = formatter.format(curDate);
        baseUrl = baseUrl + str;
        addKeyboardListener();  //载入网页内容
    }

    private void addKeyboardListener(){
        // A MalformedURLException is only printed, and url keeps its previous value.
        try {
            url = new URL(baseUrl);
        }catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // A maximum of 100 matches the 0 to 100 percent values passed to onProgressChanged.
        mPageLoadingProgressBar.setMax(100);
        mPageLoadingProgressBar.setProgressDrawable(getResources().getDrawable(R.drawable.def_wx5_progressbar));
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                Uri uri = null;
                uri = Uri.parse(s);
                String scheme=null;
                if(uri!=null){
                    scheme=uri.getScheme(); //cbmd
                    if(!TextUtils.isEmpty(scheme) && "cbmd".equals(scheme)) {
                        String newsId = uri.getQueryParameter("newsId");
                        Map<String,String> map =  api.createParams();
                        map.put("newsId",""+newsId);
                        presenter.loadNewsDetail(map);
                    }
                }
                return true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request){
                Log.e("should","request.getUrl().toString() is "+request.getUrl().toString());
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onPageFinished(WebView webView, final String url) {
                super.onPageFinished(webView, url);
            }


        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                TbsLog.d("WebView", "title: "+ s);
            }
            @Override
            public void onProgressChanged(WebView webView, int i) {
                mPageLoadingProgressBar.setProgress(i);
                if(mPageLoadingProgressBar!=null && i != 100) {
                    mPageLoadingProgressBar.setVisibility(View.VISIBLE);
                }else if(mPageLoadingProgressBar!=null){
                    mPageLoadingProgressBar.setVisibility(View.GONE);
                    hideLoading();
                }
            }
        });
        // Settings are applied after both clients are installed and before the page is loaded.
        WebSettings webSetting = mWebView.getSettings();
        webSetting.setAllowFileAccess(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(false);
        webSetting.setAppCacheEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        // getDir creates the private app directories appcache and databases if they are missing.
        // Mode 0 is Context.MODE_PRIVATE.
        webSetting.setAppCachePath(getActivity().getDir("appcache", 0).getPath());
        webSetting.setDatabasePath(getActivity().getDir("databases", 0).getPath());
         webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);

        // Because loadUrl returns before the page loads, this measures only how long the call took
        // to return.
        long time = System.currentTimeMillis();
        mWebView.loadUrl(url.toString());
        TbsLog.d("time-cost", "cost time: "
                + (System.currentTimeMillis() - time));
        // createInstance has to run before getInstance. sync then writes the current cookies to
        // storage.
        CookieSyncManager.createInstance(getContext());
        CookieSyncManager.getInstance().sync();
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean onBackPressedSupport(){
        boolean b ;
        if(mWebView!=null&& mWebView.canGoBack())
        {
            mWebView.goBack();
            b =  true;
        }else{
            b =  super.onBackPressedSupport();
        }
        return b;
    }

    @Override
    public void onDestroy() {
        // The web view is detached from its parent and its children removed before destroy.
        // Teardown is skipped when no web view was bound.
        if (mWebView != null ) {
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onSuccess(NewsDetail newsDetail) {
        NewsDetail.NewsEntity entity = newsDetail.getNews();
        int articleType = newsDetail.getNews().getType();

        if(articleType == 0) { //长文
            Navigator.openHomeDetail(getContext(),entity.getID());
        }else if(articleType ==1 ) { //鉴赏
            Navigator.openAppreciate(getContext(),entity.getID());
        }else if(articleType ==2 || articleType==3) { //图文
            Navigator.openHomeContent(getContext(), entity.getTitle(), entity.getAbstract(), entity.getID() , PipeFields.parsePicInfos(entity.getPics(), entity.getContent()),entity.getCommentNums());
        }
    }

    @Override
    public void onSuccess(CommentResult commentResult) {

    }

    @Override
    public void onFailure() {
        showError();
    }

}
