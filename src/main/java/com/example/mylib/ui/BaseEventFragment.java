/*
 * Fragment counterpart of BaseEventActivity: registers with the default EventBus in onCreate and
 * unregisters in onDestroy, both guarded by isRegistered. Each of the four handler methods stays
 * empty until a subclass overrides it for the thread mode it needs.
 */
package com.example.mylib.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.example.mylib.data.event.BaseEvent;

import de.greenrobot.event.EventBus;

/**
 * BaseEvent: 推荐继承API
 */
public abstract class BaseEventFragment extends BaseFragment {

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // 注册
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  /**
   * Every handler is empty by default, so events reach subclass code only where a subclass
   * overrides one.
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
