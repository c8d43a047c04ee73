/*
 * Helpers for the skin directory under the app's internal files, and for copying a named file from
 * the assets' skin folder into a given directory.
 */
package com.example.mylib.ui.skin.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 皮肤包文件
 */
public class SkinFileUtils {

    /**
     * 皮肤包目录 files/skin，不存在时创建
     */
    public static String getSkinDir(Context context) {
        File dir = new File(context.getFilesDir(), "skin");
        // mkdirs returns false when the directory already exists; the result is ignored and the
        // path is returned either way.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * 把 assets/skin/name 复制到 toDir/name
     */
    public static void copySkinFromAssets(Context context, String name, String toDir) throws IOException {
        InputStream in = context.getAssets().open("skin/" + name);
        OutputStream out = new FileOutputStream(new File(toDir, name));
        try {
            // Copies in 8 KB chunks. Because read may fill less than the buffer, only count bytes
            // are written each time, and -1 marks the end of the stream.
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        } finally {
            in.close();
            out.close();
        }
    }
}
