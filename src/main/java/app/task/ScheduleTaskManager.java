/*
 * Builds the set of scheduled tasks for a handler and starts them together; at present it holds a
 * device-id poller that starts at once and retries every 15 s.
 */
package app.task;

import app.collect.LogUtil;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/**
 * 调度管理中心
 */
public final class ScheduleTaskManager {

    private List<ScheduledTask> tasks;


    private ScheduleTaskManager(Handler handler, Context context) {
        tasks = new ArrayList<>(3);

        // A delay of 0 makes the first run post without delay; 15000 ms is the retry gap between
        // checks.
        tasks.add(new DeviceIdTask(handler, 0, 15000));



    }


    public static ScheduleTaskManager create(Handler handler, Context context) {
        return new ScheduleTaskManager(handler, context);
    }


    public void executeAll() {
        LogUtil.debug("[ScheduleTaskManager] execute, task size=" + tasks.size());

        // Each task is scheduled independently; a throwing task is ignored, so the others still
        // start.
        for (ScheduledTask task : tasks) {
            try {
                task.schedule();
            } catch (Throwable ignored) {
            }
        }
    }
}
