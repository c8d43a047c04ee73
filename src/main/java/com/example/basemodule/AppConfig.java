package com.example.basemodule;

/**
 * 应用配置
 */
public class AppConfig {
    /** 调试模式：ApiClient 据此加上 cookie 拦截器 */
    public static Boolean DEBUG = true;
}
