/*
 * Wraps Glide requests that show a path in an ImageView, and skips the request entirely when the
 * "image_mode" preference is true; it defaults to false. Every method center-crops the image and
 * shares one static listener that only logs failures. The methods differ in drawables and
 * animation. One uses def_img as placeholder and error image, with the image_in animation. One
 * sets no drawables and no animation. One takes a caller-supplied drawable and uses the animation.
 */
package com.example.mylib.utils.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.example.basemodule.R;
import com.example.mylib.utils.AppPrefs;
import com.example.mylib.utils.log.AppLog;

/**
 * 图片加载器
 * <p>
 * 偏好设置 image_mode 开启时不加载图片
 */
public class ImageLoader {
    /**
     * One static instance serves every request, so it must hold no per-request state.
     */
    private static RequestListener<String, GlideDrawable> loadListener = new RequestListener<String, GlideDrawable>() {

        @Override
        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
            AppLog.warn("Glide onException: ", e);
            AppLog.debug("Glide onException: " + model);
            // Logs whether the target's current request is marked as failed.
            AppLog.debug("Glide onException: " + target.getRequest().isFailed());
            // Returning false lets Glide go on with its normal failure handling, such as showing
            // the error drawable.
            return false;
        }

        @Override
        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFirstResource, boolean isFromMemoryCache) {
            // Returning false lets Glide set the resource on the target and run any animation.
            return false;
        }
    };

    public static void load(Context context, String path, ImageView imageView) {
        // The stored value is cast to Boolean and unboxed, so the preference must hold a boolean.
        Boolean imgMode = (Boolean) AppPrefs.get(context, "image_mode", false);
        // With image mode on, nothing is loaded and the ImageView keeps whatever it already
        // showed.
        if (!imgMode) {
            Glide
                    .with(context)
                    .load(path)
                    .listener(loadListener)
                    .centerCrop()
                    .placeholder(R.drawable.def_img)
                    .error(R.drawable.def_img)
                    .animate(R.anim.image_in)
                    .into(imageView);
        }
    }

    /**
     * No placeholder or error drawable is given here, and dontAnimate turns off the transition on
     * load.
     */
    public static void loadWithoutAnimation(Context context, String path, ImageView imageView) {
        Boolean imgMode = (Boolean) AppPrefs.get(context, "image_mode", false);
        if (!imgMode) {
            Glide
                    .with(context)
                    .load(path)
                    .listener(loadListener)
                    .centerCrop()
                    .dontAnimate()
                    .into(imageView);
        }
    }

    /**
     * defaultImg is a drawable resource id, used both while loading and on failure.
     */
    public static void loadWithPlaceholder(Context context, String path, ImageView imageView, int defaultImg) {
        Boolean imgMode = (Boolean) AppPrefs.get(context, "image_mode", false);
        if (!imgMode) {
            Glide
                    .with(context)
                    .load(path)
                    .listener(loadListener)
                    .centerCrop()
                    .placeholder(defaultImg)
                    .error(defaultImg)
                    .animate(R.anim.image_in)
                    .into(imageView);
        }
    }
}
