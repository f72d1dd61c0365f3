/*
 * Lazily starts one shared HandlerThread and a Handler on its Looper, creating both under the
 * class lock so both are ready once either getter returns. getThread tests handler outside the
 * lock and thread inside it.
 */
package app.crash.core;

import android.os.Handler;
import android.os.HandlerThread;

public class WorkerThreadHolder {

    private volatile static HandlerThread thread;
    private volatile static Handler handler;

    public static Handler getHandler() {
        if (handler == null) {
            getThread();
        }
        return handler;
    }

    public static HandlerThread getThread() {
        if (handler == null) {
            synchronized (WorkerThreadHolder.class) {
                if (thread == null) {
                    thread = new HandlerThread("default_npth_thread");
                    thread.start();
                    handler = new Handler(thread.getLooper());
                }
            }
        }
        return thread;
    }
}
