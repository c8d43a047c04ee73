/*
 * Looks up the account screen's views by resource id, assigns them to the fragment's
 * package-private fields, and clears those fields again on unbind.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bradevan.news.R;

public class AcctFragment$$ViewBinder<T extends AcctFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_userinfo_avatar, "field 'mAvatarRl'");
    target.mAvatarRl = finder.castView(view, R.id.rl_userinfo_avatar, "field 'mAvatarRl'");
    view = finder.findRequiredView(source, R.id.rl_acct_name, "field 'mNameRl'");
    target.mNameRl = finder.castView(view, R.id.rl_acct_name, "field 'mNameRl'");
    view = finder.findRequiredView(source, R.id.rl_acct_gendar, "field 'mGendarRl'");
    target.mGendarRl = finder.castView(view, R.id.rl_acct_gendar, "field 'mGendarRl'");
    view = finder.findRequiredView(source, R.id.rl_acct_loc, "field 'mLocRl'");
    target.mLocRl = finder.castView(view, R.id.rl_acct_loc, "field 'mLocRl'");
    view = finder.findRequiredView(source, R.id.tv_acct_name, "field 'mNameTV'");
    target.mNameTV = finder.castView(view, R.id.tv_acct_name, "field 'mNameTV'");
    view = finder.findRequiredView(source, R.id.tv_acct_gendar, "field 'mGendarTV'");
    target.mGendarTV = finder.castView(view, R.id.tv_acct_gendar, "field 'mGendarTV'");
    view = finder.findRequiredView(source, R.id.tv_acct_loc, "field 'mLocTV'");
    target.mLocTV = finder.castView(view, R.id.tv_acct_loc, "field 'mLocTV'");
    view = finder.findRequiredView(source, R.id.tv_acct_quit, "field 'mQuitTV'");
    target.mQuitTV = finder.castView(view, R.id.tv_acct_quit, "field 'mQuitTV'");
    view = finder.findRequiredView(source, R.id.iv_userinfo_avatar, "field 'mAvatarIV'");
    target.mAvatarIV = finder.castView(view, R.id.iv_userinfo_avatar, "field 'mAvatarIV'");
  }

  @Override
  public void unbind(T target) {
    target.mAvatarRl = null;
    target.mNameRl = null;
    target.mGendarRl = null;
    target.mLocRl = null;
    target.mNameTV = null;
    target.mGendarTV = null;
    target.mLocTV = null;
    target.mQuitTV = null;
    target.mAvatarIV = null;
  }
}
