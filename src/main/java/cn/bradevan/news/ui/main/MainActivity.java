/*
 * Hosts the main screen as a WrapActivity that supplies its layout, root fragment and status bar
 * color through overrides. Once its data is initialised it posts FinishLoginEvent, and it needs
 * two back presses close together before it closes.
 */
package cn.bradevan.news.ui.main;

import cn.bradevan.news.R;
import cn.bradevan.news.event.FinishLoginEvent;
import cn.bradevan.news.manager.WrapActivity;

import de.greenrobot.event.EventBus;

import me.yokeyword.fragmentation.SupportFragment;

public class MainActivity
extends WrapActivity
        {

    /**
     * Time in milliseconds of the last back press that did not close; 0 makes the first press
     * always only record its time.
     */
    private long lastBackPressTime = 0;


            @Override
            public int getLayoutId() {
                return R.layout.activity_root;
            }

            @Override
            protected void initData() {
                super.initData();
                // Posted after super.initData() on the default EventBus so any subscriber hears
                // that login is done.
                EventBus.getDefault().post(new FinishLoginEvent());
            }

            @Override
    protected SupportFragment createFragment(int index) {
        // The index is ignored; every index yields a new MainFragment with empty arguments.
        return MainFragment.newInstance(null);
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.skin_red;
    }

    @Override
    public void onBackPressed() {
        // A second press within two seconds closes the activity
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            super.onBackPressed();
            finish();
        } else {
            lastBackPressTime = System.currentTimeMillis();
        }
    }
}
