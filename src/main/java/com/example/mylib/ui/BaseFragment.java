/*
 * Base fragment that builds its view from the class's FragmentLayout annotation: fragment_root
 * supplies a title bar and a FrameLayout into which the subclass layout is inflated, and loading
 * or error covers can be placed over it. After the view is built, onViewCreated logs the analytics
 * event, optionally starts watching the keyboard, and calls initViews and then initData. Skins
 * work because getLayoutInflater hands out the activity's inflater, which carries the skin
 * factory; onDestroyView removes this fragment's views from that factory and removes the keyboard
 * listener. The annotation is required, because onCreateView and initStatistics read it without a
 * null check.
 */
package com.example.mylib.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.basemodule.R;
import com.example.mylib.analytics.core.AnalyticsAgent;
import com.example.mylib.ui.skin.SkinComponent;
import com.example.mylib.utils.log.AppLog;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Fragment的基类
 */
public abstract class BaseFragment extends SupportFragment implements SkinComponent {

  /**
   * -1 means no layout; onCreateView replaces it with the annotation's value and rejects -1.
   */
  protected int layoutId = -1;
  private boolean keyboardAdjust;
  protected RelativeLayout rootView;
  private FrameLayout contentContainer;
  private View loadingView;
  /**
   * Set in onAttach; it is null when the host context does not implement SkinComponent.
   */
  private SkinComponent skinActivity;
  private FragmentLayout layoutAnnotation;
  private View errorView;
  private TextView rightTitleView;
  private LinearLayout backButton;
  private TextView titleView;
  String tag = "";

  {
    tag = this.getClass().getSimpleName();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    AppLog.log(tag, tag + "--------onAttach");
    try {
      skinActivity = ((SkinComponent) context);
    } catch (ClassCastException e) {
      skinActivity = null;
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppLog.log(tag, tag + "--------onCreate");
  }

  @Override
  @Nullable
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // If the runtime class has no FragmentLayout annotation, getAnnotation returns null and the
    // next line throws a NullPointerException.
    layoutAnnotation = getClass().getAnnotation(FragmentLayout.class);
    layoutId = layoutAnnotation.layoutId();
    if (layoutId == -1) {
      throw new RuntimeException("pls check your anno layoutid ");
    }
    boolean hideTitleBar = layoutAnnotation.hideTitleBar();
    keyboardAdjust = layoutAnnotation.keyboardAdjust();
    rootView = (RelativeLayout) inflater.inflate(R.layout.fragment_root, container, false);
    titleView = (TextView) rootView.findViewById(R.id.tv_title);
    rightTitleView = (TextView) rootView.findViewById(R.id.tv_title_right);
    backButton = (LinearLayout) rootView.findViewById(R.id.ll_back);
    backButton.setOnClickListener(BackClickListener.create(this));
    RelativeLayout titleBarLayout = (RelativeLayout) rootView.findViewById(R.id.ll_fragment_titlebar);
    // The default title bar is changed only when hideTitleBar is false. Its children are cleared,
    // and then either titleLayout is inflated into it or, when titleLayout is -1, the whole bar is
    // removed. With hideTitleBar true, the bar from fragment_root stays as it is.
    if (!hideTitleBar) {
      titleBarLayout.removeAllViews();
      int customTitle = layoutAnnotation.titleLayout();
      if (customTitle != -1) {
        titleBarLayout.addView(inflater.inflate(customTitle, container, false));
      } else {
        rootView.removeView(titleBarLayout);
      }
    }

    contentContainer = (FrameLayout) rootView.findViewById(R.id.ll_fragment_root);
    inflateContent(inflater, container, contentContainer, layoutId);
    // Shows the loading cover at once if the annotation's showLoading is true.
    onRequestFinished();
    // Binding happens after the content is added, so ButterKnife can find ids from both the
    // wrapper and the subclass layout.
    ButterKnife.bind(this, rootView);
    return rootView;
  }

  void onBackClick(View v) {
    // Finishes the whole host activity rather than popping only this fragment.
    getActivity().finish();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs before initViews and initData, so the analytics event is logged even if those throw.
    initStatistics();
    if (keyboardAdjust) {
      addKeyboardListener();
    }
    initViews();
    initData();
  }

  protected abstract void initViews();

  protected abstract void initData();

  /**
   * This and the other title setters use views found in onCreateView, so they must not be called
   * before it has run.
   */
  public void setTitle2(@StringRes int id) {
    titleView.setText(getText(id));
  }

  public void setRightClickListener(View.OnClickListener listener) {
    rightTitleView.setOnClickListener(listener);
  }
  public void setTitleText(String text) {
    titleView.setText(text);
  }

  public void setRightText(String text) {
    rightTitleView.setText(text);
  }

  private void onRequestFinished() {
    showLoading(layoutAnnotation.showLoading());
  }

  /**
   * Puts the loading cover over the content, or takes it away.
   */
  public void showLoading(boolean show) {
    // Removes any cover first, so repeated calls never stack two loading views.
    hideLoading();
    if (show) {
      loadingView = View.inflate(getContext(), R.layout.cover_common_loading, null);
      ViewGroup.LayoutParams params =
          new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      loadingView.setLayoutParams(params);
      contentContainer.addView(loadingView);
    }
  }

  public void hideLoading() {
    if (contentContainer != null && loadingView != null) {
      contentContainer.removeView(loadingView);
    }
  }

  /**
   * Public hook that adds the inflated layoutId to the content container; a subclass can override
   * it to build the content in another way.
   */
  public void inflateContent(LayoutInflater inflater, @Nullable ViewGroup container, FrameLayout contentContainer,
      int layoutId) {
    contentContainer.addView(inflater.inflate(layoutId, container, false));
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    AppLog.log(tag, tag + "--------onActivityCreated");
  }

  @Override public void onStart() {
    super.onStart();
    AppLog.log(tag, tag + "--------onStart");
  }

  @Override public void onResume() {
    super.onResume();
    AppLog.log(tag, tag + "--------onResume");
  }

  @Override public void onPause() {
    super.onPause();
    AppLog.log(tag, tag + "--------onPause");
  }

  @Override public void onStop() {
    super.onStop();
    AppLog.log(tag, tag + "--------onStop");
  }

  @Override public void onDestroyView() {
    // This runs before super.onDestroyView, while getView still returns the tree, so each view can
    // still be removed from the skin factory.
    this.removeSkinViews(this.getView());
    if (keyboardListener != null && keyboardRootView != null) {
      keyboardRootView.getViewTreeObserver().removeGlobalOnLayoutListener(keyboardListener);
      keyboardListener = null;
      keyboardRootView = null;
    }
    super.onDestroyView();
    ButterKnife.unbind(this);
    AppLog.log(tag, tag + "--------onDestroyView");
  }

  @Override public void onDestroy() {
    super.onDestroy();
    AppLog.log(tag, tag + "--------onDestroy");
  }

  @Override public void onDetach() {
    super.onDetach();
    AppLog.log(tag, tag + "--------onDetach");
  }

  @Override public void onLowMemory() {
    super.onLowMemory();
    AppLog.log(tag, tag + "--------onLowMemory");
  }

  @Override public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    AppLog.log(tag, tag + "--------onHiddenChanged");
  }

  /******************************
   * 皮肤切换
   ******************************************/

  @Override public final LayoutInflater getLayoutInflater(Bundle savedInstanceState) {
    // Returns the activity's inflater, which carries BaseActivity's skin factory, so this
    // fragment's views are registered for skinning.
    return getActivity().getLayoutInflater();
  }

  /**
   * 移除该fragment的所有皮肤View
   */
  private final void removeSkinViews(View view) {
    // Walks depth-first and unregisters each child before its parent; a leaf view is unregistered
    // directly.
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        removeSkinViews(((ViewGroup) view).getChildAt(i));
      }
      unregisterSkinView(view);
    } else {
      unregisterSkinView(view);
    }
  }

  private final void unregisterSkinView(View view) {
    // Does nothing when the host is not a BaseActivity, because only BaseActivity exposes
    // removeSkinView.
    if (getContext() instanceof BaseActivity) {
      ((BaseActivity) getContext()).removeSkinView(view);
    }
  }

  protected void onRetry() {
  }

  /**
   * Replaces the loading cover with the error_lv view over the content; a click on it goes to
   * onRetryClick. Exceptions are printed and the fragment stays as it was.
   */
  public void showError() {
    hideLoading();
    try {
      errorView = View.inflate(getContext(), R.layout.error_lv, null);
      ViewGroup.LayoutParams params =
          new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      errorView.setLayoutParams(params);
      contentContainer.addView(errorView);
      errorView.setOnClickListener(RetryClickListener.create(this));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Removes the error view, shows the loading cover again if the annotation asks for it, and only
   * then calls the subclass's onRetry.
   */
  void onRetryClick(View v) {
    if (contentContainer != null && errorView != null) {
      contentContainer.removeView(errorView);
    }
    onRequestFinished();

    onRetry();
  }

  protected void initStatistics() {
    FragmentLayout annotation = getClass().getAnnotation(FragmentLayout.class);
    // -1 means no statistics id, so no event is logged.
    int umeng_id = annotation.statisticsId();
    if (umeng_id != -1) {
      AnalyticsAgent.logEvent(getActivity().getApplicationContext(), umeng_id);
    }
  }

  /*************************
   * keyboard事件处理
   **************************************************/

  int keyboardBaseHeight = -1;
  /**
   * Updated on every global layout while keyboardAdjust is on; it stays false otherwise.
   */
  protected boolean keyboardShown = false;
  private ViewTreeObserver.OnGlobalLayoutListener keyboardListener;
  private View keyboardRootView;

  private void addKeyboardListener() {
    // 测量 好键盘未弹出状态的View尺寸，以便和弹出键盘之后的尺寸相比，由此判断键盘是否弹出及其高度
    View rootview = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
    ViewTreeObserver vto = rootview.getViewTreeObserver();
    keyboardListener = KeyboardLayoutListener.create(this, rootview);
    keyboardRootView = rootview;
    vto.addOnGlobalLayoutListener(keyboardListener);
  }

  void updateKeyboardState(View rootview) {
    // The first measurement becomes the baseline. For example, with a 1920 root and 1800 content,
    // the difference is 120; if a later layout gives 920, that is more than 120, so keyboardShown
    // becomes true. A difference equal to or below the baseline sets it to false.
    int height = rootview.getRootView().getHeight() - rootview.getHeight();
    if (keyboardBaseHeight == -1) { // 若键盘未弹出时候的初始尺寸没有测量
      keyboardBaseHeight = height;
    }
    if (height > keyboardBaseHeight) {
      keyboardShown = true;
    } else {
      keyboardShown = false;
    }
  }
}
