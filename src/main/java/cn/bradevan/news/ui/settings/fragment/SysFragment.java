/*
 * Settings screen controller: initViews sets the title and the two switches' stored states, and
 * initData then attaches one listener per row and switch. Three rows open settings sub-pages
 * through Navigator. The cache row clears Glide's caches, the image-mode switch writes the
 * image_mode preference, and the night switch changes the skin. The private handlers can be
 * reached from the package only through the static dispatch methods.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import butterknife.Bind;

import cn.bradevan.news.R;
import cn.bradevan.news.manager.Navigator;
import cn.bradevan.news.widget.SwitchButton;

import com.bumptech.glide.Glide;
import com.example.mylib.ui.BaseFragment;
import com.example.mylib.ui.FragmentLayout;
import com.example.mylib.ui.skin.SkinUtils;
import com.example.mylib.ui.skin.core.SkinManager;
import com.example.mylib.utils.AppPrefs;
import com.example.mylib.utils.ToastUtil;

/**
 * 系统设置fragment：字体大小、视频大小、意见反馈三个子页面，清除图片缓存，无图模式和夜间模式两个开关
 */
@FragmentLayout(layoutId = R.layout.fragment_sys)
public class SysFragment extends BaseFragment {

    /**
     * These fields are filled by SysFragment$$ViewBinder from fragment_sys and stay null until
     * that bind runs.
     */
    @Bind(R.id.rl_sys_textsize)
    RelativeLayout mTextSizeRL;
    @Bind(R.id.rl_sys_videosize)
    RelativeLayout mVideoSizeRL;
    @Bind(R.id.rl_sys_feedback)
    RelativeLayout mFeedbackRL;
    @Bind(R.id.rl_sys_cache)
    RelativeLayout mCacheRL;
    @Bind(R.id.sb_sys_image_mode)
    SwitchButton mImageModeSB;
    @Bind(R.id.sb_sys_night)
    SwitchButton mNightSB;

    /**
     * A null Bundle becomes an empty one, so the new fragment always carries an arguments Bundle.
     */
    public static SysFragment newInstance(Bundle args) {
        SysFragment sysFragment = new SysFragment();
        if (args == null) {
            args = new Bundle();
        }
        sysFragment.setArguments(args);
        return sysFragment;
    }

    @Override
    protected void initViews() {
        setTitleText("系统设置");
        // The switches show the stored state before their listeners are set in initData.
        mImageModeSB.setChecked((Boolean) AppPrefs.get(getActivity(), "image_mode", false));
        // Checked means the night skin is on, which here is any skin other than the default one.
        mNightSB.setChecked(!SkinUtils.isDefaultSkin(getActivity()));
    }

    @Override
    protected void initData() {
        mTextSizeRL.setOnClickListener(SysFragmentTextSizeClickListener.create(this));
        mVideoSizeRL.setOnClickListener(SysFragmentVideoSizeClickListener.create(this));
        mFeedbackRL.setOnClickListener(SysFragmentFeedbackClickListener.create(this));
        // clearCache and onNightChecked are private; in this class only dispatchClick and
        // dispatchCheckedChange call them.
        mCacheRL.setOnClickListener(SysFragmentHiddenClickListener.create(this));
        mImageModeSB.setOnCheckedChangeListener(SysFragmentImageModeCheckedListener.create(this));
        mNightSB.setOnCheckedChangeListener(SysFragmentHiddenCheckedListener.create(this));
    }

    /**
     * 字体大小
     */
    final void onTextSizeClick(View view) {
        Navigator.openSettings(getContext(), 11);
    }

    /**
     * 视频大小
     */
    final void onVideoSizeClick(View view) {
        Navigator.openSettings(getContext(), 12);
    }

    /**
     * 意见反馈
     */
    final void onFeedbackClick(View view) {
        Navigator.openSettings(getContext(), 13);
    }

    /**
     * 无图模式：ImageLoader 读 "image_mode"，为 true 时不加载图片
     */
    final void onImageModeChecked(CompoundButton compoundButton, boolean isChecked) {
        // This uses the same key and default that initViews reads, so the switch reopens in the
        // state saved here.
        AppPrefs.put(getActivity(), "image_mode", isChecked);
    }

    /**
     * 清除Glide的内存和磁盘缓存；磁盘缓存只能在子线程清除
     */
    private void clearCache(View view) {
        final Glide glide = Glide.get(getContext());
        // The memory cache is cleared on the calling thread; Glide expects this call on the main
        // thread.
        glide.clearMemory();
        // clearDiskCache blocks on disk work, so it runs on a one-off background thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                glide.clearDiskCache();
            }
        }.start();
        // The toast shows at once, possibly before the disk clear has finished.
        ToastUtil.show(getContext(), "缓存已清除");
    }

    /**
     * 夜间模式：换肤，主页和首页跟随 SkinUtils.isDefaultSkin
     */
    private void onNightChecked(CompoundButton compoundButton, boolean isChecked) {
        // isChecked goes straight to SkinManager, the counterpart of the isDefaultSkin check in
        // initViews.
        SkinManager.getInstance().setNightSkin(getActivity(), isChecked);
    }

    /**
     * 供监听类调用私有的单击处理
     */
    static void dispatchClick(SysFragment fragment, View view) {
        fragment.clearCache(view);
    }

    /**
     * 供监听类调用私有的开关处理
     */
    static void dispatchCheckedChange(SysFragment fragment, CompoundButton compoundButton, boolean isChecked) {
        fragment.onNightChecked(compoundButton, isChecked);
    }

    /**
     * 一个监听类服务两个开关：imageMode 为 true 是无图模式，否则是夜间模式
     */
    static void dispatchFlaggedCheckedChange(SysFragment fragment, boolean imageMode,
            CompoundButton compoundButton, boolean isChecked) {
        // For example, imageMode true with isChecked false stores image_mode as false. imageMode
        // false sends the same pair to onNightChecked instead.
        if (imageMode) {
            fragment.onImageModeChecked(compoundButton, isChecked);
        } else {
            fragment.onNightChecked(compoundButton, isChecked);
        }
    }
}
