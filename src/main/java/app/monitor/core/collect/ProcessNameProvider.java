/*
 * Reads facts about the running process and the app package from Android: whether the process is
 * isolated, its name, and the installed version name and code. The version lookups return "" or 0
 * instead of throwing when they fail.
 */
package app.monitor.core.collect;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.util.List;

public final class ProcessNameProvider {

    /**
     * An isolated process has no storage of its own, so the monitor stays out of it.
     */
    public static boolean isExcluded(Context context) {
        // Process.isIsolated exists only from API 28, so earlier versions report the process as
        // not excluded.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && Process.isIsolated();
    }

    public static String getProcessName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                // The entry whose pid matches this process supplies its name.
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        // With no match or no process list, the application's default process name is used, which
        // can differ from the name of a secondary process.
        return context.getApplicationInfo().processName;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }
}
