/*
 * Polls for the device id on the handler thread. It re-posts itself every interval until the id is
 * non-empty and not "0", then notifies the listener once and stops.
 */
package app.task;

import app.collect.LogUtil;
import app.monitor.core.AppConfig;

import android.os.Handler;
import android.text.TextUtils;

/**
 * did获取任务
 */
public class DeviceIdTask extends ScheduledTask {

    DeviceIdTask(Handler handler, long delay, long interval) {
        super(handler, delay, interval);
    }

    @Override
    public void run() {
        String did = AppConfig.getDeviceIdStore().getDeviceId();
        if (TextUtils.isEmpty(did) || "0".equals(did)) {
            // An empty id or "0" counts as not ready yet; re-posting after getInterval() keeps
            // polling with no upper limit.
            scheduleAfter(getInterval());
            LogUtil.debug("[DeviceIdTask] did is null, continue check.");
        }else {
            // No re-post on this branch, so the listener is notified exactly once per scheduled
            // chain.
            AppConfig.getDeviceIdListener().onDeviceIdReady(did);
            LogUtil.debug("[DeviceIdTask] did is " + did);
        }
    }
}
