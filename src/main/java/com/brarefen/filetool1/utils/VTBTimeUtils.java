/*
 * Gives the current system time in milliseconds since the Unix epoch.
 */
package com.brarefen.filetool1.utils;

public class VTBTimeUtils {

    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }
}
