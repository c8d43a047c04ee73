/*
 * Injection entry point for the bind, registration and password-step-one fragments; callers pass a
 * fragment they already created to have its fields filled.
 */
package cn.bradevan.news.ui.login.di;

import cn.bradevan.news.ui.login.fragment.BindFragment;
import cn.bradevan.news.ui.login.fragment.ModifyPswStep1Fragment;
import cn.bradevan.news.ui.login.fragment.RegistFragment;

public interface AuthComponent {

    void injectBind(BindFragment bindFragment);
    void injectRegist(RegistFragment registFragment);
    void injectModifyPswStep1(ModifyPswStep1Fragment stepFragment);
}
