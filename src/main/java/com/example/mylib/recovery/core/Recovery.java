package com.example.mylib.recovery.core;

import android.content.Context;
import android.util.Log;

/**
 * 崩溃处理：init 装上未捕获异常处理器，崩溃时先报给回调，再交给原来的处理器
 */
public class Recovery implements Thread.UncaughtExceptionHandler {
    /**
     * One shared instance, so every setter call changes the same object.
     */
    private static final Recovery instance = new Recovery();

    private RecoveryCallback callback;
    private Thread.UncaughtExceptionHandler previousHandler;

    public enum SilentMode {
        RECOVER_ACTIVITY_STACK
    }

    public static Recovery getInstance() {
        return instance;
    }

    // There is no recovery screen here, so debug, recoverInBackground, recoverStack and silent
    // change nothing: every crash is reported and passed on, as in silent RECOVER_ACTIVITY_STACK
    // mode, the only mode the app uses.
    public Recovery debug(boolean debug) {
        return this;
    }

    public Recovery recoverInBackground(boolean recoverInBackground) {
        return this;
    }

    public Recovery recoverStack(boolean recoverStack) {
        return this;
    }

    /**
     * A later call replaces the callback; null turns crash reporting off.
     */
    public Recovery callback(RecoveryCallback callback) {
        this.callback = callback;
        return this;
    }

    public Recovery silent(boolean silent, SilentMode mode) {
        return this;
    }

    public void init(Context context) {
        // Installed once; a second init keeps the first previous handler instead of chaining to itself.
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current != this) {
            previousHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        if (callback != null) {
            // Walks to the innermost cause: a RuntimeException wrapping an IOException is reported
            // as the IOException.
            Throwable cause = throwable;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            callback.cause(cause.toString());
            // The full trace starts from the outer throwable, not from the innermost cause.
            callback.stackTrace(Log.getStackTraceString(throwable));
        }
        // No recovery screen: the crash goes on to the previous handler (the system's), which
        // ends the process.
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }
}
