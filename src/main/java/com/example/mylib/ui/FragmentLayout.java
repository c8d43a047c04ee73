/*
 * Type-level annotation that configures a fragment screen; RUNTIME retention lets
 * getClass().getAnnotation read it. BaseListFragment reads layoutId, showDivider,
 * useDefaultFooter, refreshEnabled and lazyLoad. The -1 defaults on ids and counts mark a value as
 * unset.
 */
package com.example.mylib.ui;

import android.support.annotation.LayoutRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE) @Retention(RetentionPolicy.RUNTIME) public @interface FragmentLayout {
    /**
     * Left at -1, BaseListFragment.inflateContent throws a RuntimeException.
     */
    @LayoutRes int layoutId() default -1;

    @LayoutRes int headerLayoutId() default -1;

    int spanCount() default -1;

    boolean autoLoadMore() default true;

    boolean preload() default false;

    /**
     * With refreshEnabled, true defers the first load to a delayed auto-refresh; false loads
     * directly from onViewCreated.
     */
    boolean lazyLoad() default true;

    boolean refreshEnabled() default true;

    boolean useDefaultFooter() default false;

    boolean showDivider() default true;

    boolean keepCache() default false;

    /** true keeps fragment_root's own title bar; false shows titleLayout instead, or no bar */
    boolean hideTitleBar() default true;

    @LayoutRes int titleLayout() default -1;

    boolean keyboardAdjust() default false;

    boolean showLoading() default false;

    int statisticsId() default -1;

    // Set by some screens; the base classes do not read them.

    boolean isBack() default false;

    boolean swipeBack() default true;

    boolean bindViews() default true;

    boolean loadMoreEnabled() default true;

    boolean enableLoadMore() default true;

    boolean enableEmptyView() default true;

    boolean headerEnabled() default true;

    boolean keepState() default false;

    boolean fullScreen() default false;

    boolean enabled() default true;

    boolean autoLoad() default true;

    int code() default -1;

    boolean hasBackButton() default true;

    boolean lightStatusBar() default false;

    boolean useEventBus() default false;
}
