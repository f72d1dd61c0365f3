/*
 * Stores longs and string lists in the shared preferences file "tbs_emergence", opened in
 * multi-process mode, and keeps each list as one ';'-joined string. Callers share a lazily created
 * singleton. A static file lock is taken by init on "prefs.lock" in the app's files directory and
 * dropped by release, and isInitialized reports whether it is held. The preference methods never
 * check the lock. join and split are separate comma-based helpers.
 */
package com.tencent.smtt.sdk.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EmergencyPrefs {
    private static EmergencyPrefs instance;
    private static FileLock fileLock;

    private EmergencyPrefs() {
    }

    public static synchronized EmergencyPrefs getInstance() {
        if (instance == null) {
            instance = new EmergencyPrefs();
        }
        return instance;
    }

    /**
     * Joins with ',' and adds no trailing separator. For example, {"a","b","c"} gives "a,b,c", and
     * null or an empty array gives "".
     */
    public static String join(String[] params) {
        StringBuilder sb = new StringBuilder();
        if ((params != null) && (params.length > 0)) {
            if (params.length > 1) {
                for (int j = 0; j < params.length - 1; j++) {
                    sb.append(params[j]).append(",");
                }
            }
            sb.append(params[(params.length - 1)]);
        }
        return sb.toString();
    }

    /**
     * Returns null rather than an empty array for null or "" input. String.split also drops
     * trailing empty pieces, so "a,," gives ["a"].
     */
    public static String[] split(String params) {
        if (!TextUtils.isEmpty(params)) {
            return params.split(",");
        }
        return null;
    }

    /**
     * MODE_MULTI_PROCESS makes getSharedPreferences reload the file when another process has
     * changed it.
     */
    private synchronized SharedPreferences getPrefs(Context ctx) {
        return ctx.getSharedPreferences("tbs_emergence", Context.MODE_MULTI_PROCESS);
    }

    /**
     * Returns a new mutable list, and a missing key reads as "". The emptiness check is needed
     * because "".split(";") yields one empty item, which would give [""] instead of []. For
     * example, "x;y" gives [x, y].
     */
    public List<String> getStringList(Context ctx, String key) {
        String text = getPrefs(ctx).getString(key, "");
        List<String> ret = new ArrayList();
        String[] result = text.split(";");
        if (!TextUtils.isEmpty(text)) {
            ret.addAll(Arrays.asList(result));
        }
        return ret;
    }

    public boolean isInitialized() {
        return fileLock != null;
    }

    /**
     * apply makes the value visible to later reads in this process at once and writes it to disk
     * asynchronously.
     */
    public void putLong(Context ctx, String key, long value) {
        SharedPreferences.Editor editor = getPrefs(ctx).edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public void init(Context ctx) {
        File lockFile = new File(ctx.getFilesDir(), "prefs.lock");
        fileLock = FileLock.acquire(lockFile);
    }

    public void release() {
        if (fileLock != null) {
            fileLock.release();
            fileLock = null;
        }
    }

    /**
     * A missing key returns -1, so a stored -1 cannot be told apart from no value.
     */
    public long getLong(Context ctx, String key) {
        return getPrefs(ctx).getLong(key, -1L);
    }

    /**
     * A null or empty list is stored as "", which reads back as an empty list. Items are joined
     * with ';', so an item containing ';' reads back split.
     */
    public void putStringList(Context ctx, String key, List<String> value) {
        SharedPreferences.Editor editor = getPrefs(ctx).edit();
        StringBuilder sb = new StringBuilder();
        if ((value != null) && (!value.isEmpty())) {
            if (value.size() > 1) {
                for (int j = 0; j < value.size() - 1; j++) {
                    sb.append(value.get(j)).append(";");
                }
            }
            sb.append(value.get(value.size() - 1));
        }
        editor.putString(key, sb.toString());
        editor.apply();
    }

    /**
     * Appends through a read, modify and write of the whole list, and duplicates are kept. For
     * example, stored "a;b" plus "c" becomes "a;b;c".
     */
    public void addString(Context ctx, String key, String value) {
        List<String> list = getStringList(ctx, key);
        list.add(value);
        putStringList(ctx, key, list);
    }
}
