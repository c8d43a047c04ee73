/*
 * A process-wide static switch that SkinInflaterFactory reads when deciding whether to record
 * views. It starts false, as any static boolean does, until setSkinEnabled(true) is called.
 */
package com.example.mylib.ui.skin;

/**
 * 换肤开关
 */
public class SkinConfig {
    private static boolean skinEnabled;

    public static void setSkinEnabled(boolean enabled) {
        skinEnabled = enabled;
    }

    /** 关闭时 SkinInflaterFactory 不记录换肤的 View */
    public static boolean isSkinEnabled() {
        return skinEnabled;
    }

    // 以下开关本库不区分：动态换肤、生产模式和调试输出都不改变行为
    public static void setDynamicSkinEnabled(boolean enabled) {
    }

    public static void setProductionMode(boolean production) {
    }

    public static void setDebug(boolean isDebug) {
    }
}
