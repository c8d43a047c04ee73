package com.example.mylib.utils.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.e_2;
import com.bumptech.glide.load.resource.a.b;
import com.bumptech.glide.request.b.j;
import com.bumptech.glide.request.c;
import com.example.basemodule.R;
import com.example.mylib.utils.AppPrefs;
import com.example.mylib.utils.logging.AppLog;

/**
 * 图片加载器
 * <p>
 * 偏好设置 image_mode 开启时不加载图片
 */
public class ImageLoader {
    /**
     * Shared by every load call; both callbacks return false and do nothing beyond logging.
     */
    private static c<String, b> loadListener = new c<String, b>() {

        @Override
        public boolean a(Exception e, String model, j<b> target, boolean isFirstResource) {
            // The first string is taken as the log tag and e becomes the message, unless a custom
            // tag is configured.
            AppLog.warn("Glide onException: ", e);
            AppLog.debug("Glide onException: " + model);
            AppLog.debug("Glide onException: " + target.c().f());
            return false;
        }

        @Override
        public boolean a(b resource, String model, j<b> target, boolean isFirstResource, boolean isFromMemoryCache) {
            return false;
        }
    };

    public static void load(Context context, String path, ImageView imageView) {
        // When image_mode is true nothing is loaded and the view keeps its current content. The
        // stored value must be a Boolean for this cast.
        Boolean imgMode = (Boolean) AppPrefs.get(context, "image_mode", false);
        if (!imgMode) {
            e_2
                    .b(context)
                    .a(path)
                    .a(loadListener)
                    .a()
                    .b(R.drawable.def_img)
                    .c(R.drawable.def_img)
                    .a(R.anim.image_in)
                    .a(imageView);
        }
    }

    public static void loadWithoutAnimation(Context context, String path, ImageView imageView) {
        Boolean imgMode = (Boolean) AppPrefs.get(context, "image_mode", false);
        if (!imgMode) {
            e_2
                    .b(context)
                    .a(path)
                    .a(loadListener)
                    .d()
                    .e()
                    .a(imageView);
        }
    }

    /**
     * Same chain as load, with the caller's drawable in both places where load uses
     * R.drawable.def_img.
     */
    public static void loadWithPlaceholder(Context context, String path, ImageView imageView, int defaultImg) {
        Boolean imgMode = (Boolean) AppPrefs.get(context, "image_mode", false);
        if (!imgMode) {
            e_2
                    .b(context)
                    .a(path)
                    .a(loadListener)
                    .a()
                    .b(defaultImg)
                    .c(defaultImg)
                    .a(R.anim.image_in)
                    .a(imageView);
        }
    }
}
