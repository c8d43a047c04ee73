/*
 * Checks that external storage is mounted, then creates an apkdownload folder and an empty
 * <appName>.apk file there. It publishes the folder, the file and a readiness flag as static
 * fields, which the download service reads after calling prepareApkFile.
 */
package cn.bradevan.news.util;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class ApkStorage {
    public static File apkFile = null;
    public static File apkDir = null;
    /**
     * False when storage is unmounted or the file could not be created, so callers must check it
     * after prepareApkFile.
     */
    public static boolean storageReady;

    /**
     * 检测sd卡，并创建下载路径
     */
    public static void prepareApkFile(String appName) {
        if (Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState())) {
            storageReady = true;
            apkDir = new File(Environment.getExternalStorageDirectory() + "/"
                    + "apkdownload/");
            apkFile = new File(apkDir + "/" + appName + ".apk");

            if (!apkDir.exists()) {
                apkDir.mkdirs();
            }
            if (!apkFile.exists()) {

                try {
                    apkFile.createNewFile();
                } catch (IOException e) {
                    storageReady = false;
                    e.printStackTrace();
                }
            }
        } else {
            storageReady = false;
        }
    }
}
