/*
 * Provides the app's ID, version, channel, tags, counters and extra data; CrashMonitor.init
 * rejects a null instance and stores it through AppConfig.
 */
package app.monitor.core;

import java.util.List;
import java.util.Map;

//基本常规配置
public interface ReportParams {

    String getAppId();

    String getAppVersion();

    String getChannel();

    List<String> getTags();

    Map<String, Integer> getCounters();

    Map<String, Object> getExtras();

    Map<String, Object> getExtraData();
}
