/*
 * Activity base class that registers with the default EventBus after BaseActivity.onCreate and
 * unregisters in onDestroy. The isRegistered checks keep a second register or unregister call from
 * reaching EventBus. The four empty handlers, one per thread mode, receive BaseEvent posts;
 * subclasses override the ones they need.
 */
package com.example.mylib.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.example.mylib.data.event.BaseEvent;

import de.greenrobot.event.EventBus;

/**
 * BaseEvent: 推荐继承API
 */
public abstract class BaseEventActivity extends BaseActivity {
  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // 注册
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  /**
   * Does nothing by default, so a subclass that overrides none of these handlers ignores every
   * BaseEvent.
   */
  public void onEventMainThread(BaseEvent event) {

  }

  public void onEventAsync(BaseEvent event) {
  }

  public void onEvent(BaseEvent event) {
  }

  public void onEventBackgroundThread(BaseEvent event) {
  }
}
