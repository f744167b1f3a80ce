// Stand-in for io.github.lizhangqu.coreprogress.ProgressHelper (a progress library not in a
// registry): wraps an OkHttp ResponseBody so that reading it reports progress to a
// ProgressUIListener on the main thread.
package io.github.lizhangqu.coreprogress;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

public final class ProgressHelper {
    private ProgressHelper() {
    }

    public static ResponseBody withProgress(ResponseBody body, ProgressUIListener listener) {
        return new ProgressResponseBody(body, listener);
    }

    private static final class ProgressResponseBody extends ResponseBody {
        private final ResponseBody delegate;
        private final ProgressUIListener listener;
        private final Handler main = new Handler(Looper.getMainLooper());
        private BufferedSource source;

        ProgressResponseBody(ResponseBody delegate, ProgressUIListener listener) {
            this.delegate = delegate;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() {
            return delegate.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(delegate.source()) {
                    private long read;
                    private long startedAt = -1;
                    private boolean finished;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long total = contentLength();
                        if (startedAt < 0) {
                            startedAt = SystemClock.elapsedRealtime();
                            main.post(() -> listener.onUIProgressStart(total));
                        }
                        long n = super.read(sink, byteCount);
                        if (n == -1) {
                            if (!finished) {
                                finished = true;
                                main.post(listener::onUIProgressFinish);
                            }
                            return n;
                        }
                        read += n;
                        long done = read;
                        long elapsed = Math.max(1, SystemClock.elapsedRealtime() - startedAt);
                        float speed = done * 1000f / elapsed;
                        float percent = total > 0 ? (float) done / total : -1f;
                        main.post(() -> listener.onUIProgressChanged(done, total, percent, speed));
                        return n;
                    }
                });
            }
            return source;
        }
    }
}
