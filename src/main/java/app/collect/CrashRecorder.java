package app.collect;

import android.content.Context;

/**
 * Keeps the last crash's type, thread and time in the "npth" preferences.
 */
public final class CrashRecorder {

    public static void record(Context context, String type, String threadName) {
        // commit, not apply: the process is about to die.
        context.getSharedPreferences("npth", Context.MODE_PRIVATE).edit()
                .putString("last_crash_type", type)
                .putString("last_crash_thread", threadName)
                .putLong("last_crash_time", System.currentTimeMillis())
                .commit();
    }
}
