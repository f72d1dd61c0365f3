package app.collect;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Locale;
import java.util.SimpleTimeZone;

/**
 * Numbers and dates written the same on every locale.
 */
final class ValueFormatter {
    private ValueFormatter() {
    }

    /**
     * The shortest decimal that reads back as the same float, with no exponent: 0.5, 12, -0.0001.
     */
    static String formatFloat(float value) {
        return new BigDecimal(Float.toString(value)).stripTrailingZeros().toPlainString();
    }

    static String formatInt(int value) {
        return Integer.toString(value);
    }

    /**
     * PDF's date form without the "D:": 20240102030405+08'00', or Z for UTC.
     */
    static String formatDate(DateValue date) {
        int offset = date.getOffsetMinutes();
        Calendar c = Calendar.getInstance(new SimpleTimeZone(offset * 60000, "offset"), Locale.ROOT);
        c.setTimeInMillis(date.getMillis());
        String time = String.format(Locale.ROOT, "%04d%02d%02d%02d%02d%02d", c.get(Calendar.YEAR),
                c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY),
                c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
        if (offset == 0) {
            return time + "Z";
        }
        int abs = Math.abs(offset);
        return String.format(Locale.ROOT, "%s%c%02d'%02d'", time, offset < 0 ? '-' : '+', abs / 60, abs % 60);
    }
}
