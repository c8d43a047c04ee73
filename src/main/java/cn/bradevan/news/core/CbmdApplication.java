/*
 * Application subclass that, at process start, initializes the Freeline, ShareSDK and JPush SDKs
 * and builds the dependency component that getRemoteComponent hands out. It also supplies a
 * channel id and extra parameters to the base class.
 */
package cn.bradevan.news.core;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.ShareSDK;

import com.antfortune.freeline.FreelineCore;
import com.example.mylib.ui.BaseApplication;
import com.example.remote.core.di.AppModule;
import com.example.remote.core.di.DaggerRemoteComponent;
import com.example.remote.core.di.ProtoModule;
import com.example.remote.core.di.RemoteComponent;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CbmdApplication extends BaseApplication {
	private RemoteComponent component;

	@Override
	public void onCreate() {
		FreelineCore.init(this);
		super.onCreate();
		ShareSDK.initSDK(this);
		// Built once per process and handed out by getRemoteComponent. It is null until onCreate has run.
		component = DaggerRemoteComponent.builder()
				.appModule(new AppModule(this))
				.protoModule(new ProtoModule(this))
				.build();
		
		JPushInterface.setDebugMode(false); 	// 设置开启日志,发布时请关闭日志
        JPushInterface.init(this);              // 初始化 JPush
	}

	public RemoteComponent getRemoteComponent() {
		return component;
	}

	@Override
	protected String getChannelId() {
		// Each call returns a different value: "cbmd" followed by a freshly generated random UUID
		// string.
		return "cbmd" + UUID.randomUUID().toString();
	}

	@Override
	protected Map<String, String> getExtraParams() {
		Map<String, String> params = new HashMap<String, String>();
		// Fills nine pairs, cbmdKey0..cbmdKey8 mapped to cbmdValue0..cbmdValue8, in a new map on
		// every call.
		for (int i = 0; i < 9; i++) {
			params.put("cbmdKey" + i, "cbmdValue" + i);
		}
		return params;
	}
}
