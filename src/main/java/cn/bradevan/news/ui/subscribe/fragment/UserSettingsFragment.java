/*
 * Shows the user's avatar and name above a menu of rows that open the login screen or a settings
 * page. The avatar comes from UserInfoManager, and the name comes from the "user_info" JSON stored
 * in AppPrefs. initViews fills both once, onResume fills them again each time the fragment
 * resumes, and onHiddenChanged refreshes only the avatar. Rows 1 to 5 check ShareManager for a
 * login, the header checks the stored user ID, and row 6 opens with no check.
 */
package cn.bradevan.news.ui.subscribe.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.bradevan.news.R;
import cn.bradevan.news.manager.Navigator;
import cn.bradevan.news.manager.ShareManager;
import cn.bradevan.news.manager.UserInfoManager;

import com.alibaba.fastjson.JSON;
import com.example.mylib.ui.BaseFragment;
import com.example.mylib.ui.FragmentLayout;
import com.example.mylib.utils.AppPrefs;
import com.example.mylib.utils.image.ImageLoader;
import com.example.remote.custom.domain.RegistResult;

import de.hdodenhof.circleimageview.CircleImageView;

@FragmentLayout(layoutId = R.layout.fragment_user_settings, hideTitleBar = false)
public class UserSettingsFragment extends BaseFragment {

    @Bind(R.id.rl_settings_h)
    RelativeLayout mSettingsH;
    @Bind(R.id.rl_settings_1)
    RelativeLayout mSettings1;
    @Bind(R.id.rl_settings_2)
    RelativeLayout mSettings2;
    @Bind(R.id.rl_settings_3)
    RelativeLayout mSettings3;
    @Bind(R.id.rl_settings_4)
    RelativeLayout mSettings4;
    @Bind(R.id.rl_settings_5)
    RelativeLayout mSettings5;
    @Bind(R.id.rl_settings_6)
    RelativeLayout mSettings6;
    @Bind(R.id.iv_menu_avatar)
    CircleImageView mAvatarIV;          //头像
    @Bind(R.id.tv_user_name)
    TextView mUserNameTV;                //用户名


    static public UserSettingsFragment newInstance(Bundle args) {
        UserSettingsFragment fragment = new UserSettingsFragment();
        args = (args == null ? new Bundle() : args);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        // An empty or null picture URL falls back to the bundled default avatar.
        String picUrl = UserInfoManager.getInstance().getUserInfo(getContext()).getPic();
        if (!TextUtils.isEmpty(picUrl)) {
            ImageLoader.load(getContext(), picUrl, mAvatarIV);
        } else {
            mAvatarIV.setImageResource(R.drawable.ic_avatar);
        }

        // The stored string, "" when nothing is stored, is parsed into a member entity. A null
        // result or a null name shows "游客".
        RegistResult.MemberEntity userInfo = JSON.parseObject((String) AppPrefs.get(getContext().getApplicationContext(),
                "user_info", ""), RegistResult.MemberEntity.class);
        if (userInfo != null && userInfo.getName() != null) {
            mUserNameTV.setText(userInfo.getName());
        } else {
            mUserNameTV.setText("游客");
        }
    }

    @Override
    public void initData() {
        // Each handler passes a page number to Navigator.openSettings: the header opens 6, and
        // rows 1 to 6 open 16, 1, 2, 3, 4 and 5.
        mSettingsH.setOnClickListener(this::openProfile);
        mSettings1.setOnClickListener(this::onMyOrdersClick);
        mSettings2.setOnClickListener(this::onCollectionsClick);
        mSettings3.setOnClickListener(this::onMessagesClick);
        mSettings4.setOnClickListener(this::onAddressesClick);
        mSettings5.setOnClickListener(this::onPublishTipClick);
        mSettings6.setOnClickListener(this::onSystemSettingsClick);
    }

    /**
     * Login state is judged here from the stored JSON: no entity or an ID of 0 opens login, and
     * any other ID opens page 6.
     */
    final void openProfile(View view) {
        RegistResult.MemberEntity userInfo = JSON.parseObject((String) AppPrefs.get(getContext(),
                "user_info", ""), RegistResult.MemberEntity.class);
        if (userInfo == null ||  userInfo.getID() == 0) {
            Navigator.openLogin(getContext());
        }else {
            Navigator.openSettings(getContext(), 6);
        }
    }

    /**
     * This is the same gate used by rows 2 to 5: when ShareManager reports no login, the login
     * screen opens instead of the page.
     */
    final void onMyOrdersClick(View view) {
        if (!ShareManager.getInstance().isLoggedIn(getContext())) {
            Navigator.openLogin(getContext());
        } else {
            Navigator.openSettings(getContext(), 16);
        }
    }

    final void onCollectionsClick(View view) {
        if (!ShareManager.getInstance().isLoggedIn(getContext())) {
            Navigator.openLogin(getContext());
        } else {
            Navigator.openSettings(getContext(), 1);
        }
    }

    final void onMessagesClick(View view) {
        if (!ShareManager.getInstance().isLoggedIn(getContext())) {
            Navigator.openLogin(getContext());
        } else {
            Navigator.openSettings(getContext(), 2);
        }
    }

    final void onAddressesClick(View view) {
        if (!ShareManager.getInstance().isLoggedIn(getContext())) {
            Navigator.openLogin(getContext());
        } else {
            Navigator.openSettings(getContext(), 3);
        }
    }

    final void onPublishTipClick(View view) {
        if (!ShareManager.getInstance().isLoggedIn(getContext())) {
            Navigator.openLogin(getContext());
        } else {
            Navigator.openSettings(getContext(), 4);
        }
    }

    // 不需要登录
    void onSystemSettingsClick(View view) {
        Navigator.openSettings(getContext(), 5);
    }

    /**
     * Only the avatar is reloaded when the fragment is shown again. With an empty URL the current
     * image is kept rather than reset to the default, and the name is left as it is.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            String url = UserInfoManager.getInstance().getUserInfo(getContext()).getPic();
            if (!TextUtils.isEmpty(url)) {
                ImageLoader.load(getContext(), url, mAvatarIV);
            }
        }
    }


    /**
     * Unlike initViews, the name falls back in three steps: the stored name, else "未命名" when
     * UserInfoManager's entity has an ID above 0, else "游客". The avatar follows the same rule as
     * in initViews.
     */
    @Override
    public void onResume() {
        super.onResume();
        RegistResult.MemberEntity memberInfo = UserInfoManager.getInstance().getUserInfo(getContext());
        //用户头像
        String url = memberInfo.getPic();
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.load(getContext(), url, mAvatarIV);
        } else {
            mAvatarIV.setImageResource(R.drawable.ic_avatar);
        }

        RegistResult.MemberEntity userInfo = JSON.parseObject((String) AppPrefs.get(getContext().getApplicationContext(),
                "user_info", ""), RegistResult.MemberEntity.class);
        if (userInfo != null && userInfo.getName() != null) {
            mUserNameTV.setText(userInfo.getName());
        } else if (memberInfo.getID() > 0) {
            mUserNameTV.setText("未命名");
        } else {
            mUserNameTV.setText("游客");
        }
    }
}
