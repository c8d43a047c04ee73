/*
 * Connects ShareFragment's seven share and cancel views from the inflated layout to its fields and
 * releases them again. bind looks each id up with findRequiredView and then casts it to the
 * field's declared type; the quoted field description goes into the error if an id is missing or
 * the view has the wrong type. unbind nulls the same seven fields so the fragment stops holding
 * views once its view is gone.
 */
package cn.bradevan.news.ui.home.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.bradevan.news.R;

public class ShareFragment$$ViewBinder<T extends cn.bradevan.news.ui.home.fragment.ShareFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One View local is reused for every lookup because each result is consumed by castView
        // straight away.
        View view;
        view = finder.findRequiredView(source, R.id.ll_share_qq, "field 'mQQLL'");
        target.mQQLL = finder.castView(view, R.id.ll_share_qq, "field 'mQQLL'");
        view = finder.findRequiredView(source, R.id.ll_share_qqzone, "field 'mQQZoneLL'");
        target.mQQZoneLL = finder.castView(view, R.id.ll_share_qqzone, "field 'mQQZoneLL'");
        view = finder.findRequiredView(source, R.id.ll_share_wechat, "field 'mWechatLL'");
        target.mWechatLL = finder.castView(view, R.id.ll_share_wechat, "field 'mWechatLL'");
        view = finder.findRequiredView(source, R.id.ll_share_wechatmoments, "field 'mWechatMomentsLL'");
        target.mWechatMomentsLL = finder.castView(view, R.id.ll_share_wechatmoments, "field 'mWechatMomentsLL'");
        view = finder.findRequiredView(source, R.id.ll_share_clipboard, "field 'mClipboardLL'");
        target.mClipboardLL = finder.castView(view, R.id.ll_share_clipboard, "field 'mClipboardLL'");
        view = finder.findRequiredView(source, R.id.ll_share_sina, "field 'mSinaLL'");
        target.mSinaLL = finder.castView(view, R.id.ll_share_sina, "field 'mSinaLL'");
        view = finder.findRequiredView(source, R.id.tv_share_cancel, "field 'mCancelTV'");
        target.mCancelTV = finder.castView(view, R.id.tv_share_cancel, "field 'mCancelTV'");
    }

    @Override
    public void unbind(T target) {
        target.mQQLL = null;
        target.mQQZoneLL = null;
        target.mWechatLL = null;
        target.mWechatMomentsLL = null;
        target.mClipboardLL = null;
        target.mSinaLL = null;
        target.mCancelTV = null;
    }
}
