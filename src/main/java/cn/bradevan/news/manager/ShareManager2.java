/*
 * Holds one lazily created sharer whose share call sets up a ShareSDK OnekeyShare dialog for a
 * news item and shows it. The item's link is a site base URL followed by the news id. The outcome
 * of the share goes to the caller's PlatformActionListener.
 */
package cn.bradevan.news.manager;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;

import cn.bradevan.news.R;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;

import com.example.mylib.utils.log.AppLog;
import com.example.remote.custom.CustomRemoteBase;

public class ShareManager2 {
    public static ShareManager2 instance;

    private ShareManager2() {
    }

    /**
     * The outer null test skips the lock after the first call. The inner test under the class lock
     * stops two threads that both passed the outer test from creating two instances.
     */
    public static ShareManager2 getInstance() {
        if (instance == null) {
            synchronized (ShareManager2.class) {
                if (instance == null) {
                    instance = new ShareManager2();
                }
            }
        }
        return instance;
    }

    /**
     * 分享
     *
     * @param context
     * @param pic
     * @param title
     * @param content
     * @param newsId
     * @param platform
     * @param showUI    设置是否显示默认的分享编辑页的UI
     * @param callback
     */
    public void share(Context context,
                      String pic, String title, String content,
                      long newsId, String platform, boolean showUI,
                      PlatformActionListener callback) {
        // The item fields and the target platform are logged under the SHARE tag before the dialog
        // is built.
        AppLog.log("SHARE", "pic : " + pic);
        AppLog.log("SHARE", "title : " + title);
        AppLog.log("SHARE", "content : " + content);
        AppLog.log("SHARE", "newsId : " + newsId);
        AppLog.log("SHARE", "platformToShare : " + platform);

        OnekeyShare oks = new OnekeyShare();
        oks.setCallback(callback);
        // When showUI is false the share runs silently, and a null platform leaves the platform
        // unset.
        oks.setSilent(!showUI);
        if (platform != null) {
            oks.setPlatform(platform);
        }
        oks.setTheme(OnekeyShareTheme.CLASSIC);
        // 令编辑页面显示为Dialog模式
        oks.setDialogMode();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        // The share link is the built base followed by the id and "&share=1"; for example, id 42
        // gives base + "42&share=1". The title link and the content link are the same string.
        String page = new CustomRemoteBase().buildSiteUrl("http://www.news-site.example/BuildingMaterials/news/index.html?ID=");
        oks.setTitleUrl(page + newsId + "&share=1");
        oks.setText(content);
        oks.setUrl(page + newsId + "&share=1");
        oks.setComment("分享");
        oks.setSite(title);
        oks.setCustomerLogo(BitmapFactory.decodeResource(context.getResources(),
                R.drawable.ic_launcher), "示例新闻", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Site is set a second time here, now to the app name resource, after the earlier call
        // that used the title.
        oks.setSite(context.getString(R.string.app_name));
        // pic is passed as an image URL, and show opens the dialog in the given context.
        oks.setImageUrl(pic);
        oks.show(context);
    }

}
