/*
 * Hosts the settings-area screens. WrapActivity asks createFragment for a page number, and the
 * switch there builds the matching fragment from the "BUNDLE" extra of the launching intent. The
 * built fragment is kept in currentFragment, which onActivityResult reads later to pass results on
 * to a publish or account fragment. Several page numbers share a fragment class and differ only in
 * the flags written into the bundle before the fragment is built.
 */
package cn.bradevan.news.ui.settings;

import android.content.Intent;
import android.os.Bundle;

import cn.bradevan.news.manager.WrapActivity;
import cn.bradevan.news.ui.settings.fragment.AcctFragment;
import cn.bradevan.news.ui.settings.fragment.AcctGenderFragment;
import cn.bradevan.news.ui.settings.fragment.AcctLocFragment;
import cn.bradevan.news.ui.settings.fragment.AcctNameFragment;
import cn.bradevan.news.ui.settings.fragment.AddrAddFragment;
import cn.bradevan.news.ui.settings.fragment.AddrListFragment;
import cn.bradevan.news.ui.settings.fragment.CollectContainerFragment;
import cn.bradevan.news.ui.settings.fragment.MsgListFragment;
import cn.bradevan.news.ui.settings.fragment.MyOrderFragment;
import cn.bradevan.news.ui.settings.fragment.MySubscribeFragment;
import cn.bradevan.news.ui.settings.fragment.PublishFragment;
import cn.bradevan.news.ui.settings.fragment.SysFragment;
import cn.bradevan.news.ui.settings.fragment.TextSizeFragment;
import cn.bradevan.news.ui.settings.fragment.VideoSizeFragment;
import cn.bradevan.news.ui.subscribe.fragment.OrderWaitToPayFragment;

import me.yokeyword.fragmentation.SupportFragment;

public class SettingsActivity extends WrapActivity {

    /**
     * Last fragment returned by createFragment, or null when the page number had no case;
     * onActivityResult checks its runtime type.
     */
    private SupportFragment currentFragment;

    @Override
    protected SupportFragment createFragment(int page) {
        // Every case passes this same bundle to its fragment. Pages 4, 13 and 15 write into it
        // first, so for them the intent must carry the "BUNDLE" extra or putInt/putBoolean throws.
        Bundle data = getIntent().getBundleExtra("BUNDLE");
        // Cleared first so that a page number with no case, such as 18, returns null and leaves no
        // stale fragment for onActivityResult.
        currentFragment = null;
        switch (page) {

            case 0:
                currentFragment = MySubscribeFragment.newInstance(data);
                break;
            case 1:
                currentFragment = CollectContainerFragment.newInstance(data);
                break;
            case 2:
                currentFragment = MsgListFragment.newInstance(data);
                break;
            // Pages 4 and 13 both open PublishFragment and differ only in the "type" value: 0
            // here, 1 for page 13.
            case 4:
                data.putInt("type", 0);
                currentFragment = PublishFragment.newInstance(data);
                break;
            case 5:
                currentFragment = SysFragment.newInstance(data);
                break;
            case 6:
                currentFragment = AcctFragment.newInstance(data);
                break;
            case 7:
                currentFragment = AcctNameFragment.newInstance(data);
                break;
            case 8:
                currentFragment = AcctGenderFragment.newInstance(data);
                break;
            case 9:
                currentFragment = AcctLocFragment.newInstance(data);
                break;
            case 11:
                currentFragment = TextSizeFragment.newInstance(data);
                break;
            case 12:
                currentFragment = VideoSizeFragment.newInstance(data);
                break;
            case 13:
                data.putInt("type", 1);
                currentFragment = PublishFragment.newInstance(data);
                break;
            // Pages 10 and 14 build the same AddrAddFragment from the unchanged bundle.
            case 10:
                currentFragment = AddrAddFragment.newInstance(data);
                break;
            case 14:
                currentFragment = AddrAddFragment.newInstance(data);
                break;
            // Page 15 is page 3 with isPick set to true in the bundle before the shared
            // AddrListFragment is built.
            case 15:
                data.putBoolean("isPick", true);
                // picking an address falls through to the address list
            case 3:
                currentFragment = AddrListFragment.newInstance(data);
                break;
            case 16:
                currentFragment = MyOrderFragment.newInstance(data);
                break;
            case 17:
                currentFragment = OrderWaitToPayFragment.newInstance(data);
                break;

        }
        return currentFragment;
    }

    /**
     * Only PublishFragment and AcctFragment receive results here; any other current fragment, or
     * none, gets nothing beyond the superclass handling.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (currentFragment != null && currentFragment instanceof PublishFragment) {
            ((PublishFragment) currentFragment).onActivityResult(requestCode, resultCode, data);
        }
        if (currentFragment != null && currentFragment instanceof AcctFragment) {
            ((AcctFragment) currentFragment).onActivityResult(requestCode, resultCode, data);
        }
    }
}
