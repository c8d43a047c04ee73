// Stand-in for ShareSDK (com.mob.sdk, served only by Mob's own repository, not Maven Central); nothing is signed in or shared.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

    public static void initSDK(Context context) {
    }

    /** The platform with this NAME (QQ.NAME, Wechat.NAME, SinaWeibo.NAME...); its sign-in state is kept per name. */
    public static Platform getPlatform(Context context, String name) {
        return new Platform(name);
    }
}
