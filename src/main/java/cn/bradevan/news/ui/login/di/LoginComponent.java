/*
 * Injection entry point that fills the dependency fields of an existing LoginFragment.
 */
package cn.bradevan.news.ui.login.di;

import cn.bradevan.news.ui.login.fragment.LoginFragment;

public interface LoginComponent {

    void injectLogin(LoginFragment loginFragment);
}
