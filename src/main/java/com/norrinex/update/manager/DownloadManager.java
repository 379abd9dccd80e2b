/*
 * Runs one APK update at a time through a process-wide singleton. Chained setters fill shared
 * fields, and download() copies them into a dialog click listener. startDownload runs fetch on a
 * worker thread and posts every dialog or notification change back through mMainHandler. While the
 * downloading flag is set, download() does nothing. configuration and dialog must be set before
 * download(), which uses both directly.
 */
package com.norrinex.update.manager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.norrinex.common.R;
import com.norrinex.common.view.UpdateDialog;
import com.norrinex.update.config.UpdateConfiguration;
import com.norrinex.utils.SystemUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Proxy;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 应用更新下载管理
 * download() shows the dialog only when the offered version code is newer than the app's. "立即更新"
 * downloads the APK on a background thread into the external cache dir, with progress in the dialog and, when
 * the configuration asks for it, in the notification bar; at the end the install screen opens when the
 * configuration asks for it.
 */
public class DownloadManager {
    private static final String TAG = "DownloadManager";
    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";
    private static final String CHANNEL_ID = "update";
    private static final int NOTIFICATION_ID = 1;
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile DownloadManager instance;

    /**
     * Bound to the main looper, so Runnables posted from the download thread run on the UI thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private Context mContext;
    private String apkName;
    private String apkUrl;
    private int smallIcon;
    private UpdateConfiguration configuration;
    private int apkVersionCode;
    private String apkVersionName;
    private String apkDescription;
    private String apkSize;
    private UpdateDialog dialog;
    /**
     * Only changed on the main thread.
     */
    private boolean downloading;

    private DownloadManager() {
    }

    public static DownloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        // Each call replaces the context with the application context, so the singleton never
        // holds an Activity. Values from earlier setter calls stay in place between uses.
        instance.mContext = context.getApplicationContext();
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    /**
     * 通知栏图标
     */
    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    public DownloadManager setApkSize(String apkSize) {
        this.apkSize = apkSize;
        return this;
    }

    public DownloadManager setDialog(UpdateDialog dialog) {
        this.dialog = dialog;
        return this;
    }

    /**
     * 有新版本时显示更新对话框；没有新版本或正在下载时什么也不做
     */
    public void download() {
        // The flag is cleared only by the success or failure post, so a second call during a
        // transfer shows no second dialog.
        if (downloading) {
            return;
        }
        int currentCode = SystemUtil.getVersionCode(mContext);
        // Example: offered 12 and installed 12 returns here with no dialog; offered 13 goes on.
        if (apkVersionCode <= currentCode) {
            log("no newer version: offered " + apkVersionCode + ", installed " + currentCode);
            return;
        }
        // The dialog, URL, file and option flags are copied into finals so the click listener
        // keeps these values even if setters are called again later.
        final UpdateDialog updateDialog = dialog;
        final boolean forced = configuration.isForcedUpgrade();
        updateDialog.setContent(apkVersionName, apkSize, apkDescription, forced);
        updateDialog.setButtonTextColor(configuration.getDialogButtonTextColor());
        final File apkFile = new File(mContext.getExternalCacheDir(), apkName);
        final String url = apkUrl;
        final boolean jumpInstallPage = configuration.isJumpInstallPage();
        updateDialog.setOnUpdateClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDownload(url, apkFile, updateDialog, forced, jumpInstallPage);
            }
        });
        updateDialog.show();
    }

    private void startDownload(final String url, final File apkFile, final UpdateDialog updateDialog,
                               final boolean forced, final boolean jumpInstallPage) {
        // This runs inside the click handler on the main thread, before the worker starts, so
        // download() sees the flag at once.
        downloading = true;
        updateDialog.setProgress(0);
        notifyDownload(0, R.string.update_downloading);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    fetch(url, apkFile, updateDialog);
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            downloading = false;
                            updateDialog.setProgress(100);
                            notifyDownload(100, R.string.update_downloaded);
                            updateDialog.setButtonText(R.string.update_install);
                            // The listener is replaced so the next tap opens the installer instead
                            // of downloading again.
                            updateDialog.setOnUpdateClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    installApk(apkFile);
                                }
                            });
                            // A forced update keeps its dialog so the install can be opened again.
                            if (!forced) {
                                updateDialog.dismissSafely();
                            }
                            if (jumpInstallPage) {
                                installApk(apkFile);
                            }
                        }
                    });
                } catch (Exception e) {
                    log("download failed: " + e);
                    // The partial file is deleted so a truncated APK is never handed to the
                    // installer. The click listener from download() stays, so the retry button
                    // starts a new download.
                    apkFile.delete();
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            downloading = false;
                            updateDialog.setButtonText(R.string.update_retry);
                            // The progress notification is removed only when one was being shown.
                            if (configuration.isShowNotification()) {
                                notificationManager().cancel(NOTIFICATION_ID);
                            }
                        }
                    });
                }
            }
        }, "apk-download").start();
    }

    /**
     * 下载到文件，进度百分比变化时在主线程更新对话框
     */
    private void fetch(String url, File apkFile, final UpdateDialog updateDialog) throws IOException {
        // NO_PROXY makes this client ignore the device's proxy settings. A fresh client is built
        // for each download.
        OkHttpClient client = new OkHttpClient.Builder().proxy(Proxy.NO_PROXY).build();
        Request request = new Request.Builder().url(url).build();
        Response response = client.newCall(request).execute();
        try {
            ResponseBody body = response.body();
            // A non-2xx status becomes an IOException, which startDownload's catch handles like a
            // network failure.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            // contentLength is -1 when the server sends no length; then no progress is posted and
            // the dialog stays at 0 until the success post sets 100.
            long total = body.contentLength();
            long done = 0;
            int lastProgress = 0;
            byte[] buffer = new byte[8192];
            InputStream in = body.byteStream();
            OutputStream out = new FileOutputStream(apkFile);
            try {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (total > 0) {
                        // Example: 1,010,000 of 2,000,000 bytes gives 101,000,000 / 2,000,000 = 50
                        // in long math, so no int overflow occurs.
                        final int progress = (int) (done * 100 / total);
                        // Posting only when the whole percent changes limits the UI work to about
                        // one post per percent instead of one per 8 KB buffer.
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            mMainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    updateDialog.setProgress(progress);
                                    notifyDownload(progress, R.string.update_downloading);
                                }
                            });
                        }
                    }
                }
            } finally {
                out.close();
            }
            log("downloaded " + done + " bytes to " + apkFile);
        } finally {
            // Closing the response releases the connection whether the copy finished or threw.
            response.close();
        }
    }

    /**
     * 通知栏进度：应用名、进度和文字（下载中或下载完成）
     */
    private void notifyDownload(int progress, int textId) {
        if (!configuration.isShowNotification()) {
            return;
        }
        NotificationManager manager = notificationManager();
        // Channels exist only from Android O. Creating one with an existing id again does not make
        // a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    mContext.getString(R.string.update_channel), NotificationManager.IMPORTANCE_LOW));
        }
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setContentTitle(mContext.getString(R.string.app_name))
                .setContentText(mContext.getString(textId, progress))
                .setProgress(100, progress, false)
                .setOngoing(progress < 100)
                .setOnlyAlertOnce(true)
                .build());
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * 打开安装界面，APK 经 FileProvider 以 content Uri 交给安装程序
     */
    private void installApk(File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // The authority must match a FileProvider declared in the manifest, and the file must
            // lie under one of its configured paths, or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", apkFile);
            intent.setDataAndType(uri, APK_MIME_TYPE);
            mContext.startActivity(intent);
        } catch (RuntimeException e) {
            // No installer on the device.
            Log.e(TAG, "cannot open the install screen", e);
        }
    }

    /**
     * Logging depends on configuration, so it also fails if configuration was never set.
     */
    private void log(String msg) {
        if (configuration.isEnableLog()) {
            Log.d(TAG, msg);
        }
    }
}
