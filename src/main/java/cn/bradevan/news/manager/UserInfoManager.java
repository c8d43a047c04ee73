/*
 * Persists the logged-in member and a default delivery address as fastjson strings in AppPrefs,
 * under "user_info" and "def_addr". Each getter parses the stored text into a fresh object on
 * every call, so edits persist only after the matching save call. A save overwrites the whole
 * entry.
 */
package cn.bradevan.news.manager;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.example.remote.custom.domain.AddrInfo;
import com.example.remote.custom.domain.RegistResult;

import com.example.mylib.utils.AppPrefs;

public class UserInfoManager {

    public static UserInfoManager instance;

    private UserInfoManager() {
    }

    public static UserInfoManager getInstance() {
        if (instance == null)
            synchronized (UserInfoManager.class) {
                if (instance == null)
                    instance = new UserInfoManager();
            }
        return instance;
    }

    /**
     * 单例获取用户信息
     *
     * @param context 上下文
     * @return 用户信息
     */
    public RegistResult.MemberEntity getUserInfo(Context context) {
        // A missing entry reads as "". When parsing yields null, an empty MemberEntity is
        // returned, so a call that completes never returns null.
        String userInfo = (String) AppPrefs.get(context, "user_info", "");
        RegistResult.MemberEntity user = JSON.parseObject(userInfo, RegistResult.MemberEntity.class);
        if (user == null)
            user = new RegistResult.MemberEntity();
        return user;
    }

    /**
     * 单例保持用户信息
     *
     * @param context 上下文
     * @param user    用户信息
     */
    public void saveUserInfo(Context context, RegistResult.MemberEntity user) {
        AppPrefs.put(context, "user_info", JSON.toJSONString(user));
    }


    /**
     * 单例获取默认地址
     *
     * @param context 上下文
     * @return 默认地址
     */
    public AddrInfo.MemberReceivesBean getDefaultAddress(Context context) {
        String addr = (String) AppPrefs.get(context, "def_addr", "");
        AddrInfo.MemberReceivesBean addrInfo = JSON.parseObject(addr, AddrInfo.MemberReceivesBean.class);
        // A missing address becomes a bean whose five text fields are set to "", so callers get
        // empty strings instead of null for those fields.
        if (addrInfo == null) {
            addrInfo = new AddrInfo.MemberReceivesBean();
            addrInfo.setConsignee("");
            addrInfo.setReceivingCall("");
            addrInfo.setReceivingArea("");
            addrInfo.setReceivingStreet("");
            addrInfo.setReceivingAdress("");
        }
        return addrInfo;
    }

    /**
     * 单例保持地址
     *
     * @param context 上下文
     * @param addr    地址
     */
    public void saveDefaultAddress(Context context, AddrInfo.MemberReceivesBean addr) {
        AppPrefs.put(context, "def_addr", JSON.toJSONString(addr));
    }
}
