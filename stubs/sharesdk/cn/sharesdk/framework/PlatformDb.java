// Stand-in for ShareSDK (com.mob.sdk, served only by Mob's own repository, not Maven Central); nothing is signed in or shared.
package cn.sharesdk.framework;

/** What a platform keeps after a sign-in; empty strings while nobody is signed in. */
public class PlatformDb {

    String userId = "";
    String token = "";

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }
}
