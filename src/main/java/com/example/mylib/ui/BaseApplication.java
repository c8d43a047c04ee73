/*
 * Base application that sets up process-wide infrastructure in onCreate: multidex, a static
 * application context, logging, Stetho, crash recovery, analytics, skins and the X5 web core. The
 * order matters: appContext is assigned before the recovery callback receives it, and the skin
 * packages are copied out of assets before SkinManager loads. Subclasses can supply the analytics
 * channel and extra parameters through getChannelId and getExtraParams, which return null by
 * default.
 */
package com.example.mylib.ui;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.example.basemodule.AppConfig;
import com.example.mylib.analytics.core.AnalyticsAgent;
import com.example.mylib.recovery.core.AppRecoveryCallback;
import com.example.mylib.recovery.core.Recovery;
import com.example.mylib.ui.skin.SkinConfig;
import com.example.mylib.ui.skin.core.SkinManager;
import com.example.mylib.ui.skin.util.SkinFileUtils;
import com.example.mylib.utils.log.AppLog;
import com.facebook.stetho.Stetho;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsDownloader;
import com.tencent.smtt.sdk.TbsListener;

import java.io.File;
import java.io.IOException;
import java.util.Map;

/**
 * BaseApplication做基础架构初始化。 不要把业务逻辑初始化放在这里。
 */
public abstract class BaseApplication extends MultiDexApplication {

  /**
   * Stays null until onCreate runs; getAppContext returns it to code that has no Context of its
   * own.
   */
  protected static Context appContext;

  @Override public void onCreate() {
    super.onCreate();
    MultiDex.install(this);
    appContext = this;
    // Logging is enabled only in debug builds.
    AppLog.init(AppConfig.DEBUG.booleanValue(), "TRACE");

    BuglyLog.d("TRACE_Application", "application init");
    Stetho.initializeWithDefaults(this);
    // Must come after appContext is assigned, because AppRecoveryCallback is built with it.
    Recovery.getInstance()
        .debug(true)
        .recoverInBackground(false)
        .recoverStack(true)
        .callback(new AppRecoveryCallback(appContext))
        .silent(true, Recovery.SilentMode.RECOVER_ACTIVITY_STACK)
        .init(this);
    // Receives null for both channel and params unless a subclass overrides the two hooks.
    AnalyticsAgent.init(getApplicationContext(), getChannelId(),
        getExtraParams());
    initSkin();
    initTbs();
  }

  private void initTbs() {
    // Only logs whether the X5 view finished initializing; core initialization is ignored.
    QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
      @Override public void onViewInitFinished(boolean b) {
        Log.e("apptbs", " onViewInitFinished is "+b);
      }

      @Override public void onCoreInitFinished() {

      }
    };

    TbsDownloader.needDownload(getApplicationContext(), false);
    QbSdk.setTbsListener(new TbsListener() {
      @Override public void onDownloadFinish(int i) {
        Log.d("apptbs","onDownloadFinish");
      }

      @Override public void onInstallFinish(int i) {
        Log.d("apptbs","onInstallFinish");
      }

      @Override public void onDownloadProgress(int i) {
        Log.d("apptbs","onDownloadProgress:"+i);
      }
    });

    // Starts X5 initialization; the outcome arrives later through cb, and download and install
    // progress through the listener registered above.
    QbSdk.initX5Environment(getApplicationContext(),cb);

  }

  /**
   * 应用皮肤相关初始化 资源包assets/skin
   */
  private void initSkin() {
    try {
      // Copies each file in assets/skin into the skin directory unless a file with that name is
      // already there. For example, with a.skin and b.skin in assets and only a.skin on disk, only
      // b.skin is copied, and an existing file is never overwritten. An IOException ends the
      // copying, but SkinManager is still initialized below.
      String[] skins = getAssets().list("skin");
      for(String skin : skins){
        File file = new File(SkinFileUtils.getSkinDir(this), skin);
        if(!file.exists()){
          SkinFileUtils.copySkinFromAssets(this, skin, SkinFileUtils.getSkinDir(this));
        }
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    // init and then load run after the copy, so the packages copied from assets are already on
    // disk when SkinManager loads.
    SkinManager.getInstance().init(this);
    SkinManager.getInstance().load();
        SkinConfig.setSkinEnabled(true);
        SkinConfig.setDynamicSkinEnabled(true);
        // Production mode is the opposite of the debug flag: true in release builds, false in
        // debug builds.
        SkinConfig.setProductionMode(AppConfig.DEBUG.booleanValue()? false:true);
        SkinConfig.setDebug(false);
  }

  /**
   * attachBaseContext runs before onCreate, so MultiDex is installed before any class from a
   * secondary dex file is needed.
   */
  @Override protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    MultiDex.install(this);
  }

  protected String getChannelId() {
    return null;
  }

  protected Map<String, String> getExtraParams() {
    return null;
  }

  public static Context getAppContext(){
    return appContext;
  }
}
