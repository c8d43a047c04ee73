/*
 * Sets the status bar to a colour resource, picking the method by the Android version the device
 * runs.
 */
package cn.bradevan.news.util;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;

import com.example.mylib.utils.StatusBarTintManager;

public class SkinUtil {

    /**
     * 设置状态栏颜色；KitKat 上用着色 View，与 BaseActivity 相同
     */
    public static void setStatusBarColor(Activity activity, @ColorRes int colorRes) {
        // Versions below KitKat match neither branch and keep their status bar unchanged; the
        // resource is resolved to a colour value only on the Lollipop path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarTintManager tintManager = new StatusBarTintManager(activity);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(colorRes);
        }
    }
}
