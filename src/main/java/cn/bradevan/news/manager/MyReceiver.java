/*
 * Receives JPush broadcasts and logs each action. When a notification is tapped, it either routes
 * to a news screen named in the message extras or opens MainActivity. The two static fields carry
 * the parsed "type" and "newsid" from bundleToString back to onReceive, so they are reset at the
 * start of every broadcast.
 */
package cn.bradevan.news.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.bradevan.news.core.CbmdApplication;
import cn.bradevan.news.ui.main.MainActivity;
import cn.jpush.android.api.JPushInterface;
import com.example.mylib.utils.log.AppLog;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {

	/**
	 * Push type parsed from the extras JSON, where -1 means none was found in the current
	 * broadcast. It is static, so all receiver instances share it.
	 */
	static int pushType = -1;
	static long pushNewsId = -1;
	
	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			// Reset so values parsed from an earlier notification cannot steer this one.
			pushType = -1;
			pushNewsId = -1;
			Bundle bundle = intent.getExtras();			// getExtra取出的数据
			if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
				AppLog.debug("JPush", "[MyReceiver] 接收Registration Id : " + bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID));
			} else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
				AppLog.debug("JPush", "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
			} else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
				AppLog.debug("JPush", "[MyReceiver] 接收到推送下来的通知");
				int notificationId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
				AppLog.debug("JPush", "[MyReceiver] 接收到推送下来的通知的ID: " + notificationId);
			} else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
				AppLog.debug("JPush", "[MyReceiver] 用户点击打开了通知");
				// This log call must come before the pushType check, because building its text
				// calls bundleToString, which sets pushType and pushNewsId and may already
				// navigate.
				AppLog.debug("JPush", "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + bundleToString(bundle));
				// MainActivity opens only when no "type" key was parsed. For example, extras
				// {"type":"1"} without newsid leave pushType at 1, so neither this branch nor any
				// Navigator call opens a screen.
				if (pushType == -1) {
                	// 打开自定义的Activity
                	Intent i = new Intent(context, MainActivity.class);
                	i.putExtras(bundle);
                	i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                	context.startActivity(i);
                }
			} else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
				AppLog.debug("JPush", "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
			} else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
				boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
				AppLog.warn("JPush", "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
			} else {
				AppLog.debug("JPush", "[MyReceiver] Unhandled intent - " + intent.getAction());
			}
		} catch (Exception e){

		}
	
	}

	// 打印所有的 intent extra 数据，并从 extra 的 JSON 中读取 type 和 newsid
	private static String bundleToString(Bundle bundle) {
		// Produces one "key:..., value:..." line per bundle key, reading the notification id as
		// int and the connection flag as boolean to match their stored types.
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			}else if(key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)){
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			}
			else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
				// An empty or absent extra string skips parsing, so pushType stays -1 and
				// onReceive falls back to MainActivity.
				if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
					AppLog.info("JPush", "This message has no Extra data");
					continue;
				}
				try {
					JSONObject jsonObject = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
					Iterator<String> it =  jsonObject.keys();
					while (it.hasNext()) {
						String myKey = it.next().toString();
						// A non-numeric "type" or "newsid" throws NumberFormatException rather
						// than JSONException, so it bypasses the catch below and ends onReceive
						// through its own catch.
						if (!TextUtils.isEmpty(myKey) && "type".equals(myKey))
							pushType = Integer.parseInt(jsonObject.optString(myKey));
						if (!TextUtils.isEmpty(myKey) && "newsid".equals(myKey))
							pushNewsId = Long.parseLong(jsonObject.optString(myKey));
						sb.append("\nkey:" + key + ", value: [" +
								myKey + " - " +jsonObject.optString(myKey) + "]");
					}
					// Both keys must be present. For example, {"type":"0","newsid":"42"} calls
					// openHomeDetail with 42, type 1 calls openAppreciate, and any other type
					// opens nothing.
					if (pushType != -1 && pushNewsId != -1) {
						if (pushType == 0) {
							Navigator.openHomeDetail(CbmdApplication.getAppContext(), pushNewsId);
						}

						if (pushType == 1) {
							Navigator.openAppreciate(CbmdApplication.getAppContext(), pushNewsId);
						}
					}
				} catch (JSONException e) {
					AppLog.error("JPush", "Get message extra JSON error!");
				}

			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}
		}
		return sb.toString();
	}
}
