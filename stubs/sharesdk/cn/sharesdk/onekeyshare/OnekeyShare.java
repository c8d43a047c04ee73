// Stand-in for ShareSDK (com.mob.sdk, served only by Mob's own repository, not Maven Central); nothing is signed in or shared.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * Share panel. show() sends nothing and answers onCancel on the main thread, with the platform set
 * by setPlatform (null when none was set); the content setters are accepted and dropped.
 */
public class OnekeyShare {

    private PlatformActionListener callback;
    private String platform;

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setSilent(boolean silent) {
    }

    public void setTheme(OnekeyShareTheme theme) {
    }

    public void setDialogMode() {
    }

    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
    }

    public void setTitleUrl(String titleUrl) {
    }

    public void setText(String text) {
    }

    public void setUrl(String url) {
    }

    public void setComment(String comment) {
    }

    public void setSite(String site) {
    }

    public void setCustomerLogo(Bitmap logo, String label, View.OnClickListener listener) {
    }

    public void setImageUrl(String imageUrl) {
    }

    /**
     * No panel appears here, unlike ShareSDK's, which lists the platforms or shares straight to
     * the one set.
     */
    public void show(Context context) {
        final Platform p = platform == null ? null : ShareSDK.getPlatform(context, platform);
        final PlatformActionListener l = callback;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onCancel(p, Platform.ACTION_SHARE));
        }
    }
}
