/*
 * Injection entry point that fills the dependency fields of an existing ModifyPswStep2Fragment.
 */
package cn.bradevan.news.ui.login.di;

import cn.bradevan.news.ui.login.fragment.ModifyPswStep2Fragment;

public interface ModifyPswComponent {

    void injectModifyPswStep2(ModifyPswStep2Fragment stepFragment);
}
