/*
 * Fills the eight view fields of a LoginFragment from its layout: the registration and
 * password-recovery links, the three social-login icons, the submit view and the phone and
 * password inputs. bind resolves each id with findRequiredView, which fails and names the quoted
 * field if the view is absent, and casts it to the field's type. unbind sets the same eight fields
 * to null, so the fragment stops holding those views.
 */
package cn.bradevan.news.ui.login.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.bradevan.news.R;

public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_login_regist, "field 'registTV'");
    target.registTV = finder.castView(view, R.id.tv_login_regist, "field 'registTV'");
    view = finder.findRequiredView(source, R.id.tv_login_findpsw, "field 'findpswTV'");
    target.findpswTV = finder.castView(view, R.id.tv_login_findpsw, "field 'findpswTV'");
    view = finder.findRequiredView(source, R.id.iv_login_qq, "field 'qqIV'");
    target.qqIV = finder.castView(view, R.id.iv_login_qq, "field 'qqIV'");
    view = finder.findRequiredView(source, R.id.iv_login_wechat, "field 'wechatIV'");
    target.wechatIV = finder.castView(view, R.id.iv_login_wechat, "field 'wechatIV'");
    view = finder.findRequiredView(source, R.id.iv_login_sina, "field 'sinaIV'");
    target.sinaIV = finder.castView(view, R.id.iv_login_sina, "field 'sinaIV'");
    view = finder.findRequiredView(source, R.id.tv_login_commit, "field 'loginTV'");
    target.loginTV = finder.castView(view, R.id.tv_login_commit, "field 'loginTV'");
    view = finder.findRequiredView(source, R.id.et_login_phone, "field 'phoneET'");
    target.phoneET = finder.castView(view, R.id.et_login_phone, "field 'phoneET'");
    view = finder.findRequiredView(source, R.id.et_login_psw, "field 'pswET'");
    target.pswET = finder.castView(view, R.id.et_login_psw, "field 'pswET'");
  }

  /**
   * Nulls exactly the fields that bind sets; any field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.registTV = null;
    target.findpswTV = null;
    target.qqIV = null;
    target.wechatIV = null;
    target.sinaIV = null;
    target.loginTV = null;
    target.phoneET = null;
    target.pswET = null;
  }
}
