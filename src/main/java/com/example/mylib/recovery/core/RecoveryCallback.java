package com.example.mylib.recovery.core;

/**
 * 崩溃信息回调
 */
public interface RecoveryCallback {

    /** 最内层的异常，如 "java.lang.NullPointerException: msg" */
    void cause(String cause);

    /** 完整的异常堆栈 */
    void stackTrace(String stackTrace);
}
