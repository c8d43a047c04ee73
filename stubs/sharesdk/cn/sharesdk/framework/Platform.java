// Stand-in for ShareSDK (com.mob.sdk, served only by Mob's own repository, not Maven Central); nothing is signed in or shared.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * A sign-in platform (QQ, Wechat, SinaWeibo...). authorize() answers onCancel on the main thread:
 * nobody is signed in. Only a test's call to completeNextAuthorize makes the next authorize()
 * complete, with that user id and token kept in getDb() until removeAccount.
 */
public class Platform {

    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_SHARE = 9;

    private static final Map<String, PlatformDb> dbs = new HashMap<>();
    private static String nextUserId;
    private static String nextToken;

    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    /** For tests: the next authorize() of any platform completes with this user id and token. */
    public static synchronized void completeNextAuthorize(String userId, String token) {
        nextUserId = userId;
        nextToken = token;
    }

    public PlatformDb getDb() {
        synchronized (Platform.class) {
            PlatformDb db = dbs.get(name);
            if (db == null) {
                db = new PlatformDb();
                dbs.put(name, db);
            }
            return db;
        }
    }

    /**
     * Only a user id counts here; ShareSDK also needs a token that has not expired.
     */
    public boolean isAuthValid() {
        return !getDb().getUserId().isEmpty();
    }

    public void removeAccount(boolean removeCookie) {
        PlatformDb db = getDb();
        db.userId = "";
        db.token = "";
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void authorize() {
        final boolean complete;
        synchronized (Platform.class) {
            complete = nextUserId != null;
            if (complete) {
                PlatformDb db = getDb();
                db.userId = nextUserId;
                db.token = nextToken == null ? "" : nextToken;
                nextUserId = null;
                nextToken = null;
            }
        }
        final PlatformActionListener l = listener;
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (complete) {
                l.onComplete(this, ACTION_AUTHORIZING, new HashMap<String, Object>());
            } else {
                l.onCancel(this, ACTION_AUTHORIZING);
            }
        });
    }
}
