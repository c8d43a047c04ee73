/*
 * One side menu entry: the text shown and the drawable resource id of its icon.
 */
package cn.bradevan.news.ui.main.menu;

/**
 * 侧边栏菜单行
 */
public class MenuItem {

    public String title;

    public int iconRes;
}
