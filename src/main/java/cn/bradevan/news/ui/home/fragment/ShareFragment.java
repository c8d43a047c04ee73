/*
 * Shows a bottom-anchored dialog with six share or copy actions and a cancel button for one news
 * item. The caller sets id, title, content and image URL through the setters; onCreateView
 * inflates the layout, ButterKnife binds the views, and each view gets a small listener class that
 * calls back into the fragment. Share actions go to ShareManager2 with shareListener, which
 * dismisses the dialog on completion, error or cancel; the clipboard action builds a link from
 * newsId and dismisses at once.
 */
package cn.bradevan.news.ui.home.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.bradevan.news.R;
import cn.bradevan.news.manager.ShareManager2;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.example.mylib.utils.ToastUtil;
import com.example.remote.custom.CustomRemoteBase;

import java.util.HashMap;

/**
 * description: 首页详情分享-悬浮窗
 */
public class ShareFragment extends DialogFragment {

    @Bind(R.id.ll_share_qq)
    LinearLayout mQQLL;
    @Bind(R.id.ll_share_qqzone)
    LinearLayout mQQZoneLL;
    @Bind(R.id.ll_share_wechat)
    LinearLayout mWechatLL;
    @Bind(R.id.ll_share_wechatmoments)
    LinearLayout mWechatMomentsLL;
    @Bind(R.id.ll_share_clipboard)
    LinearLayout mClipboardLL;
    @Bind(R.id.ll_share_sina)
    LinearLayout mSinaLL;
    @Bind(R.id.tv_share_cancel)
    TextView mCancelTV;

    //分享平台定义
    private String qqPlatformName = "QQ";
    private String qZonePlatformName = "QZone";
    private String wechatPlatformName = "Wechat";
    private String wechatMomentsPlatformName = "WechatMoments";

    /**
     * If the setters are never called these defaults of 0 and empty strings are what a share
     * sends.
     */
    long newsId = 0;
    String title = "", content = "", imageUrl = "";

    /**
     * A null bundle is replaced by an empty one so setArguments always gets a Bundle; nothing in
     * this class reads the arguments, and the news details arrive through the setters.
     */
    public static ShareFragment newInstance(Bundle bundle) {
        ShareFragment ft = new ShareFragment();
        if (bundle == null) {
            bundle = new Bundle();
        }
        ft.setArguments(bundle);
        return ft;
    }

    public void setNewsId(long newsId) {
        this.newsId = newsId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE drops the dialog title bar; the dialogBottomAnim style supplies the
        // window theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialogBottomAnim);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // With a null parent the root element's layout params are not applied here; onStart sizes
        // the window instead.
        View view = inflater.inflate(R.layout.fragment_share, null);
        ButterKnife.bind(this, view);
        // Listeners are attached only after ButterKnife.bind, because the view fields are null
        // until then.
        bindClickListeners();
        return view;
    }

    private void bindClickListeners() {
        mQQLL.setOnClickListener(ShareQqClickListener.create(this));
        mQQZoneLL.setOnClickListener(ShareQZoneClickListener.create(this));
        mWechatLL.setOnClickListener(ShareWechatClickListener.create(this));
        mWechatMomentsLL.setOnClickListener(ShareWechatMomentsClickListener.create(this));
        mCancelTV.setOnClickListener(ShareCancelClickListener.create(this));
        mClipboardLL.setOnClickListener(ShareClipboardClickListener.create(this));
        mSinaLL.setOnClickListener(ShareSinaClickListener.create(this));
    }

    /**
     * Each share handler reads the fields at click time, so setter calls made after the dialog
     * opens still take effect.
     */
    final void shareToQq(View view) {
        share(qqPlatformName, title, newsId, content, imageUrl);
    }

    final void shareToQZone(View view) {
        share(qZonePlatformName, title, newsId, content, imageUrl);
    }

    final void shareToWechat(View view) {
        share(wechatPlatformName, title, newsId, content, imageUrl);
    }

    final void shareToWechatMoments(View view) {
        share(wechatMomentsPlatformName, title, newsId, content, imageUrl);
    }

    private void onCancelClicked(View view) {
        dismissAllowingStateLoss();
    }

    private void copyLinkToClipboard(View view) {
        // buildSiteUrl receives the base URL, then newsId and share=1 are appended; with newsId 42
        // the link ends in ID=42&share=1.
        String copyLink = new CustomRemoteBase().buildSiteUrl("http://www.news-site.example/BuildingMaterials/news/index.html?ID=") + newsId + "&share=1";
        ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData textCd = ClipData.newPlainText("text", copyLink);
        cm.setPrimaryClip(textCd);
        ToastUtil.show(getContext(), "已复制链接到剪切板");
        dismissAllowingStateLoss();
    }

    private void shareToSina(View view) {
        share(SinaWeibo.NAME, title, newsId, content, imageUrl);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //移除view
        ButterKnife.unbind(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are set in onStart because the dialog window exists by then; the
        // result is a full-width, content-height panel pinned to the bottom.
        Window win = getDialog().getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        win.setAttributes(params);
    }

    /**
     * The argument order differs from shareViaManager, which takes the image URL before newsId and
     * the platform as type; the hosting activity is the context and the last flag is always true.
     */
    public void share(String platform, String title, long newsId, String content, String imgUrl) {
        shareViaManager(getActivity(), title, content, imgUrl, newsId, platform, true);
    }

    public void shareViaManager(Context context, String title, String content, String imageUrl, long newsId, String type, boolean immersive) {
        ShareManager2.getInstance().share(context, imageUrl, title, content, newsId, type, immersive, shareListener);
    }

    /**
     * All three outcomes close the dialog; dismissAllowingStateLoss does not fail if the
     * fragment's state has already been saved.
     */
    PlatformActionListener shareListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            ShareFragment.this.dismissAllowingStateLoss();
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            ShareFragment.this.dismissAllowingStateLoss();
        }

        @Override
        public void onCancel(Platform platform, int i) {
            dismissAllowingStateLoss();
        }
    };

    // Entry points that let the separate click listener classes reach the private handlers
    static void dispatchCancelClick(ShareFragment fragment, View view) {
        fragment.onCancelClicked(view);
    }

    /**
     * Same bridge for the private clipboard handler, used by ShareClipboardClickListener.
     */
    static void dispatchClipboardClick(ShareFragment fragment, View view) {
        fragment.copyLinkToClipboard(view);
    }

    static void dispatchSinaClick(ShareFragment fragment, View view) {
        fragment.shareToSina(view);
    }

}
