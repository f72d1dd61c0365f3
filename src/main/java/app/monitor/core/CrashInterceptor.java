package app.monitor.core;

public interface CrashInterceptor {
    /**
     * @return false when the app has handled the crash and no report is wanted
     */
    boolean onUncaughtException(Throwable ex, Thread thread);
}
