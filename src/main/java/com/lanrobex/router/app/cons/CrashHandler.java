/*
 * Installs itself as the process-wide default uncaught-exception handler from init, which also
 * keeps the application context, whether the build is debuggable, and the handler that was in
 * place before. On a crash it writes the thread name and stack trace to a new file in the log
 * folder and then passes the exception on to that earlier handler. getAllLog runs a daemon reader
 * thread that hands each logcat line to handleNewLine, which appends it through one writer it
 * opens on first use. init must run first, because logDir and getAllLog both rely on mContext.
 */
package com.lanrobex.router.app.cons;

import android.content.Context;

import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.network.net.LogcatObserver;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes each crash's stack trace to the app's log folder before the default handler ends the
 * app, and, in a debuggable build, keeps the app's logcat there (getAllLog).
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler, LogcatObserver {
    private static final String TAG = "CrashHandler";
    /**
     * Created eagerly; the private constructor keeps this the only instance.
     */
    private static final CrashHandler INSTANCE = new CrashHandler();

    private Context mContext;
    /**
     * The handler that was installed before init; crashes are forwarded to it so the usual end of
     * the process still happens.
     */
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private boolean isDebug;
    private Thread mLogThread;
    /**
     * Opened on the first logcat line and then kept; it appends to the file and flushes on each
     * println.
     */
    private PrintWriter mLogWriter;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // The application context is kept rather than the caller's, since this handler lives as
        // long as the process.
        mContext = context.getApplicationContext();
        isDebug = Utils.isApkDebugable(context);
        // Read before the next line replaces it; a second init would read this object back as the
        // previous handler.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public boolean getIsDebug() {
        return isDebug;
    }

    /**
     * Starts copying logcat into log/logcat.txt, once; each line goes through handleNewLine.
     */
    public synchronized void getAllLog() {
        // A thread that has died, for example because logcat exited, lets a new reader start; a
        // live one means logging is already running.
        if (mContext == null || (mLogThread != null && mLogThread.isAlive())) {
            return;
        }
        mLogThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Process process = Runtime.getRuntime().exec(new String[]{"logcat", "-v", "time"});
                    BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        handleNewLine(line);
                    }
                } catch (IOException e) {
                    LogUtil.e(TAG, "logcat: " + e);
                }
            }
        }, "logcat");
        // Daemon, so the endless read does not keep the process alive.
        mLogThread.setDaemon(true);
        mLogThread.start();
    }

    @Override
    public synchronized void handleNewLine(String line) {
        try {
            if (mLogWriter == null) {
                mLogWriter = new PrintWriter(new FileWriter(new File(logDir(), "logcat.txt"), true), true);
            }
            mLogWriter.println(line);
        } catch (IOException e) {
            LogUtil.e(TAG, "log file: " + e);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        StringWriter trace = new StringWriter();
        ex.printStackTrace(new PrintWriter(trace));
        String time = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US).format(new Date());
        // FileWriter here truncates, so two crashes within the same second share a name and the
        // later one replaces the earlier.
        try (FileWriter writer = new FileWriter(new File(logDir(), "crash-" + time + ".txt"))) {
            writer.write(thread.getName() + "\n" + trace);
        } catch (IOException | RuntimeException e) {
            LogUtil.e(TAG, "crash file: " + e);
        }
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }

    private File logDir() {
        // getExternalFilesDir returns null when external storage is unavailable, and internal
        // storage is then used; mkdirs has no effect when the folder already exists.
        File dir = new File(mContext.getExternalFilesDir(null) != null ? mContext.getExternalFilesDir(null) : mContext.getFilesDir(), "log");
        dir.mkdirs();
        return dir;
    }
}
