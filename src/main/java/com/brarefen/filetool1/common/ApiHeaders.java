/*
 * Shared request headers; channel is read from App once, when this class first loads.
 */
package com.brarefen.filetool1.common;

import java.util.HashMap;
import java.util.Map;

public class ApiHeaders {

    public static final Map<String, String> COMMON_HEADER = new HashMap<>();

    static {
        COMMON_HEADER.put("Accept", "application/json");
        COMMON_HEADER.put("channel", App.channel);
    }
}
