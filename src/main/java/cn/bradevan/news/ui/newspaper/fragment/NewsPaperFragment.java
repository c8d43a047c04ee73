/*
 * Shows the day's electronic newspaper page in an Android WebView and turns taps on cbmd links
 * into article screens. initViews injects the news presenter and parameter factory, finds the
 * views, appends today's date to baseUrl and calls setupWebView, which configures the view and
 * loads the page. A tapped cbmd link triggers loadNewsDetail. The presenter answers through
 * onSuccess, which opens a screen by article type, or through onFailure. Back presses step back
 * through page history first.
 */
package cn.bradevan.news.ui.newspaper.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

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
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.CustomRemoteBase;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.CommentResult;
import com.example.remote.custom.domain.NewsDetail;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import javax.inject.Inject;

@FragmentLayout(layoutId = R.layout.fragment_newspaper,hideTitleBar = false)
public class NewsPaperFragment extends BaseFragment implements content.ContentDataSource {

    /**
     * Found by id in initViews, not bound by annotation, so it is null before initViews runs.
     */
    WebView webView;
    public ProgressBar progressBar;
    @Inject
    NewsPresenter presenter;
    @Inject
    ParamsFactory api;

    /**
     * Rebuilt from baseUrl on every setupWebView call.
     */
    private URL url ;
    /**
     * Ends with the paperDate= query key, so a date appended to it becomes that parameter's value.
     */
    private String baseUrl = new CustomRemoteBase().buildBaseUrl() + "electronic/index?paperDate=";

    public static NewsPaperFragment newInstance(Bundle bundle) {
        NewsPaperFragment fragment = new NewsPaperFragment();
        // A null bundle is replaced with an empty one, so getArguments never returns null for this
        // fragment.
        fragment.setArguments(bundle == null ? new Bundle() : bundle);
        return fragment;
    }

    @Override
    protected void initViews(){

        RemoteComponent remoteComponent = ((CbmdApplication)getActivity().getApplication()).getRemoteComponent();
        // Injection comes first because the link handler and the onSuccess path rely on presenter
        // and api.
        DaggerHomeDetailComponent.builder()
                .remoteComponent(remoteComponent)
                .contentModule(new ContentModule(getActivity(), this))
                .build()
                .inject(this);
        webView = (WebView) rootView.findViewById(R.id.wx5_newspaper);
        progressBar = (ProgressBar) rootView.findViewById(R.id.pb_newspaper);

        // Formats the local calendar day in the device's default time zone as yyyy-MM-dd.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = formatter.format(curDate);
        // baseUrl now holds today's full address. setPaperDate later rebuilds it from the base
        // rather than appending to it.
        baseUrl = baseUrl + str;
        setupWebView();
    }

    private void setupWebView() {
        // A MalformedURLException is only printed, and url keeps its previous value.
        try {
            url = new URL(baseUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        // Colour 0 is fully transparent, and the background drawable's alpha is cleared too, so
        // whatever lies behind the WebView shows through.
        webView.setBackgroundColor(0);
        webView.getBackground().setAlpha(0);
        webView.loadUrl(url.toString());

        webView.setWebViewClient(new WebViewClient(){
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

    });

        // Sets the maximum to 100, matching the 0 to 100 percent scale WebView uses for page
        // progress.
        progressBar.setMax(100);
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.def_wx5_progressbar));

    }


    @Override
    protected void initData() {

    }

    @Override
    public boolean onBackPressedSupport(){
        boolean b ;
        if(webView!=null&& webView.canGoBack())
        {
            webView.goBack();
            b =  true;
        }else{
            b =  super.onBackPressedSupport();
        }
        return b;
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

    public void setPaperDate(String date) {
        // Rebuilds the address from the base plus the given date, then reruns setupWebView. That
        // reapplies the settings, loads the new page and installs a fresh WebViewClient.
        baseUrl = new CustomRemoteBase().buildBaseUrl() + "electronic/index?paperDate=" + date;
        setupWebView();
    }
}
