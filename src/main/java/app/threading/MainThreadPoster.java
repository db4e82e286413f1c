/*
 * Runs callbacks on a chosen Looper's thread: post runs the callback at once when the caller is
 * already on that looper and queues it through a Handler otherwise. The static helpers do the same
 * for the main looper through one shared Handler.
 */
package app.threading;

import android.os.Handler;
import android.os.Looper;

public class MainThreadPoster {

    @Deprecated
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Handler handler;
    private final Looper looper;

    public MainThreadPoster(Looper looper) {
        this.looper = looper;
        this.handler = new Handler(looper);
    }

    /**
     * A thread without a looper gets null from myLooper, so it fails this check and the exception
     * is thrown.
     */
    public static void assertMainThread() {
        final boolean mainThread = Looper.myLooper() == Looper.getMainLooper();
        if (!mainThread) {
            throw new IllegalStateException("Not on main thread");
        }
    }

    public static MainThreadPoster ofMainLooper() {
        return new MainThreadPoster(Looper.getMainLooper());
    }

    @Deprecated
    public static void postToMainThread(Runnable callback) {
        mainHandler.post(callback);
    }

    @Deprecated
    public static void runOnMainThread(Runnable callback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.run();
        } else {
            mainHandler.post(callback);
        }
    }

    public void post(Runnable callback) {
        if (Looper.myLooper() == looper) {
            callback.run();
        } else {
            handler.post(callback);
        }
    }
}
