/*
 * Crash kinds, each with a lower-case string name returned by getName.
 */
package app.monitor.core;

public enum CrashType {
    JAVA("java"),
    ANR("anr"),
    CUSTOM_JAVA("custom_java");

    private final String name;

    CrashType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
