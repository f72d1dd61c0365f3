/*
 * Sets up process-wide crash monitoring once: it checks the arguments, skips excluded processes,
 * stores the report parameters and the crash context, and can install the default Java crash
 * callback. Database setup, startup work and an optional send of pending reports are then posted
 * to the worker handler. The shorter init overloads all pass into the six-argument one, and every
 * overload is synchronized on the class, so concurrent calls run one at a time. Listener
 * registration is queued on the same worker handler, while the callback and custom-parameter
 * setters write straight into the shared monitor config.
 */
package app.monitor.core;

import app.monitor.core.collect.ProcessNameProvider;
import app.storage.DbManager;
import app.crash.CrashHandler;
import app.crash.DefaultCrashCallback;
import app.monitor.core.report.ReportSender;
import crash.context.CrashContextAssembly;
import app.crash.core.WorkerThreadHolder;
import app.monitor.event.EventRegistry;
import app.monitor.event.MonitorEventListener;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Map;

public final class CrashMonitor {
    /**
     * Set only after setup passes the process check. Later init calls then return at once, but an
     * excluded process never sets it, so it repeats the check on each call.
     */
    private static boolean initialized;
    private static boolean crashHandlerInstalled;
    private static boolean reportEnabled;
    private static boolean sendOnLaunch;

    /**
     * 初始化崩溃监控
     *
     * @param context       context
     * @param params        基本参数
     * @param catchCallback 是否设置默认的Java层CrashCallback
     */
    public static synchronized void init(@NonNull final Context context, @NonNull final ReportParams params, final boolean catchCallback, final boolean activityMgr, final boolean _reportEnabled, final boolean _sendOnLaunch) {
        // This test comes before the null checks, so once initialized, even null arguments return
        // silently.
        if (initialized) {
            return;
        }
        if (context == null) {
            throw new IllegalArgumentException("context must be not null.");
        }
        if (params == null) {
            throw new IllegalArgumentException("params must be not null.");
        }

        final Context appContext = context instanceof Application ? context : context.getApplicationContext();
        if (ProcessNameProvider.isExcluded(appContext)) {
            return;
        }

        AppConfig.setParams(appContext, params);
        CrashContextAssembly.init(appContext);

        if (catchCallback || activityMgr) {
            final CrashHandler handler = CrashHandler.getInstance();
            if (catchCallback) {
                handler.setCallback(new DefaultCrashCallback(appContext));
            }
            // Set when either flag is true. With only activityMgr true, the handler instance is
            // fetched but no callback is given to it.
            crashHandlerInstalled = true;
        }

        reportEnabled = _reportEnabled;
        initialized = true;
        sendOnLaunch = _sendOnLaunch;

        // do real init
        WorkerThreadHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Runs on the worker handler's thread after init has returned, so the database and
                // startup work may not be ready when init comes back.
                DbManager.getInstance().init(appContext);
                StartupInitializer.init(appContext);
                if (_sendOnLaunch) {
                    ReportSender.getInstance(appContext).send();
                }
            }
        });
    }

    /**
     * 初始化崩溃监控
     *
     * @param context       context
     * @param params        基本参数
     * @param catchCallback 是否设置默认的Java层CrashCallback
     */
    public static synchronized void init(@NonNull final Context context, @NonNull final ReportParams params, final boolean catchCallback, final boolean _reportEnabled, final boolean _sendOnLaunch) {
        // Passes catchCallback as activityMgr too. For example, init(ctx, p, true, false) calls
        // this with reporting false and ends as init(ctx, p, true, true, false, false); the nested
        // calls re-enter the same class lock.
        init(context, params, catchCallback, catchCallback, _reportEnabled, _sendOnLaunch);
    }

    /**
     * 初始化崩溃监控
     */
    public static synchronized void init(@NonNull final Context context, @NonNull final ReportParams params, final boolean catchCallback, final boolean _sendOnLaunch) {
        // catchCallback selects the default callback; reporting stays disabled.
        init(context, params, catchCallback, false, _sendOnLaunch);
    }

    /**
     * Registration is queued rather than done inline, so the listener is in the registry only once
     * that task runs.
     */
    public static void addEventListener(final MonitorEventListener event) {
        WorkerThreadHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                EventRegistry.register(event);
            }
        });
    }

    /**
     * Passing null clears any callback set before.
     */
    public static void setCrashCallback(CrashCallback callback) {
        AppConfig.getMonitorConfig().setCrashCallback(callback);
    }

    public static void addCustomParams(final Map<? extends String, ? extends String> keyValues) {
        // A null or empty map is ignored and never reaches the config.
        if (keyValues != null && !keyValues.isEmpty()) {
            AppConfig.getMonitorConfig().addCustomParams(keyValues);
        }
    }

    /**
     * 用户ID监控
     *
     * @param userId the user id
     */
    @Deprecated
    public static void setUserId(final String userId) {
        // Dropped when reporting is disabled.
        if (AppConfig.getReportConfig().isEnabled()) {
            CrashHandler.reportCustom(userId);
        }
    }
}
