/*
 * Robolectric tests of the Me tab in MainActivity and of SettingsActivity's pages, each page
 * chosen by the FRAGMENT_TYPE extra with its arguments under BUNDLE. Navigation is checked by
 * clicking a view and reading the next started intent through opened, which maps a login redirect
 * to -1 and otherwise returns the page number. Profile edits go through the stub server started in
 * setUp, after TestServer.member, and are read back from UserInfoManager. Guest state is set by
 * clearing the user_info preference, and settings such as image_mode and text_size are read from
 * AppPrefs.
 */
package cn.bradevan.news.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.bradevan.news.R;
import cn.bradevan.news.TestServer;
import cn.bradevan.news.manager.UserInfoManager;
import cn.bradevan.news.ui.login.LoginActivity;
import cn.bradevan.news.ui.main.MainActivity;
import cn.bradevan.news.ui.main.MainFragment;
import cn.bradevan.news.ui.settings.fragment.TextSizeFragment;
import cn.bradevan.news.ui.settings.fragment.VideoSizeFragment;

import com.alibaba.fastjson.JSON;
import com.example.mylib.ui.skin.SkinUtils;
import com.example.mylib.utils.AppPrefs;
import com.example.remote.custom.domain.RegistResult;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import stub.server.NewsServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MeTest {
    private NewsServer server;
    private Context ctx;
    /**
     * Gives each test its own folder for picture files; the folder is removed after the test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        ctx = RuntimeEnvironment.getApplication();
    }

    /**
     * Opens SettingsActivity on one page the way callers do, with the page number and bundle as
     * extras.
     */
    private static Activity settings(int page, Bundle bundle) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)
                .putExtra("FRAGMENT_TYPE ", page).putExtra("BUNDLE", bundle);
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    }

    /**
     * The page fragment is the first one in the activity's fragment manager.
     */
    private static Fragment page(Activity activity) {
        return ((SettingsActivity) activity).getSupportFragmentManager().getFragments().get(0);
    }

    /** Clicks the view and returns the page the started settings screen would show, or -1 for login. */
    private static int opened(Activity from, int viewId) {
        from.findViewById(viewId).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        // A login redirect is told apart by class name. Any other screen must be SettingsActivity,
        // and a missing page extra gives -2, so it can't be confused with -1.
        if (next.getComponent().getClassName().equals(LoginActivity.class.getName())) return -1;
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        return next.getIntExtra("FRAGMENT_TYPE ", -2);
    }

    private static MainActivity meTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.rb_tab5)).performClick();
        // Runs the pending tab switch so the Me section's views are in place before tests read
        // them.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return main;
    }

    private static String user(Context ctx) {
        return (String) AppPrefs.get(ctx, "user_info", "");
    }

    @Test
    public void meTabAsGuestShowsGuestAndSendsRowsOneToFiveToLogin() {
        // An empty user_info value is what the tab shows as a guest.
        AppPrefs.put(ctx, "user_info", "");
        MainActivity main = meTab();
        assertEquals("游客", ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals(-1, opened(main, R.id.rl_settings_h));
        for (int row : new int[]{R.id.rl_settings_1, R.id.rl_settings_2, R.id.rl_settings_3,
                R.id.rl_settings_4, R.id.rl_settings_5}) {
            assertEquals(-1, opened(main, row));
        }
        // For a guest, the header and rows 1 to 5 lead to login, while row 6 opens page 5, the
        // system settings page tested below.
        assertEquals(5, opened(main, R.id.rl_settings_6));
    }

    @Test
    public void meTabLoggedInShowsNameOpensSectionsAndRefreshesOnResume() throws Exception {
        RegistResult.MemberEntity member = TestServer.member();
        org.robolectric.android.controller.ActivityController<MainActivity> c =
                Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        ((RadioButton) main.findViewById(R.id.rb_tab5)).performClick();
        TextView name = main.findViewById(R.id.tv_user_name);
        assertEquals(member.getName(), name.getText().toString());
        // When logged in, the header opens page 6 (the account page) and rows 1 to 5 open pages
        // 16, 1, 2, 3 and 4, in that order.
        assertEquals(6, opened(main, R.id.rl_settings_h));
        int[] rows = {R.id.rl_settings_1, R.id.rl_settings_2, R.id.rl_settings_3, R.id.rl_settings_4, R.id.rl_settings_5};
        int[] pages = {16, 1, 2, 3, 4};
        for (int i = 0; i < rows.length; i++) assertEquals(pages[i], opened(main, rows[i]));

        member.setName(null);
        AppPrefs.put(ctx, "user_info", JSON.toJSONString(member));
        // A null name saved to the preference is shown as the placeholder after pause and resume,
        // so the tab rereads the member on resume.
        c.pause().resume();
        assertEquals("未命名", name.getText().toString());
    }

    @Test
    public void accountShowsProfileOpensEditorsAndLogoutClears() throws Exception {
        RegistResult.MemberEntity member = TestServer.member();
        Activity acct = settings(6, new Bundle());
        assertEquals(member.getName(), ((TextView) acct.findViewById(R.id.tv_acct_name)).getText().toString());
        acct.findViewById(R.id.rl_acct_name).performClick();
        // The name editor is started for a result, with page 7 and the current name in its bundle.
        Intent edit = shadowOf(acct).getNextStartedActivityForResult().intent;
        assertEquals(7, edit.getIntExtra("FRAGMENT_TYPE ", -1));
        assertEquals(0, edit.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK); // a new task returns no result
        assertEquals(member.getName(), edit.getBundleExtra("BUNDLE").getString("name"));
        assertEquals(8, opened(acct, R.id.rl_acct_gendar));
        assertEquals(9, opened(acct, R.id.rl_acct_loc));

        // Quitting clears the stored member and closes the account page.
        acct.findViewById(R.id.tv_acct_quit).performClick();
        assertEquals("", user(ctx));
        assertTrue(acct.isFinishing());
    }

    @Test
    public void nameIsSavedAndEmptyNameRefused() throws Exception {
        TestServer.member();
        Bundle args = new Bundle();
        args.putString("name", "old");
        Activity edit = settings(7, args);
        EditText field = edit.findViewById(R.id.et_acct_name);
        // A name of only spaces counts as empty: the editor shows a toast and stays open.
        field.setText("  ");
        edit.findViewById(R.id.tv_title_right).performClick();
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        field.setText("新名字");
        edit.findViewById(R.id.tv_title_right).performClick();
        // A valid name is saved through the server; the editor then finishes and the local member
        // holds the new name.
        TestServer.waitFor(edit::isFinishing);
        assertEquals("新名字", UserInfoManager.getInstance().getUserInfo(ctx).getName());
    }

    @Test
    public void genderIsSaved() throws Exception {
        TestServer.member();
        Activity edit = settings(8, new Bundle());
        // Tapping the female row saves the value asserted below and closes the page.
        edit.findViewById(R.id.rl_acct_gendar_female).performClick();
        TestServer.waitFor(edit::isFinishing);
        assertEquals("女", UserInfoManager.getInstance().getUserInfo(ctx).getSex());
    }

    @Test
    public void regionIsSaved() throws Exception {
        TestServer.member();
        Activity edit = settings(9, new Bundle());
        RecyclerView list = edit.findViewById(R.id.rv_loc);
        // The third row of the region list is tapped, and its province is what gets stored.
        list.getChildAt(2).performClick();
        TestServer.waitFor(edit::isFinishing);
        assertEquals("上海市", UserInfoManager.getInstance().getUserInfo(ctx).getAreaProvince());
    }

    @Test
    public void systemSettingsSwitchImageModeAndOpenTextAndVideoSize() {
        // Starts with image mode off, so one click is known to turn it on.
        AppPrefs.put(ctx, "image_mode", false);
        Activity sys = settings(5, new Bundle());
        sys.findViewById(R.id.sb_sys_image_mode).performClick();
        assertEquals(true, AppPrefs.get(ctx, "image_mode", false));
        // Night mode switches the skin away from the default, and a second click switches it back.
        sys.findViewById(R.id.sb_sys_night).performClick();
        assertFalse(SkinUtils.isDefaultSkin(ctx));
        sys.findViewById(R.id.sb_sys_night).performClick();
        assertTrue(SkinUtils.isDefaultSkin(ctx));
        assertEquals(13, opened(sys, R.id.rl_sys_feedback));
        assertEquals(12, opened(sys, R.id.rl_sys_videosize));
        // Page 12 is built directly to check that it holds the video size fragment.
        assertTrue(page(settings(12, new Bundle())) instanceof VideoSizeFragment);
        assertEquals(11, opened(sys, R.id.rl_sys_textsize));
    }

    @Test
    public void textSizeChoiceIsStored() {
        Activity sizes = settings(11, new Bundle());
        assertTrue(page(sizes) instanceof TextSizeFragment);
        sizes.findViewById(R.id.rl_ts_small).performClick();
        // The small size stores "12"; the "16" default is returned only if nothing was stored.
        assertEquals("12", AppPrefs.get(ctx, "text_size", "16"));
        assertTrue(sizes.isFinishing());
    }

    /** Taps the avatar row and hands the picker's answer (one new picture) back to the account screen. */
    private Activity pickAvatar(File photo) throws Exception {
        // Writes a real 2 by 2 PNG (image type 1 is TYPE_INT_RGB), so the upload has actual bytes
        // to compare.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(2, 2, 1), "png", photo);
        Activity acct = settings(6, new Bundle());
        acct.findViewById(R.id.rl_userinfo_avatar).performClick();
        Intent pick = shadowOf(acct).getNextStartedActivity();
        assertEquals(me.iwf.photopicker.PhotoPickerActivity.class.getName(), pick.getComponent().getClassName());
        // Answers the picker as it would after one picture is chosen: RESULT_OK with its path
        // under SELECTED_PHOTOS.
        shadowOf(acct).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                "SELECTED_PHOTOS", new ArrayList<>(Arrays.asList(photo.getAbsolutePath()))));
        return acct;
    }

    private String pic() {
        return UserInfoManager.getInstance().getUserInfo(ctx).getPic();
    }

    @Test
    public void pickedAvatarIsUploadedAndItsUrlStored() throws Exception {
        TestServer.member();
        File photo = tmp.newFile("me.png");
        pickAvatar(photo);
        // Waits for the uploaded picture's URL to be stored, then downloads it and compares its
        // bytes with the local file.
        TestServer.waitFor(() -> !android.text.TextUtils.isEmpty(pic()));
        try (InputStream in = new URL(pic()).openStream()) {
            assertTrue(Arrays.equals(Files.readAllBytes(photo.toPath()), in.readAllBytes()));
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();   // the avatar refresh posted after the save
    }

    @Test
    public void avatarUploadWithoutSessionOpensLogin() throws Exception {
        // A member with no fields is stored, and the cookie preference holds a session id the
        // server does not know.
        AppPrefs.put(ctx, "user_info", JSON.toJSONString(new RegistResult.MemberEntity()));
        ctx.getSharedPreferences("cookie", Context.MODE_PRIVATE).edit().putString("cookie", "JSESSIONID=gone").commit();
        Activity acct = pickAvatar(tmp.newFile("me.png"));
        TestServer.waitFor(() -> shadowOf(acct).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(acct).getNextStartedActivity().getComponent().getClassName());
        // The stored picture stays null because the upload was not accepted.
        assertEquals(null, pic());
    }
}
