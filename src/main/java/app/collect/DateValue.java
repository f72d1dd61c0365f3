/*
 * An immutable instant in milliseconds, paired with a UTC offset in minutes.
 */
package app.collect;

/**
 * A moment with the UTC offset it was noted in.
 */
public final class DateValue {
    /**
     * EMPTY is distinguished only by its Long.MIN_VALUE time and zero offset.
     */
    public static final DateValue EMPTY = new DateValue(Long.MIN_VALUE, 0);

    private final long millis;
    private final int offsetMinutes;

    public DateValue(long millis, int offsetMinutes) {
        this.millis = millis;
        this.offsetMinutes = offsetMinutes;
    }

    public static boolean areEqual(DateValue a, DateValue b) {
        // Two nulls are equal; otherwise both fields must match, so the same instant noted at
        // different offsets is unequal.
        return a == null ? b == null : b != null && a.millis == b.millis && a.offsetMinutes == b.offsetMinutes;
    }

    public long getMillis() {
        return millis;
    }

    public int getOffsetMinutes() {
        return offsetMinutes;
    }
}
