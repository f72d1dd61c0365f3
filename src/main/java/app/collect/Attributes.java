package app.collect;

import java.util.HashMap;

/**
 * A culture's text attributes, read from "key=value" pairs separated by ';' (for example
 * "ansi=1252;oem=437;rtl=0").
 */
public final class Attributes extends HashMap<String, String> {

    public void parse(String text) {
        for (String item : text.split(";")) {
            int equals = item.indexOf('=');

            if (equals > 0) {
                put(item.substring(0, equals), item.substring(equals + 1));
            }
        }
    }
}
