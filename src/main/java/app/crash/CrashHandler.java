/*
 * Installs itself as the default uncaught-exception handler when the singleton is first created,
 * and remembers the handler it replaced. For each uncaught exception it first skips reporting if
 * the previous crash was less than 20 seconds earlier. Otherwise it asks the configured
 * interceptor whether to go on, runs the configured collectors, and passes the crash to the
 * callback if the callback accepts it. In every case the crash is then forwarded to the extra
 * handlers and the replaced handler. reportCustom separately builds and uploads a user-defined
 * report on a background executor.
 */
package app.crash;

import app.collect.CrashCollector;
import app.collect.LogUtil;
import app.executor.BackgroundTask;
import app.executor.TaskExecutor;
import app.monitor.core.AppConfig;
import app.monitor.core.CrashInterceptor;
import app.monitor.core.CrashReporter;
import app.monitor.core.CrashType;
import app.response.CrashReport;
import crash.context.CrashContextAssembly;

import android.os.SystemClock;

import com.bytedance.sdk.component.utils.Logger;

import java.util.HashSet;
import java.util.List;

/**
 * 接受崩溃并设置业务回调
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * getInstance checks and sets this without locking, and creating the instance is what installs
     * the handler.
     */
    private static CrashHandler instance;
    // 原默认异常处理器
    private Thread.UncaughtExceptionHandler defaultHandler;

    private HashSet<Thread.UncaughtExceptionHandler> extraHandlers = new HashSet<>();

    private CrashCallback callback;

    /**
     * Uptime in ms of the last crash that went through interception; it is -1 until then, so the
     * first crash is never suppressed.
     */
    private long lastCrashTime = -1;

    public static CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }

        return instance;
    }

    /**
     * Construction itself replaces the default handler, so one call to getInstance is enough to
     * start catching crashes.
     */
    private CrashHandler(){
        registerAsDefault();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // A crash within 20 s of a handled one is not reported, only handed down the chain.
        if (lastCrashTime >= 0 && SystemClock.uptimeMillis() - lastCrashTime < 20_000) {
            notifyExtraHandlers(thread, throwable);
            return;
        }

        // Wall-clock time is passed to the callback as the dump time, while uptime, which clock
        // changes do not affect, drives the 20 s window.
        long time = System.currentTimeMillis();

        try {
            // Set before interception, so a crash the interceptor rejects, or one whose handling
            // throws, still opens a new 20 s window.
            lastCrashTime = SystemClock.uptimeMillis();

            // False only when the interceptor returns false; then collectors and callback are
            // skipped, but the chain in finally still runs.
            boolean disposed = shouldIntercept(thread, throwable);

            if (disposed) {
                runCollectors(thread, throwable);

                if (disposed) {
                    // A null callback, or one whose shouldDispose returns false, means nothing is
                    // reported, though the collectors have already run.
                    if (callback != null && callback.shouldDispose(throwable)) {
                        callback.onCrash(time, thread, throwable);
                        Logger.debug("crash_dispatcher", "end dispose " + throwable);
                    }
                }
            }
        } catch (Throwable e) {
            LogUtil.error(e);
        } finally {
            // Runs even if interception or the callback throws, so earlier handlers see every
            // crash.
            notifyExtraHandlers(thread, throwable);
        }
    }



    /**
     * 入口LOG 直接上传提供给自定义
     */
    public static void reportCustom(final String message) {
        if (message == null) {
            return;
        }
        // The report is built and uploaded off the calling thread; any failure inside is
        // swallowed, so the caller never sees an error.
        TaskExecutor.getInstance().execute(new BackgroundTask() {
            @Override
            public void run() {
                try {

                    CrashReport crashReport = new CrashReport();
                    crashReport.put("data", message);
                    /* 特定Crash */
                    crashReport.put("userdefine", 1);
                    // Adds context for the CUSTOM_JAVA type; a null result skips the upload.
                    crashReport = CrashContextAssembly.getInstance().assemble(CrashType.CUSTOM_JAVA, crashReport);


                    if (crashReport != null) {
                        CrashReporter.getInstance().uploadCustomCrash(crashReport.getJson());
                    }
                } catch (Throwable ignore) {

                }
            }
        });
    }



    private boolean shouldIntercept(Thread thread, Throwable throwable) {
        CrashInterceptor crashInterceptor = AppConfig.getMonitorConfig().getCrashInterceptor();
        if (crashInterceptor != null) {
            try {
                // An interceptor that throws is ignored, and the crash is handled as if it had
                // returned true.
                if (!crashInterceptor.onUncaughtException(throwable, thread)) {
                    return false;
                }
            } catch (Throwable ignored) {
            }
        }
        return true;
    }

    private void runCollectors(Thread thread, Throwable throwable) {
        List<Object> collectors = AppConfig.getMonitorConfig().getCollectors();

        // Each entry is cast to CrashCollector; a failed cast or a throwing collector is logged,
        // and the loop moves on to the next one.
        for (Object collector : collectors) {
            try {
                ((CrashCollector) collector).collect(throwable);
            } catch (Throwable e) {
                LogUtil.warn(e);
            }
        }
    }


    private void registerAsDefault() {
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Prevents the handler from being installed twice, which would make it forward crashes to
        // itself.
        if (handler != this) {
            Thread.setDefaultUncaughtExceptionHandler(this);

            // The first handler replaced becomes the last one in the chain; any later one goes
            // into extraHandlers.
            if (defaultHandler == null) {
                defaultHandler = handler;
            } else {
                extraHandlers.add(handler);
            }
        }
    }

    /**
     * 设置回调
     */
    public void setCallback(CrashCallback callback) {
        this.callback = callback;
    }

    private void notifyExtraHandlers(Thread thread, Throwable throwable) {
        try {

            // Extra handlers run first, each isolated so that one failure does not stop the rest;
            // then the replaced default handler runs, and any error there is swallowed.
            for (Thread.UncaughtExceptionHandler exceptionHandler : extraHandlers) {
                try {
                    exceptionHandler.uncaughtException(thread, throwable);
                } catch (Throwable ignored) {
                }
            }

            // 移交给原默认处理器
            defaultHandler.uncaughtException(thread, throwable);
        }catch(Throwable ignored){
        }
    }
}
