package cn.bradevan.news.ui.welcome.ads;

import com.example.remote.custom.domain.AdsInfo;

/**
 * What the boot-ad loader reports back to the splash screen.
 */
public interface SplashAdsContract {

    /**
     * Success hands over the loaded AdsInfo; failure carries no reason.
     */
    interface AdsListener {
        void onAdsLoaded(AdsInfo adsInfo);

        void onAdsFailed();
    }
}
