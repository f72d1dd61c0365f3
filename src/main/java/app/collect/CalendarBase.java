package app.collect;

/**
 * A calendar over DateTimeValue; getCalendarId gives the calendar's id (1 Gregorian, 6 Hijri,
 * and so on).
 */
public abstract class CalendarBase {
    private boolean readOnly;

    public abstract int getYear(DateTimeValue date);

    public abstract int getMonth(DateTimeValue date);

    public abstract int getDayOfMonth(DateTimeValue date);

    // 0 is Sunday.
    public abstract int getDayOfWeek(DateTimeValue date);

    public abstract int getEra(DateTimeValue date);

    public abstract int[] getEras();

    // Era 0 is the current era.
    public abstract boolean isLeapYear(int year, int era);

    public abstract DateTimeValue toDateTime(int year, int month, int day, int hour, int minute, int second, int era);

    public abstract DateTimeValue getMinSupportedDateTime();

    public abstract DateTimeValue getMaxSupportedDateTime();

    public abstract int getCalendarId();

    // A read-only calendar, as a culture's own calendar is.
    public final void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    protected static long timeToTicks(int hour, int minute, int second) {
        if (hour < 0 || hour > 23 || minute < 0 || minute > 59 || second < 0 || second > 59) {
            throw new IllegalArgumentException("ArgumentOutOfRange_BadHourMinuteSecond");
        }
        return (hour * 3600L + minute * 60L + second) * 10000000L;
    }
}
