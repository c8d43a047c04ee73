/*
 * Singleton helper for third-party login. It checks the stored user for a logged-in state, starts
 * ShareSDK authorization for QQ, WeChat or Weibo through one private method, and reads a
 * platform's cached user id.
 */
package cn.bradevan.news.manager;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.fastjson.JSON;
import com.example.mylib.utils.AppPrefs;
import com.example.remote.custom.domain.RegistResult;

public class ShareManager {

	private ShareManager() {

	}

	public static ShareManager instance = null;

	public static ShareManager getInstance() {
		if (instance == null) {
			synchronized (ShareManager.class) {
				if (instance == null) {
					instance = new ShareManager();
				}
			}
		}
		return instance;
	}

	public boolean isLoggedIn(Context context) {
		String result = (String) AppPrefs.get(context, "user_info", "");
		RegistResult.MemberEntity memberEntity = JSON.parseObject(result, RegistResult.MemberEntity.class);
		// True only if "user_info" parses to a member with a non-zero ID. An empty preference
		// parses to null and gives false.
		return memberEntity != null && memberEntity.getID() != 0;
	}

	public void authorizeQQ(Context context, PlatformActionListener platformActionListener) {
		authorize(context, QQ.NAME, platformActionListener);
	}

	public void authorizeWechat(Context context, PlatformActionListener platformActionListener) {
		authorize(context, Wechat.NAME, platformActionListener);
	}

	public void authorizeWeibo(Context context, PlatformActionListener platformActionListener) {
		authorize(context, SinaWeibo.NAME, platformActionListener);
	}

	private void authorize(Context context, String name, PlatformActionListener platformActionListener) {
		Platform platform = ShareSDK.getPlatform(context, name);
		// A still-valid authorization is removed first, so authorize() starts a fresh login
		// instead of reusing the cached account.
		if (platform.isAuthValid()) {
			platform.removeAccount(true);
		}
		// The listener is attached before authorize() so that the outcome of this attempt reaches
		// it.
		platform.setPlatformActionListener(platformActionListener);

		platform.authorize();
	}

	public String getPlatformUserId(Context context, String name) {
		Platform platform = ShareSDK.getPlatform(context, name);
		String userId = "";
		// Any exception while reading the platform's stored data leaves the empty string as the
		// result.
		try {
			userId = platform.getDb().getUserId();
		} catch (Exception e) {
		}
		return userId;
	}
}
