// Stand-in for ShareSDK (com.mob.sdk, served only by Mob's own repository, not Maven Central); nothing is signed in or shared.
package cn.sharesdk.wechat.friends;

/** Name of the platform, for ShareSDK.getPlatform. */
public class Wechat {
    public static final String NAME = "Wechat";
}
