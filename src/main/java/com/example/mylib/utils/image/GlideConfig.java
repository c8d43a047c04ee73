package com.example.mylib.utils.image;

import android.content.Context;
import android.os.Environment;

import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;
import com.bumptech.glide.load.engine.a.f;
import com.bumptech.glide.load.engine.a.g;
import com.bumptech.glide.load.engine.a.h;

/**
 * Glide图片加载配置类
 */
public class GlideConfig implements com.bumptech.glide.e.a_2 {
    @Override
    public void a(Context context, f_2 builder) {
        int maxMemory = (int) Runtime.getRuntime().maxMemory();
        // One eighth of the heap limit, e.g. 256 MB gives 32 MB; the same value is passed again
        // below.
        int memoryCacheSize = maxMemory / 8;
        //设置内存缓存大小
        builder.a(new h(memoryCacheSize));
        // Both branches use the "images" directory name and 50 MiB (52,428,800 bytes).
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //设置磁盘缓存大小
            builder.a(new f(context, "images", 50 * 1024 * 1024));
        } else {
            //设置磁盘缓存大小
            builder.a(new g(context, "images", 50 * 1024 * 1024));
        }
        builder.a(new com.bumptech.glide.load.engine.bitmap_recycle.f(memoryCacheSize));
    }

    @Override
    public void a(Context context, e_2 glide) {
    }
}
