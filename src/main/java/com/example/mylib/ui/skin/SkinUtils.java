/*
 * Reports whether the default skin is active by asking the SkinManager singleton; the context
 * argument is never read.
 */
package com.example.mylib.ui.skin;

import android.content.Context;

import com.example.mylib.ui.skin.core.SkinManager;

/**
 * 换肤工具
 */
public class SkinUtils {

    /**
     * 是否为默认皮肤
     */
    public static boolean isDefaultSkin(Context context) {
        return SkinManager.getInstance().isDefaultSkin();
    }
}
