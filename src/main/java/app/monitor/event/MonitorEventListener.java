package app.monitor.event;

import app.collect.CrashCollector;

/**
 * Registered through CrashMonitor.addEventListener; hears of each Java crash.
 */
public interface MonitorEventListener extends CrashCollector {
}
