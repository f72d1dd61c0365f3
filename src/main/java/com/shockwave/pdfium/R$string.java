/*
 * Holds one integer resource identifier for an app name; the private constructor blocks instances.
 */
package com.shockwave.pdfium;

public final class R$string {

    private R$string() {
    }

    public static final int app_name = 0x7f120021;
}
