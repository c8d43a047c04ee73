/*
 * Sets up Glide's caches when Glide reads this module. The memory cache and the bitmap pool each
 * get one eighth of the VM heap limit. The disk cache holds 50 MB in an "images" directory, in
 * external cache storage when it is mounted and in internal cache otherwise. No components are
 * registered.
 */
package com.example.mylib.utils.image;

import android.content.Context;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.ExternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;

/**
 * Glide图片加载配置类
 */
public class GlideConfig implements com.bumptech.glide.module.GlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // Example: a 256 MB heap limit gives 32 MB (33554432 bytes) for the memory cache.
        int maxMemory = (int) Runtime.getRuntime().maxMemory();
        int memoryCacheSize = maxMemory / 8;
        //设置内存缓存大小
        builder.setMemoryCache(new LruResourceCache(memoryCacheSize));
        // Storage state is read only once, here; unmounted external storage falls back to the
        // app's internal cache directory.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //设置磁盘缓存大小
            builder.setDiskCache(new ExternalCacheDiskCacheFactory(context, "images", 50 * 1024 * 1024));
        } else {
            //设置磁盘缓存大小
            builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "images", 50 * 1024 * 1024));
        }
        // This uses the same byte budget as the memory cache, so together they may hold a quarter
        // of the heap.
        builder.setBitmapPool(new com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool(memoryCacheSize));
    }

    @Override
    public void registerComponents(Context context, Glide glide) {
    }
}
