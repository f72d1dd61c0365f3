/*
 * Adds a non-null listener to the monitor config's collectors and ignores null.
 */
package app.monitor.event;

import app.monitor.core.AppConfig;

public final class EventRegistry {

    public static void register(MonitorEventListener listener) {
        if (listener != null) {
            AppConfig.getMonitorConfig().getCollectors().add(listener);
        }
    }
}
