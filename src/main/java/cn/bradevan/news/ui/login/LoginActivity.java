/*
 * Hosts the login-related screens in one activity: it picks which fragment to show from a position
 * number passed to the WrapActivity hook, and closes itself when a finish-login event arrives.
 * Every screen receives the same "BUNDLE" extra from the launching intent, so callers put all
 * screen arguments there.
 */
package cn.bradevan.news.ui.login;

import android.os.Bundle;

import cn.bradevan.news.event.FinishLoginEvent;
import cn.bradevan.news.manager.WrapActivity;
import cn.bradevan.news.ui.login.fragment.BindFragment;
import cn.bradevan.news.ui.login.fragment.LoginFragment;
import cn.bradevan.news.ui.login.fragment.ModifyPswStep1Fragment;
import cn.bradevan.news.ui.login.fragment.ModifyPswStep2Fragment;
import cn.bradevan.news.ui.login.fragment.RegistFragment;

import com.example.mylib.data.event.BaseEvent;
import com.example.mylib.ui.BaseFragment;

import me.yokeyword.fragmentation.SupportFragment;

public class LoginActivity extends WrapActivity {

    @Override
    protected SupportFragment createFragment(int position) {
        // Android returns null when the intent has no "BUNDLE" extra, and each newInstance then
        // receives null.
        Bundle bundle = getIntent().getBundleExtra("BUNDLE");
        BaseFragment fragment;
        switch (position){
            case 0:
                fragment=LoginFragment.newInstance(bundle);
                break;
            case 1:
                fragment=BindFragment.newInstance(bundle);
                break;
            case 2:
                fragment=RegistFragment.newInstance(bundle);
                break;
            case 3:
                fragment=ModifyPswStep1Fragment.newInstance(bundle);
                break;
            case 4:
                fragment=ModifyPswStep2Fragment.newInstance(bundle);
                break;
            // Any position outside 0 to 4 falls back to the login screen with no arguments. For
            // example, position 7 gives LoginFragment.newInstance(null) and drops the bundle.
            default:
                fragment=LoginFragment.newInstance((Bundle) null);
                break;
        }
        return fragment;
    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        // The superclass still handles every event first; only a FinishLoginEvent also closes this
        // activity.
        super.onEventMainThread(event);
        if (event instanceof FinishLoginEvent) {
            finish();
        }
    }

}
