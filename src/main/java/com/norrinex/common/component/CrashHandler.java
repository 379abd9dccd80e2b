/*
 * Records uncaught exceptions. init must run before any crash, because saveCrashInfo reads
 * mContext. init stores the application context and the previously installed default handler, then
 * makes the singleton the process-wide default. On a crash, uncaughtException logs the throwable
 * and writes a report file, then passes the same thread and throwable to the stored handler, so
 * the earlier crash handling still runs.
 */
package com.norrinex.common.component;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Log;

import com.norrinex.utils.SystemUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * description: 崩溃捕捉
 * Logs an uncaught exception, keeps it in a file under <filesDir>/crash/, then hands it on to the
 * handler that was installed before init.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashHandler";
    private static final String CRASH_DIR = "crash";
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile CrashHandler instance;

    private Context mContext;
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        if (instance == null) {
            synchronized (CrashHandler.class) {
                if (instance == null) {
                    instance = new CrashHandler();
                }
            }
        }
        return instance;
    }

    /**
     * 保存之前的默认处理器，并把自己设为默认处理器
     */
    public void init(Context context) {
        // Only the application context is kept, so the process-long singleton does not hold on to
        // an Activity passed in.
        mContext = context.getApplicationContext();
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // A second init must not make this handler its own predecessor.
        if (current != this) {
            mDefaultHandler = current;
        }
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e(TAG, "uncaught exception in thread " + thread.getName(), throwable);
        try {
            File file = saveCrashInfo(thread, throwable);
            Log.e(TAG, "crash saved to " + file.getAbsolutePath());
        } catch (Throwable e) {
            Log.e(TAG, "crash file not written", e);
        }
        // If nothing was installed before init, the crash is only logged and saved here.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, throwable);
        }
    }

    /**
     * 写入崩溃文件：时间、应用版本、设备、线程和堆栈
     */
    private File saveCrashInfo(Thread thread, Throwable throwable) throws IOException {
        File dir = new File(mContext.getFilesDir(), CRASH_DIR);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        Date now = new Date();
        // Milliseconds in the name keep two crashes within the same second from writing to the
        // same file, e.g. crash-yyyyMMdd-HHmmss-SSS.log.
        String fileName = "crash-" + new SimpleDateFormat("yyyyMMdd-HHmmss-SSS", Locale.CHINA).format(now) + ".log";
        File file = new File(dir, fileName);
        // The version lines below treat a null result as unknown and write empty values.
        PackageInfo info = SystemUtil.getPackageInfo(mContext);
        // UTF-8 is named explicitly so the report does not depend on the device's default charset;
        // the finally block closes the writer, flushing what was printed even if a later line
        // throws.
        PrintWriter writer = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF-8"));
        try {
            writer.println("time: " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(now));
            writer.println("versionName: " + (info == null ? "" : info.versionName));
            writer.println("versionCode: " + (info == null ? "" : String.valueOf(info.versionCode)));
            writer.println("device: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE
                    + " (API " + Build.VERSION.SDK_INT + ")");
            writer.println("thread: " + thread.getName());
            writer.println();
            throwable.printStackTrace(writer);
        } finally {
            writer.close();
        }
        return file;
    }
}
