package app.collect;

import java.time.LocalDate;

/**
 * A point in time as ticks of 100 ns since 0001-01-01 in the proleptic Gregorian calendar.
 */
public final class DateTimeValue {
    static final long TICKS_PER_DAY = 864000000000L;
    // 0001-01-01 to 1970-01-01
    static final long DAYS_TO_EPOCH = 719162L;

    public static final DateTimeValue MAX_VALUE = new DateTimeValue(3155378975999999999L);

    private final long ticks;

    public DateTimeValue(long ticks) {
        this.ticks = ticks;
    }

    public DateTimeValue(int year, int month, int day) {
        this((LocalDate.of(year, month, day).toEpochDay() + DAYS_TO_EPOCH) * TICKS_PER_DAY);
    }

    public long getTicks() {
        return ticks;
    }
}
