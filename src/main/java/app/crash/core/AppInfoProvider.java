/*
 * Supplies crash-report fields taken from a ReportParams object and the running app: the process
 * name, the extra-data map, the version string and an app-info map. getAppInfo starts from the
 * params' extras and, when isVersionMissing reports a gap, fills version_name, version_code and
 * update_version_code from the package manager, falling back to ProcessNameProvider helpers if
 * that lookup throws.
 */
package app.crash.core;

import app.monitor.core.ReportParams;
import app.monitor.core.collect.ProcessNameProvider;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class AppInfoProvider {

    private Context context;
    private ReportParams params;
    /**
     * Holds the first result of params.getExtraData(); a null result is not remembered, so the
     * next call asks again.
     */
    private Map<String, Object> cache;

    public AppInfoProvider(@NonNull Context context, @NonNull ReportParams params) {
        this.context = context;
        this.params = params;
    }

    /**
     * 检查app info是否缺少version相关的字段
     */
    public static boolean isVersionMissing(Map<String, Object> info) {
        // Null or empty input counts as missing; otherwise the map needs app_version or
        // version_name plus both version_code and update_version_code, so {version_name,
        // version_code} alone returns true.
        if (info == null || info.isEmpty()) return true;
        return (!info.containsKey("app_version") && !info.containsKey("version_name"))
                || !info.containsKey("version_code")
                || !info.containsKey("update_version_code");
    }

    public String getProcessName() {
        return ProcessNameProvider.getProcessName(context);
    }

    @Nullable
    public Map<String, Object> getCustomParams() {
        if (cache == null) {
            cache = params.getExtraData();
        }
        return cache;
    }

    public String getAppVersion() {
        return params.getAppVersion();
    }

    @Nullable
    public Map<String, Object> getAppInfo() {
        Map<String, Object> appInfo = params.getExtras();
        if (appInfo == null) {
            // A null extras map is replaced by a new map so the version keys can still be added.
            appInfo = new HashMap<>(4);
        }
        // 缺少版本信息时从PackageInfo补充
        if (isVersionMissing(appInfo)) {
            try {
                PackageInfo pi = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                // These puts overwrite any version_name or version_code already present, even when
                // only update_version_code was missing.
                appInfo.put("version_name", pi.versionName);
                appInfo.put("version_code", pi.versionCode);
                // 没有更新版本号时取meta-data中的UPDATE_VERSION_CODE，否则与 version_code 一样
                if (appInfo.get("update_version_code") == null) {
                    Object updateVer = null;
                    Bundle metaData = pi.applicationInfo.metaData;
                    if (metaData != null) {
                        updateVer = metaData.get("UPDATE_VERSION_CODE");
                    }
                    // Example: with no UPDATE_VERSION_CODE meta-data and versionCode 42,
                    // update_version_code becomes 42.
                    if (updateVer == null) {
                        updateVer = appInfo.get("version_code");
                    }
                    appInfo.put("update_version_code", updateVer);
                }
            } catch (Throwable t) {
                // Any failure in the lookup falls back to these helpers, and update_version_code
                // again mirrors version_code when absent.
                appInfo.put("version_name", ProcessNameProvider.getVersionName(context));
                appInfo.put("version_code", ProcessNameProvider.getVersionCode(context));
                if (appInfo.get("update_version_code") == null) {
                    appInfo.put("update_version_code", appInfo.get("version_code"));
                }
            }
        }
        return appInfo;
    }

    @NonNull
    public ReportParams getParams() {
        return params;
    }
}
