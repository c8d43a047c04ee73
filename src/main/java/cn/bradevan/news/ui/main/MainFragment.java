/*
 * Drives the main screen's five tabs. When the view is created it builds five tab fragments and
 * loads them all into one container, with the first shown. Checking a bottom radio button resets
 * every tab icon, marks the chosen one pressed, then shows that tab's fragment and hides the
 * previous one, tracked in shownFragment. Each resume recolours the tab labels for the current
 * skin. The title bar opens login or the subscription screen depending on stored user info, and a
 * further button opens home.
 */
package cn.bradevan.news.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;

import cn.bradevan.news.R;
import cn.bradevan.news.manager.Navigator;
import cn.bradevan.news.ui.appreciate.AppreciateFragment;
import cn.bradevan.news.ui.home.HomeFragment;
import cn.bradevan.news.ui.newspaper.NewsPaperContainerFragment;
import cn.bradevan.news.ui.subject.SubjectFragment;
import cn.bradevan.news.ui.subscribe.MySubscribeActivity;
import cn.bradevan.news.ui.subscribe.fragment.UserSettingsFragment;

import com.alibaba.fastjson.JSON;
import com.example.mylib.ui.BaseFragment;
import com.example.mylib.ui.FragmentLayout;
import com.example.mylib.ui.skin.SkinUtils;
import com.example.mylib.utils.AppPrefs;
import com.example.mylib.utils.log.AppLog;
import com.example.remote.custom.domain.RegistResult;

import me.yokeyword.fragmentation.SupportFragment;

@FragmentLayout(layoutId = R.layout.fragment_main, swipeBack = false, titleLayout = R.layout.titlebar_main, hideTitleBar = false)
public class MainFragment extends BaseFragment {

    /**
     * Must agree with shownFragment = tabFragments[0] in onViewCreated, or the first switch would
     * hide the wrong fragment.
     */
    private final int initialTab = 0;
    /**
     * Order matters: index i belongs to rb_tab(i+1) in switchTab.
     */
    private SupportFragment[] tabFragments;
    /**
     * Target of the latest tab switch.
     */
    private SupportFragment selectedFragment;
    /**
     * The fragment currently visible, which is the one to hide on the next switch.
     */
    private SupportFragment shownFragment;

    /**
     * A null args is replaced by an empty Bundle so the fragment always has arguments.
     */
    public static MainFragment newInstance(Bundle args) {
        MainFragment f = new MainFragment();
        if (null == args)
            args = new Bundle();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checked on every resume so a skin change made while away applies on return.
        boolean isDefaultSkin = SkinUtils.isDefaultSkin(getContext());
        AppLog.log("SKIN", "skin is default : " + isDefaultSkin);

        // A non-default skin uses the night selector on all five labels; otherwise the normal
        // selector is used.
        if (!isDefaultSkin) {
            m1RB.setTextColor(getResources().getColorStateList(R.color.sel_bottom_tab_night));
            m2RB.setTextColor(getResources().getColorStateList(R.color.sel_bottom_tab_night));
            m3RB.setTextColor(getResources().getColorStateList(R.color.sel_bottom_tab_night));
            m4RB.setTextColor(getResources().getColorStateList(R.color.sel_bottom_tab_night));
            m5RB.setTextColor(getResources().getColorStateList(R.color.sel_bottom_tab_night));
        } else {
            m1RB.setTextColor(getResources().getColorStateList(R.color.sel_bottom_tab_text));
            m2RB.setTextColor(getResources().getColorStateList(R.color.sel_bottom_tab_text));
            m3RB.setTextColor(getResources().getColorStateList(R.color.sel_bottom_tab_text));
            m4RB.setTextColor(getResources().getColorStateList(R.color.sel_bottom_tab_text));
            m5RB.setTextColor(getResources().getColorStateList(R.color.sel_bottom_tab_text));
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fresh instances are made each time the view is created, so tab state does not carry
        // across view recreation.
        tabFragments = new SupportFragment[]{
                HomeFragment.newInstance(null),
                NewsPaperContainerFragment.newInstance(null),
                SubjectFragment.newInstance(null),
                AppreciateFragment.newInstance(null),
                UserSettingsFragment.newInstance(null)
        };
        shownFragment = tabFragments[0];
        // Adds all five fragments to fl_main_container and shows only the one at initialTab.
        loadMultipleRootFragment(R.id.fl_main_container,
                initialTab,
                tabFragments);

        // The first tab starts pressed, using the night icon variant under a non-default skin.
        if (SkinUtils.isDefaultSkin(getContext()))
            tab1IV.setImageResource(R.drawable.home_press);
        else
            tab1IV.setImageResource(R.drawable.home_press_nigh);
    }

    /**
     * Set only when attached to a MainActivity; otherwise it stays null.
     */
    MainActivity hostActivity = null;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            hostActivity = (MainActivity) context;
        }
    }

    @Bind(R.id.dl_main_root)
    public LinearLayout drawerDL;

    @Bind(R.id.tv_main_search)
    public ImageView searchTV;

    @Bind(R.id.tv_main_setting)
    public LinearLayout settingsIV;

    @Bind(R.id.rg_main_bottom_menu)
    public RadioGroup bottomMenuRG;

    @Bind(R.id.iv_tab1)
    public ImageView tab1IV;

    @Bind(R.id.iv_tab2)
    public ImageView tab2IV;

    @Bind(R.id.iv_tab3)
    public ImageView tab3IV;

    @Bind(R.id.iv_tab4)
    public ImageView tab4IV;

    @Bind(R.id.iv_tab5)
    public ImageView tab5IV;


    @Bind(R.id.rb_tab1)
    public RadioButton m1RB;

    @Bind(R.id.rb_tab2)
    public RadioButton m2RB;

    @Bind(R.id.rb_tab3)
    public RadioButton m3RB;

    @Bind(R.id.rb_tab4)
    public RadioButton m4RB;

    @Bind(R.id.rb_tab5)
    public RadioButton m5RB;


    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        // All three listeners are attached here, so clicks before initData do nothing.
        settingsIV.setOnClickListener(v -> openLoginOrSubscribe(v));
        bottomMenuRG.setOnCheckedChangeListener((group, checkedId) -> switchTab(group, checkedId));
        searchTV.setOnClickListener(v -> openHomeScreen(v));
    }

    final void openLoginOrSubscribe(View v) {
        // Reads the stored user_info string and parses it as a member; a null result or an ID of 0
        // counts as logged out.
        RegistResult.MemberEntity mState = JSON.parseObject((String) AppPrefs.get(getContext(), "user_info", ""), RegistResult.MemberEntity.class);
        if (null == mState || mState.getID() == 0) {
            Navigator.openLogin(getContext());
        } else
            getContext().startActivity(new Intent(getContext(), MySubscribeActivity.class));
    }

    private void switchTab(RadioGroup group, int checkedId) {
        // Every icon is reset first so only the newly chosen tab ends up pressed.
        resetTabIcons();

        // RadioGroup reports check changes, so the button's own state is read; the unchecked case
        // only logs.
        boolean isChecked = ((RadioButton) group.findViewById(checkedId)).isChecked();
        if (!isChecked) {
            AppLog.log("current tab checked");
        } else {

            // Example: checking rb_tab3 sets live_press on tab3IV and selects tabFragments[2], the
            // SubjectFragment.
            switch (checkedId) {
                case R.id.rb_tab1:
                    tab1IV.setImageResource(R.drawable.home_press);
                    selectedFragment = tabFragments[0];
                    break;
                case R.id.rb_tab2:
                    tab2IV.setImageResource(R.drawable.newspaper_press);
                    selectedFragment = tabFragments[1];
                    break;
                case R.id.rb_tab3:
                    tab3IV.setImageResource(R.drawable.live_press);
                    selectedFragment = tabFragments[2];
                    break;
                case R.id.rb_tab4:
                    tab4IV.setImageResource(R.drawable.view_press);
                    selectedFragment = tabFragments[3];
                    break;
                case R.id.rb_tab5:
                    tab5IV.setImageResource(R.drawable.me_press);
                    selectedFragment = tabFragments[4];
                    break;
            }
        AppLog.log("from " + shownFragment.getClass().getSimpleName() + " to " + selectedFragment.getClass().getSimpleName());
            // Shows the chosen fragment and hides the old one, then records it as shown so the
            // next switch hides it in turn.
            showHideFragment(selectedFragment, shownFragment);
            shownFragment = selectedFragment;
        }

    }

    private void openHomeScreen(View v) {
        Navigator.openHome(getActivity());
    }

    /**
     * Puts all five icons in their unpressed form; switchTab then sets one pressed.
     */
    public void resetTabIcons() {
        tab1IV.setImageResource(R.drawable.home);
        tab2IV.setImageResource(R.drawable.newspaper);
        tab3IV.setImageResource(R.drawable.live);
        tab4IV.setImageResource(R.drawable.view);
        tab5IV.setImageResource(R.drawable.me);
    }
}
