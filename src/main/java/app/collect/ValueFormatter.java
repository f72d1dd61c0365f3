package app.collect;

import java.math.BigDecimal;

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
}
