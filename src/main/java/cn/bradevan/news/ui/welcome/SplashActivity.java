/*
 * Shows the splash screen with the app version and a remote advert, then moves on to the main
 * screen. Dagger injects a parameter factory and an ads loader; the built parameters go to
 * loadAds, and onAdsLoaded shows the advert picture and makes it clickable. A single Runnable,
 * posted for five seconds, opens main and finishes this screen. The skip label, an advert click
 * and a handled deep link each remove that Runnable before leaving, so main is opened only once. A
 * VIEW intent whose numeric newsid and type give type 0 or 1 also opens the matching detail
 * screen.
 */
package cn.bradevan.news.ui.welcome;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bradevan.news.R;
import cn.bradevan.news.core.CbmdApplication;
import cn.bradevan.news.manager.Navigator;
import cn.bradevan.news.presenter.WelcomeAdsLoader;
import cn.bradevan.news.ui.home.AdsActivity;
import cn.bradevan.news.ui.welcome.ads.SplashAdsContract;
import cn.bradevan.news.ui.welcome.di.DaggerSplashComponent;
import cn.bradevan.news.ui.welcome.di.SplashModule;

import com.bumptech.glide.Glide;
import com.example.mylib.utils.log.AppLog;
import com.example.mylib.utils.AppInfoUtils;
import com.example.mylib.utils.AppPrefs;
import com.example.mylib.utils.image.ImageLoader;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.AdsInfo;

import java.util.Map;

import javax.inject.Inject;

public class SplashActivity extends AppCompatActivity implements SplashAdsContract.AdsListener {
    private Handler handler = new Handler();
    /**
     * One instance is both posted and removed; removeCallbacks matches by object identity, so the
     * same reference has to be used for both calls.
     */
    private Runnable finishRunnable = FinishSplashRunnable.create(this);
    final void finishSplash() {
        Navigator.openMain(SplashActivity.this);
        SplashActivity.this.finish();
    }
    private ImageView adImage;
    private TextView splashIcon;


    @Inject
    ParamsFactory paramsProvider;
    @Inject
    WelcomeAdsLoader statsReporter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        RemoteComponent remoteComponent = ((CbmdApplication) getApplication()).getRemoteComponent();
        // Injection has to finish here, before paramsProvider and statsReporter are used further
        // down in onCreate.
        DaggerSplashComponent.builder().initialize(remoteComponent).splashModule(new SplashModule(this,this)).build().injectMembers(this);
        adImage = (ImageView) findViewById(R.id.iv_ads);
        splashIcon = ((TextView)findViewById(R.id.tv_splash_icon));
        // Resets the update_tip preference to false each time this screen is created.
        AppPrefs.putBoolean(getApplicationContext(),"update_tip",false);
        TextView vertionTextView = (TextView) findViewById(R.id.tv_appver);
        vertionTextView.setText("V  "+ AppInfoUtils.getVersionName(getApplicationContext()));
        // Five-second fallback: unless something else leaves the screen first, finishRunnable
        // opens main and finishes.
        handler.postDelayed(finishRunnable, 5000);
        splashIcon.setOnClickListener(SkipClickListener.create(this));
        Map<String, String> params = paramsProvider.createParams();
        // Starts loading the advert with the request parameters built by the injected factory.
        statsReporter.loadAds(params);
        Intent intent = getIntent();
        String action = intent.getAction();
        if(Intent.ACTION_VIEW.equals(action)){
            Uri uri = intent.getData();
            if(uri !=null){
                // A "newsid" or "type" that is absent or not a number is treated as -1.
                long newsId;
                int type;
                try {
                    // Long.parseLong(null) also throws NumberFormatException, so a missing
                    // parameter ends in the catch as well; for example, a numeric newsid with
                    // type=x still leaves both at -1, and nothing beyond the timer happens.
                    newsId = Long.parseLong(uri.getQueryParameter("newsid"));
                    type = Integer.parseInt(uri.getQueryParameter("type"));
                } catch (NumberFormatException e) {
                    newsId = -1;
                    type = -1;
                }
                AppLog.log("TRACE_BROWSER","query param newsId : "+newsId +"   type:"+type);
                // Only types 0 and 1 act here; any other valid pair leaves the five-second timer
                // to open main.
                if(type != -1 && newsId != -1){
                    if(type ==0){
                        // Main is opened first so Back from the detail lands in main; the detail
                        // is opened with the application context.
                        handler.removeCallbacks(finishRunnable);
                        Navigator.openMain(SplashActivity.this);
                        Navigator.openHomeDetail(CbmdApplication.getAppContext(),newsId);
                        SplashActivity.this.finish();
                    }
                    // Same steps as type 0, but the appreciate screen is opened instead of the
                    // home detail.
                    if(type ==1){
                        handler.removeCallbacks(finishRunnable);
                        Navigator.openMain(SplashActivity.this);
                        Navigator.openAppreciate(CbmdApplication.getAppContext(),newsId);
                        SplashActivity.this.finish();
                    }
                }
            }
        }
    }

    /**
     * Leaves the same way the timer does, but cancels the timer first so main is not opened a
     * second time.
     */
    final void onSkipClick(View v){
        handler.removeCallbacks(finishRunnable);
        Navigator.openMain(SplashActivity.this);
        SplashActivity.this.finish();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Image requests pause with the activity and resume in onStop, so pending loads can
        // continue once the screen is stopped.
        Glide.with(this).pauseRequests();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Glide.with(this).resumeRequests();
    }

    @Override
    public void onAdsLoaded(AdsInfo adsInfo) {
        AppLog.log("ADS",adsInfo.toString());
        // getBootAdv must not be null here; adImage has no click listener until this point, so
        // taps before the advert loads do nothing.
        ImageLoader.load(this, adsInfo
                .getBootAdv().getAdvPic(),adImage);
        adImage.setOnClickListener(AdsClickListener.create(this,adsInfo));
    }

    /**
     * Cancels the timer, opens main under the advert page so Back returns to main, opens the page
     * for the advert's URL, then finishes.
     */
    final void onAdsClick(AdsInfo adsInfo,View view){
        handler.removeCallbacks(finishRunnable);
        Navigator.openMain(SplashActivity.this);
        Intent intent = new Intent(SplashActivity.this, AdsActivity.class);
        intent.putExtra("adsurl",adsInfo.getBootAdv().getAdvUrl());
        startActivity(intent);
        SplashActivity.this.finish();
    }

    @Override
    public void onAdsFailed() {

    }
}
