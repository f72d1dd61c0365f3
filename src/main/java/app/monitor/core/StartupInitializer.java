/*
 * Creates the scheduled task manager on the worker thread's handler and runs all of its tasks.
 */
package app.monitor.core;

import app.crash.core.WorkerThreadHolder;
import app.task.ScheduleTaskManager;

import android.content.Context;

final class StartupInitializer {

    static void init(Context context) {
        ScheduleTaskManager.create(WorkerThreadHolder.getHandler(), context).executeAll();
    }
}
