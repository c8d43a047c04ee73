package com.example.mylib.ui.skin;

/**
 * 换肤开关
 */
public class SkinConfig {
    private static boolean skinEnabled;
    private static boolean dynamicSkinEnabled;
    private static boolean productionMode;
    private static boolean debug;

    public static void setSkinEnabled(boolean enabled) {
        skinEnabled = enabled;
    }

    /** 关闭时 SkinInflaterFactory 不记录换肤的 View */
    public static boolean isSkinEnabled() {
        return skinEnabled;
    }

    public static void setDynamicSkinEnabled(boolean enabled) {
        dynamicSkinEnabled = enabled;
    }

    public static void setProductionMode(boolean production) {
        productionMode = production;
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }
}
