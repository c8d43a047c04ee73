/*
 * Shows the signed-in user's name, gender, province and avatar, and sends edits to separate
 * settings screens. Profile text is re-read from the stored user_info JSON on every resume, so
 * values saved by those screens appear when the user returns. The avatar is picked through
 * PhotoPicker and uploaded on a background thread with the stored cookie session id. A successful
 * upload saves the new URL in the stored user info, displays it and posts an EventBus event.
 * Logout clears user_info and closes the activity.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.bradevan.news.R;
import cn.bradevan.news.manager.Navigator;
import cn.bradevan.news.manager.UploadCallback;
import cn.bradevan.news.manager.UploadManager;
import cn.bradevan.news.manager.UserInfoManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.mylib.data.event.BaseEvent;
import com.example.mylib.ui.BaseFragment;
import com.example.mylib.ui.FragmentLayout;
import com.example.mylib.utils.AppPrefs;
import com.example.mylib.utils.ToastUtil;
import com.example.mylib.utils.log.AppLog;
import com.example.mylib.utils.image.ImageLoader;
import com.example.remote.custom.domain.RegistResult;

import java.io.File;
import java.util.List;

@FragmentLayout(layoutId = R.layout.fragment_acct)
public class AcctFragment extends BaseFragment {

  @Bind(value = R.id.rl_userinfo_avatar)
  RelativeLayout mAvatarRl;

  @Bind(value = R.id.rl_acct_name)
  RelativeLayout mNameRl;

  @Bind(value = R.id.rl_acct_gendar)
  RelativeLayout mGendarRl;

  @Bind(value = R.id.rl_acct_loc)
  RelativeLayout mLocRl;

  @Bind(R.id.tv_acct_name)
  TextView mNameTV;

  @Bind(R.id.tv_acct_gendar)
  TextView mGendarTV;

  @Bind(R.id.tv_acct_loc)
  TextView mLocTV;

  @Bind(R.id.tv_acct_quit)
  TextView mQuitTV;

  @Bind(R.id.iv_userinfo_avatar)
  ImageView mAvatarIV;
  /**
   * Last profile parsed in showProfile; name, gender and location below hold its values for the
   * edit screens.
   */
  private RegistResult.MemberEntity member;


  private String name;
  private String gender;
  private String location;

  /**
   * A null bundle is replaced with an empty one, so the fragment always gets a non-null arguments
   * bundle.
   */
  public static AcctFragment newInstance(Bundle bundle) {
    AcctFragment fragment = new AcctFragment();
    if (bundle == null) {
      bundle = new Bundle();
    }
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override protected void initViews() {
    setTitleText("账户信息");
  }

  /**
   * If parsing yields no member, the cached fields and text views keep their previous values.
   */
  private void showProfile() {
    member = JSON.parseObject((String) AppPrefs.getValue(getContext().getApplicationContext(),
        "user_info", ""), RegistResult.MemberEntity.class);
    if (member == null) return;
    name = member.getName();
    gender = member.getSex();
    location = member.getAreaProvince();
    mNameTV.setText(name);
    mGendarTV.setText(gender);
    mLocTV.setText(location);
  }

  @Override protected void initData() {
    // Every row gets its click handler here; the avatar is loaded only when the stored info has a
    // non-empty picture URL.
    mNameRl.setOnClickListener(v -> onNameClick(v));
    mGendarRl.setOnClickListener(v -> onGenderClick(v));
    mLocRl.setOnClickListener(v -> onLocationClick(v));
    mAvatarRl.setOnClickListener(v -> onAvatarClick(v));
    mQuitTV.setOnClickListener(v -> onLogoutClick(v));

    RegistResult.MemberEntity entity =
        UserInfoManager.getInstance().getUserInfo(getContext());
    if (entity != null && !TextUtils.isEmpty(entity.getPic())) {
      ImageLoader.load(getContext(), entity.getPic(), mAvatarIV);
    }
  }


  /**
   * Each edit handler passes the current value under its own key and request code (7 for name, 8
   * for gender, 9 for location) to the settings screen.
   */
  final void onNameClick(View unused) {
    Bundle bundle = new Bundle();
    bundle.putString("name", name);
    Navigator.openSettingsForResultWithBundle(this, 7, bundle);
  }

  final void onGenderClick(View unused) {
    Bundle bundle = new Bundle();
    bundle.putString("gendar", gender);
    Navigator.openSettingsForResultWithBundle(this, 8, bundle);
  }

  final void onLocationClick(View unused) {
    Bundle bundle = new Bundle();
    bundle.putString("loc", location);
    Navigator.openSettingsForResultWithBundle(this, 9, bundle);
  }

  final void onAvatarClick(View unused) {
    // Limits the selection to one photo and starts the picker from the host activity, so the
    // chosen photo comes back through that activity's result callback.
    me.iwf.photopicker.PhotoPicker.builder().setPhotoCount(1).setGridColumnCount(3).start(getActivity());
  }

  /**
   * Storing an empty user_info means later profile reads find no member.
   */
  void onLogoutClick(View unused) {
    AppPrefs.putValue(getContext(), "user_info", "");
    getActivity().finish();
  }

  /**
   * Refreshing here picks up values stored by the child settings screens after they finish.
   */
  @Override public void onResume() {
    super.onResume();
    showProfile();
  }

  /**
   * Accepts either of two request codes with RESULT_OK, and uploads the first path in the
   * SELECTED_PHOTOS list.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (resultCode == Activity.RESULT_OK
        && (requestCode == 233 || requestCode == 666)) {
      if (data != null) {
        List<String> photos =
            data.getStringArrayListExtra("SELECTED_PHOTOS");
        uploadAvatar(photos.get(0));
      }
    }
  }

  /**
   * Runs off the main thread; the session id is the value stored under cookie in the private
   * cookie preferences, or an empty string if there is none.
   */
  private void uploadAvatar(final String filePath) {
    new Thread() {
      @Override public void run() {
        super.run();

        SharedPreferences sp = getContext().getSharedPreferences("cookie", Activity.MODE_PRIVATE);
        String sessionid = sp.getString("cookie", "");
        File file = new File(filePath);
        AppLog.log("UPLOAD", "exists : " + file.exists());
        AppLog.log("UPLOAD", "size:" + file.length());
        UploadManager.upload(sessionid, filePath, uploadListener);
      }
    }.start();
  }

  /**
   * The callbacks can arrive off the UI thread, so view and toast work is posted through
   * runOnUiThread.
   */
  UploadCallback uploadListener = new UploadCallback() {
    @Override public void onUploadSuccess(String json) {
      JSONObject object = JSON.parseObject(json);
      if (object == null) return;
      String isFail = object.getString("status");
      // Status 04001 opens the login screen and skips the avatar update.
      if (isFail.equals("04001")) {
        Navigator.openLogin(getContext());
        return;
      }
      if (object == null) return;
      final String picUrl = object.getString("picurl");

      // The new URL is written into the stored user info before the UI update, so the next
      // initData load shows it too.
      RegistResult.MemberEntity entity =
          UserInfoManager.getInstance().getUserInfo(getContext());
      entity.setPic(picUrl);
      UserInfoManager.getInstance().saveUserInfo(getContext(), entity);

      getActivity().runOnUiThread(new Runnable() {
        @Override public void run() {
          ImageLoader.load(getContext(), picUrl, mAvatarIV);
          BaseEvent baseEvent = new BaseEvent();
          // Event code 300 is posted after the new avatar is shown, so subscribers learn of the
          // change.
          baseEvent.eventCode = 300;
          de.greenrobot.event.EventBus.getDefault().post(baseEvent);
        }
      });
    }

    @Override public void onUploadStart() {
      getActivity().runOnUiThread(new Runnable() {
        @Override public void run() {
          ToastUtil.show(getContext(), "上传失败请重试");
        }
      });
    }
  };
}
