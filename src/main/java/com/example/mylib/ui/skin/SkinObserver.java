package com.example.mylib.ui.skin;

/**
 * 皮肤变化时由 SkinManager 通知
 */
public interface SkinObserver {
    /**
     * Called on every SkinManager.load(), in the order the observers were attached.
     */
    void applySkin();
}
