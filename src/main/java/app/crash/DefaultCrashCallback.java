/*
 * Default callback that accepts every crash, records it with the crash type and thread name, adds
 * context for the JAVA type, and uploads the resulting JSON.
 */
package app.crash;

import app.collect.CrashRecorder;
import app.monitor.core.CrashReporter;
import app.monitor.core.CrashType;
import app.response.CrashReport;
import crash.context.CrashContextAssembly;

import android.content.Context;

/**
 * 默认Crash回调
 */
public class DefaultCrashCallback implements CrashCallback {

    private Context context;

    public DefaultCrashCallback(Context context){
        this.context = context;
    }

    @Override
    public boolean shouldDispose(Throwable t) {
        return true;// dispose all
    }

    @Override
    public void onCrash(long dumpTime, Thread t, Throwable error) {

        // The report takes the wall-clock dump time from CrashHandler, together with the crashing
        // thread and throwable.
        CrashReport crashReport = CrashReport.create(dumpTime, context, t, error);

        // Records the name of the thread running this callback, which is not necessarily the
        // crashed thread t.
        CrashRecorder.record(context, CrashType.JAVA.getName(), Thread.currentThread().getName());


        crashReport = CrashContextAssembly.getInstance().assemble(CrashType.JAVA, crashReport);


        CrashReporter.getInstance().uploadJavaCrash(crashReport.getJson());
    }
}
