// Stand-in for ShareSDK (com.mob.sdk, served only by Mob's own repository, not Maven Central); nothing is signed in or shared.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
