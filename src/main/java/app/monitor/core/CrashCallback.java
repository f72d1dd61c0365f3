/*
 * Adds to the crash interceptor a reporting switch and a hook for uncaught exceptions.
 */
package app.monitor.core;

public interface CrashCallback extends CrashInterceptor {
    boolean isReportEnabled();
    boolean onUncaughtException(final Throwable ex, final Thread thread);
}
