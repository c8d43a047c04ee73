package com.example.mylib.ui.skin;

/**
 * 参与换肤的页面(Activity/Fragment)的标记
 */
public interface SkinComponent {
}
