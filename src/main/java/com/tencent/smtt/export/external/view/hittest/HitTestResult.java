/*
 * Immutable holder of a hit-test type code and an extra string, read back through getType.
 */
package com.tencent.smtt.export.external.view.hittest;

public class HitTestResult {
    private final int type;
    private final String extra;

    public HitTestResult(int type, String extra) {
        this.type = type;
        this.extra = extra;
    }

    public int getType() {
        return type;
    }
}
