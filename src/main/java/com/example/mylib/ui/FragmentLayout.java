package com.example.mylib.ui;

import android.support.annotation.LayoutRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention is needed because BaseListFragment reads this annotation by reflection.
 * layoutId must be set, since -1 throws.
 */
@Target(ElementType.TYPE) @Retention(RetentionPolicy.RUNTIME) public @interface FragmentLayout {
    @LayoutRes int layoutId() default -1;

    @LayoutRes int headerLayoutId() default -1;

    int spanCount() default -1;

    boolean autoLoadMore() default true;

    boolean preload() default false;

    boolean lazyLoad() default true;

    boolean refreshEnabled() default true;

    boolean useDefaultFooter() default false;

    boolean showDivider() default true;

    boolean keepCache() default false;
}
