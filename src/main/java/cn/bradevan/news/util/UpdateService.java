/*
 * Android service that downloads an APK named by the start intent into the file prepared by
 * ApkStorage and shows progress in a notification. onStartCommand prepares storage, shows the
 * progress notification, then submits a DownloadThread to the shared pool. The worker streams the
 * HTTP body to disk, updates that same notification, and posts a result code to the handler. The
 * handler swaps the notification for a success or failure message and, on success, launches the
 * package installer; both outcomes stop the service.
 */
package cn.bradevan.news.util;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.widget.RemoteViews;

import cn.bradevan.news.R;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载APK并在通知栏显示进度，下载完成后启动安装；
 */
public class UpdateService extends Service {
    private String appName;
    /**
     * Static, so a running DownloadThread reads whatever URL the latest start command stored.
     */
    private static String downloadUrl;
    private NotificationManager notificationManager;
    private Notification.Builder notificationBuilder;
    private RemoteViews remoteViews;
    private PendingIntent pendingIntent;

    /**
     * Bound to the thread that created the service; the worker posts what=0 for failure and what=1
     * for success.
     */
    private final Handler handler = new Handler() {
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // On failure, tapping the notification opens this app's system details
                    // settings page.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", UpdateService.this.getApplicationContext().getPackageName(), null);
                    intent.setData(uri);
                    pendingIntent = PendingIntent.getActivity(UpdateService.this, 0, intent, 0);
                    notificationBuilder.setContentIntent(pendingIntent);
                    // Clearing the custom progress view makes the notification show the title and
                    // text set below.
                    notificationBuilder.setContent(null);
                    notificationBuilder.setAutoCancel(true);
                    notificationBuilder.setContentTitle(appName);
                    notificationBuilder.setContentText("下载失败");
                    // Reusing the progress notification's id replaces it instead of adding a
                    // second notification.
                    notificationManager.notify(R.layout.notification_item, notificationBuilder.getNotification());
                    stopSelf();
                    break;
                case 1:
                    Uri uri1 = Uri.fromFile(ApkStorage.apkFile);
                    Intent intent1 = new Intent(
                            Intent.ACTION_VIEW);
                    intent1.setDataAndType(uri1,
                            "application/vnd.android.package-archive");
                    pendingIntent = PendingIntent.getActivity(UpdateService.this, 0, intent1, 0);
                    Log.e("UpdateService", "下载成功");
                    notificationBuilder.setContent(null);
                    notificationBuilder.setAutoCancel(true);
                    notificationBuilder.setContentTitle(appName);
                    notificationBuilder.setContentText("下载成功");
                    notificationBuilder.setContentIntent(pendingIntent);
                    notificationManager.notify(R.layout.notification_item, notificationBuilder.getNotification());
                    installApk();
                    stopSelf();
                    break;
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent leaves appName and downloadUrl at their previous values; a null appName
        // gives a file named null.apk.
        if (intent != null) {
            appName = intent.getStringExtra("Key_App_Name");
            downloadUrl = intent.getStringExtra("Key_Down_Url");
        }

        ApkStorage.prepareApkFile(appName);

        // The notification must be built before the download starts, because downloadFile updates
        // remoteViews, notificationBuilder and notificationManager.
        if (ApkStorage.storageReady) {
            showDownloadNotification();
            startDownload();
        } else {
            stopSelf();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    private void installApk() {
        Uri uri = Uri.fromFile(ApkStorage.apkFile);
        Intent intent = new Intent(
                Intent.ACTION_VIEW);
        intent.setDataAndType(uri,
                "application/vnd.android.package-archive");
        // NEW_TASK is required to start an activity from a service context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void startDownload() {
        System.out.println("createThread");
        // The pool only calls the Thread's run method on one of its own threads; the Thread object
        // itself is never started.
        ThreadPoolManager.getInstance().execute(new DownloadThread());
    }

    private class DownloadThread extends Thread {
        @Override
        public void run() {
            long downSize;
            Message message = new Message();
            try {
                downSize = downloadFile(downloadUrl,
                        ApkStorage.apkFile.toString());
                // A zero-byte download posts no message, so neither handler branch runs and the
                // service keeps running.
                if (downSize > 0) {
                    message.what = 1;
                    handler.sendMessage(message);
                }
            } catch (Exception e) {
                e.printStackTrace();
                message.what = 0;
                handler.sendMessage(message);
            }

        }

    }

    public void showDownloadNotification() {
        remoteViews = new RemoteViews(
                getPackageName(), R.layout.notification_item);
        remoteViews.setTextViewText(R.id.notificationTitle, appName + "正在下载");
        remoteViews.setTextViewText(R.id.notificationPercent, "0%");
        remoteViews.setProgressBar(R.id.notificationProgress, 100, 0, false);

        notificationBuilder = new Notification.Builder(this);
        notificationBuilder.setSmallIcon(R.drawable.ic_launcher);
        notificationBuilder.setTicker(appName + "正在下载");
        notificationBuilder.setWhen(System.currentTimeMillis());
        // Ongoing keeps the progress notification from being dismissed until the handler replaces
        // it with an auto-cancel one.
        notificationBuilder.setOngoing(true);


        notificationBuilder.setContent(remoteViews);
        notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(R.layout.notification_item, notificationBuilder.getNotification());
    }

    /**
     * 下载
     *
     * @throws Exception
     */
    public long downloadFile(String url, String filePath) throws Exception {
        URL downFileUrl = new URL(url);
        /**
         * 根据URL打开HTTP连接
         */
        HttpURLConnection httpConnection = (HttpURLConnection) downFileUrl
                .openConnection();
        /**
         * 设置一些通用属性
         */
        httpConnection
                .setRequestProperty("Accept-Encoding", "identity");
        // Identity encoding requested above keeps the body uncompressed, so the content length
        // matches the bytes written; connect and read each time out after 10 seconds and throw.
        httpConnection.setConnectTimeout(10000);
        httpConnection.setReadTimeout(10000);

        /** 根据URL Connection获得要下载的文件长度 */
        int fileSize = httpConnection.getContentLength();
        /**
         * 获取响应码,404时视为失败
         */
        int responseCode = httpConnection.getResponseCode();
        // Other error codes surface when getInputStream throws for responses of 400 and above.
        if (responseCode == HttpURLConnection.HTTP_NOT_FOUND) {
            throw new Exception("fail!");
        }
        InputStream is = httpConnection.getInputStream();
        OutputStream os = new FileOutputStream(filePath, false);
        byte buffer[] = new byte[1024];
        int readsize = 0;
        int downloadedSize = 0;

        int percent = 0;
        /**
         * 读取数据到缓存 通过FileOutputStream写到文件中
         */
        while ((readsize = is.read(buffer)) != -1) {
            os.write(buffer, 0, readsize);
            downloadedSize += readsize;
            // The first chunk always shows 3%; after that percent rises by 3 only once the true
            // percentage exceeds it by at least 3, e.g. fileSize 100000 with 6000 bytes read gives
            // 6 - 3 >= 3, so percent becomes 6. The 100L keeps the product in long arithmetic,
            // since downloadedSize * 100 would overflow an int past about 21 MB.
            if ((percent == 0)
                    || ((downloadedSize * 100L / fileSize) - 3 >= percent)) {

                percent += 3;
                remoteViews.setTextViewText(R.id.notificationPercent, percent + "%");
                remoteViews.setProgressBar(R.id.notificationProgress, 100, percent, false);
                notificationBuilder.setContent(remoteViews);
                notificationManager.notify(R.layout.notification_item, notificationBuilder.getNotification());
            }
        }
        /** 下载完成后务必close掉connection */
        if (httpConnection != null) {
            httpConnection.disconnect();
        }
        is.close();
        os.close();
        // DownloadThread treats a count above zero as success.
        return downloadedSize;
    }


}
