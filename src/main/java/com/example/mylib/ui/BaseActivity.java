/*
 * Base activity that installs a skin-aware inflater factory, sets the layout, colours the status
 * bar and then loads the root fragment that the subclass picks from an intent extra. The factory
 * is created in onCreate, so applySkin, removeSkinView and onDestroy rely on onCreate having run
 * first. From onResume on, the activity stays attached to SkinManager as an observer until
 * onDestroy detaches it and clears the factory. Glide requests run only between onResume and
 * onPause.
 */
package com.example.mylib.ui;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.v4.view.LayoutInflaterCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.example.basemodule.R;
import com.example.mylib.ui.skin.SkinComponent;
import com.example.mylib.ui.skin.SkinObserver;
import com.example.mylib.ui.skin.core.SkinInflaterFactory;
import com.example.mylib.ui.skin.core.SkinManager;
import com.example.mylib.utils.StatusBarTintManager;
import com.example.mylib.utils.log.AppLog;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * BaseActivity,包括基本UI,逻辑等
 */
public abstract class BaseActivity extends SupportActivity implements SkinComponent, SkinObserver {

  /** 皮肤框架 */
  private SkinInflaterFactory skinFactory;

  String tag = "";
  {
    // An instance initializer runs before any constructor body, so every lifecycle log line
    // carries the concrete subclass name, such as MainActivity, rather than BaseActivity.
    tag = this.getClass().getSimpleName();
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    // 皮肤处理
    skinFactory = new SkinInflaterFactory();
    skinFactory.setActivity(this);
    // The factory is set before super.onCreate and setContentView, so the views of this activity,
    // and of fragments that use this inflater, are created through skinFactory and can be
    // reskinned later.
    LayoutInflaterCompat.setFactory(getLayoutInflater(), skinFactory);

    super.onCreate(savedInstanceState); // 调用父类的onCreate
    AppLog.log(tag, tag + "--------onCreate");

    // The default layout, activity_root, must contain rl_container, because the root fragment is
    // loaded into that id further down.
    this.setContentView(getLayoutId());
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      this.setTranslucentStatus(true);
      int color = getStatusBarColor();
      StatusBarTintManager tintManager = new StatusBarTintManager(this);
      tintManager.setStatusBarTintEnabled(true);
      // getStatusBarColor returns -1 unless a subclass overrides it, so -1 selects skin_red; an
      // override that returns R.color.x tints with x.
      tintManager.setStatusBarTintResource(color == -1 ? R.color.skin_red : color);
    }
    // On API 21 and up, the translucent flag set just above is cleared again and the window draws
    // its own transparent status bar, with the content laid out behind both system bars.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Window window = getWindow();
      window.clearFlags(
          WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
      window.getDecorView()
          .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
              | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(Color.TRANSPARENT);// 修改状态栏颜色为透明
      window.setNavigationBarColor(Color.BLACK);// 修改虚拟按键的颜色为黑色
    }
    // The key ends with a space, so the sender must use the identical string; without the extra,
    // type is -1.
    int type = getIntent().getIntExtra("FRAGMENT_TYPE ", -1);
    // initData runs before the root fragment is created, so a subclass can prepare state that
    // createFragment depends on.
    initData();
    // A recreated activity gets its fragment back from the saved state.
    if (savedInstanceState == null) {
      // On recreation the fragment manager restores the fragment from the saved state, so loading
      // it again would add a second copy.
      loadRootFragment(R.id.rl_container, createFragment(type));
    }
  }

  /**
   * Receives the intent's type value, or -1 when the extra is absent, and must return the fragment
   * to show in rl_container.
   */
  protected abstract SupportFragment createFragment(int type);

  protected void initData() {}

  public int getLayoutId() {
    return R.layout.activity_root;
  }

  @ColorRes
  protected int getStatusBarColor() {
    // -1 means there is no override and makes onCreate fall back to skin_red.
    return -1;
  }

  /**
   * Sets or clears only the translucent-status bit in the window attributes and writes them back,
   * leaving all other flags as they were.
   */
  @TargetApi(19) private void setTranslucentStatus(boolean on) {
    Window win = getWindow();
    WindowManager.LayoutParams winParams = win.getAttributes();
    final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    if (on) {
      winParams.flags |= bits;
    } else {
      winParams.flags &= ~bits;
    }
    win.setAttributes(winParams);
  }

  @Override protected void onStart() {
    super.onStart();

    AppLog.log(tag, tag + "--------onStart");
  }

  @Override protected void onResume() {
    super.onResume();
    Glide.with(this).resumeRequests();
    // Attaches on every resume, and only onDestroy detaches, so the activity stays registered
    // while paused or stopped.
    SkinManager.getInstance().attach((SkinObserver) this);
    AppLog.log(tag, tag + "--------onResume");
  }

  @Override protected void onPause() {
    super.onPause();
    Glide.with(this).pauseRequests();
    AppLog.log(tag, tag + "--------onPause");
  }

  @Override protected void onStop() {
    super.onStop();
    AppLog.log(tag, tag + "--------onStop");
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Detaching before clearing the factory keeps a later skin change from reaching a factory that
    // has already been emptied.
    SkinManager.getInstance().detach(this);
    skinFactory.clear();
    AppLog.log(tag, tag + "--------onDestroy");
  }

  @Override protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    AppLog.log(tag, tag + "--------onNewIntent");
  }

  @Override public void onLowMemory() {
    super.onLowMemory();

    AppLog.log(tag, tag + "--------onLowMemory");
  }

  @Override public void onTrimMemory(int level) {
    super.onTrimMemory(level);
    AppLog.log(tag, tag + "--------onTrimMemory");
  }

  @Override public void applySkin() {
    // Re-applies the current skin to the views that skinFactory has recorded.
    skinFactory.applySkin();
  }

  /**
   * BaseFragment calls this on each of its views in onDestroyView, so that the factory drops views
   * that are going away.
   */
  public final void removeSkinView(View view) {
    skinFactory.removeSkinView(view);
  }
}
