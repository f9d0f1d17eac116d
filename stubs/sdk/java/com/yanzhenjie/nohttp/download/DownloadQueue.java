/*
 * Runs each download on one of two worker threads, streams it to a temporary file and posts every
 * callback to the main thread.
 */
package com.yanzhenjie.nohttp.download;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.OkHttpNetworkExecutor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for NoHttp's DownloadQueue (NoHttp is served by no registry): downloads on a worker
 * thread into a temporary file that is renamed when complete, and reports start, progress (in
 * percent, bytes and bytes per second), finish, error or cancel on the main thread.
 */
public class DownloadQueue {
    private final OkHttpNetworkExecutor executor;
    private final ExecutorService workers = Executors.newFixedThreadPool(2);
    private final Handler main = new Handler(Looper.getMainLooper());

    public DownloadQueue(OkHttpNetworkExecutor executor) {
        this.executor = executor;
    }

    public void add(final int what, final DownloadRequest request, final DownloadListener listener) {
        workers.execute(() -> {
            final File file = request.file;
            if (file.exists() && !request.isDeleteOld) {
                main.post(() -> listener.onFinish(what, file.getAbsolutePath()));
                return;
            }
            File temp = new File(file.getPath() + ".nohttp");
            try (okhttp3.Response answer = executor.execute(request)) {
                if (!answer.isSuccessful()) {
                    throw new IOException("HTTP " + answer.code());
                }
                final long total = answer.body().contentLength();
                final Headers headers = new Headers(answer.headers());
                // Always reports a fresh start (isResume false, rangeSize 0), because isRange is
                // ignored; NoHttp resumes a partial file when a range is asked for.
                main.post(() -> listener.onStart(what, false, 0, headers, total));
                file.getParentFile().mkdirs();
                long count = 0;
                long begin = System.currentTimeMillis();
                try (InputStream in = answer.body().byteStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        if (request.isCanceled()) {
                            break;
                        }
                        out.write(buffer, 0, n);
                        count += n;
                        final long done = count;
                        final long speed = done * 1000 / Math.max(1, System.currentTimeMillis() - begin);
                        final int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        main.post(() -> listener.onProgress(what, progress, done, speed));
                    }
                }
                if (request.isCanceled()) {
                    temp.delete();
                    main.post(() -> listener.onCancel(what));
                    return;
                }
                file.delete();
                if (!temp.renameTo(file)) {
                    throw new IOException("cannot write " + file);
                }
                main.post(() -> listener.onFinish(what, file.getAbsolutePath()));
            } catch (final Exception e) {
                temp.delete();
                main.post(() -> listener.onDownloadError(what, e));
            }
        });
    }
}
