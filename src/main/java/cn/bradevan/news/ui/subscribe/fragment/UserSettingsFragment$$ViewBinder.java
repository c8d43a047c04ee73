/*
 * Binds the header row, six menu rows, avatar image and user-name text of a UserSettingsFragment
 * to its fields by layout id, then clears them. bind fails with a message naming the field when an
 * id is missing from source or the view has another type. unbind nulls the same nine fields, after
 * which the fragment must not read them.
 */
package cn.bradevan.news.ui.subscribe.fragment;

import android.view.View;

import butterknife.ButterKnife;

public class UserSettingsFragment$$ViewBinder<T extends UserSettingsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The header row rl_settings_h goes into mSettingsH, and rows rl_settings_1 to rl_settings_6
    // go into mSettings1 to mSettings6 in matching order. UserSettingsFragment relies on that
    // order when it gives each row its click handler.
    view = finder.findRequiredView(source, cn.bradevan.news.R.id.rl_settings_h, "field 'mSettingsH'");
    target.mSettingsH = finder.castView(view, cn.bradevan.news.R.id.rl_settings_h, "field 'mSettingsH'");
    view = finder.findRequiredView(source, cn.bradevan.news.R.id.rl_settings_1, "field 'mSettings1'");
    target.mSettings1 = finder.castView(view, cn.bradevan.news.R.id.rl_settings_1, "field 'mSettings1'");
    view = finder.findRequiredView(source, cn.bradevan.news.R.id.rl_settings_2, "field 'mSettings2'");
    target.mSettings2 = finder.castView(view, cn.bradevan.news.R.id.rl_settings_2, "field 'mSettings2'");
    view = finder.findRequiredView(source, cn.bradevan.news.R.id.rl_settings_3, "field 'mSettings3'");
    target.mSettings3 = finder.castView(view, cn.bradevan.news.R.id.rl_settings_3, "field 'mSettings3'");
    view = finder.findRequiredView(source, cn.bradevan.news.R.id.rl_settings_4, "field 'mSettings4'");
    target.mSettings4 = finder.castView(view, cn.bradevan.news.R.id.rl_settings_4, "field 'mSettings4'");
    view = finder.findRequiredView(source, cn.bradevan.news.R.id.rl_settings_5, "field 'mSettings5'");
    target.mSettings5 = finder.castView(view, cn.bradevan.news.R.id.rl_settings_5, "field 'mSettings5'");
    view = finder.findRequiredView(source, cn.bradevan.news.R.id.rl_settings_6, "field 'mSettings6'");
    target.mSettings6 = finder.castView(view, cn.bradevan.news.R.id.rl_settings_6, "field 'mSettings6'");
    view = finder.findRequiredView(source, cn.bradevan.news.R.id.iv_menu_avatar, "field 'mAvatarIV'");
    target.mAvatarIV = finder.castView(view, cn.bradevan.news.R.id.iv_menu_avatar, "field 'mAvatarIV'");
    view = finder.findRequiredView(source, cn.bradevan.news.R.id.tv_user_name, "field 'mUserNameTV'");
    target.mUserNameTV = finder.castView(view, cn.bradevan.news.R.id.tv_user_name, "field 'mUserNameTV'");
  }

  @Override public void unbind(T target) {
    target.mSettingsH = null;
    target.mSettings1 = null;
    target.mSettings2 = null;
    target.mSettings3 = null;
    target.mSettings4 = null;
    target.mSettings5 = null;
    target.mSettings6 = null;
    target.mAvatarIV = null;
    target.mUserNameTV = null;
  }
}
