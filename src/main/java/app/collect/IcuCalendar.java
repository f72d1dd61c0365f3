package app.collect;

import android.icu.util.Calendar;
import android.icu.util.GregorianCalendar;
import android.icu.util.TimeZone;
import android.icu.util.ULocale;

import java.util.Date;

/**
 * A calendar answered by the platform's ICU calendar of the given type. Years are ICU's extended
 * year plus yearOffset in one era; with eraOffset set they are ICU's years within its eras, whose
 * numbers are shifted down by eraOffset (Japanese: Meiji is 1). Months count leap months in
 * order, from 1.
 */
public class IcuCalendar extends CalendarBase {
    private static final long EPOCH_TICKS = DateTimeValue.DAYS_TO_EPOCH * DateTimeValue.TICKS_PER_DAY;

    private final String type;
    private final int calendarId;
    private final int yearOffset;
    private final int eraOffset;

    protected IcuCalendar(String type, int calendarId, int yearOffset, int eraOffset) {
        this.type = type;
        this.calendarId = calendarId;
        this.yearOffset = yearOffset;
        this.eraOffset = eraOffset;
    }

    private Calendar newCalendar() {
        Calendar calendar = Calendar.getInstance(TimeZone.GMT_ZONE, new ULocale("en@calendar=" + type));
        // DateTimeValue counts in the proleptic Gregorian calendar.
        if (calendar instanceof GregorianCalendar) {
            ((GregorianCalendar) calendar).setGregorianChange(new Date(Long.MIN_VALUE));
        }
        calendar.setLenient(false);
        return calendar;
    }

    private Calendar at(DateTimeValue date) {
        Calendar calendar = newCalendar();
        calendar.setTimeInMillis(Math.floorDiv(date.getTicks() - EPOCH_TICKS, 10000L));
        return calendar;
    }

    private Calendar at(int year, int month, int day, int era) {
        Calendar calendar = newCalendar();
        int currentEra = calendar.get(Calendar.ERA);
        calendar.clear();

        if (eraOffset != 0) {
            calendar.set(Calendar.ERA, era == 0 ? currentEra : era + eraOffset);
            calendar.set(Calendar.YEAR, year);
        } else {
            if (era != 0 && era != 1) {
                throw new IllegalArgumentException("ArgumentOutOfRange_InvalidEraValue");
            }
            calendar.set(Calendar.EXTENDED_YEAR, year - yearOffset);
        }

        calendar.set(Calendar.ORDINAL_MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        // Not lenient: a day that the month lacks throws here.
        calendar.getTimeInMillis();
        return calendar;
    }

    @Override
    public int getYear(DateTimeValue date) {
        Calendar calendar = at(date);
        return eraOffset != 0 ? calendar.get(Calendar.YEAR) : calendar.get(Calendar.EXTENDED_YEAR) + yearOffset;
    }

    @Override
    public int getMonth(DateTimeValue date) {
        return at(date).get(Calendar.ORDINAL_MONTH) + 1;
    }

    @Override
    public int getDayOfMonth(DateTimeValue date) {
        return at(date).get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public int getDayOfWeek(DateTimeValue date) {
        return at(date).get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    @Override
    public int getEra(DateTimeValue date) {
        return eraOffset != 0 ? at(date).get(Calendar.ERA) - eraOffset : 1;
    }

    @Override
    public int[] getEras() {
        int current = eraOffset != 0 ? newCalendar().get(Calendar.ERA) - eraOffset : 1;
        int[] eras = new int[current];

        // The newest era comes first.
        for (int i = 0; i < current; i++) {
            eras[i] = current - i;
        }
        return eras;
    }

    /**
     * A lunisolar year is leap when it has a 13th month, a solar or lunar one when it has more
     * days than the shortest year of its calendar can have as its last day.
     */
    @Override
    public boolean isLeapYear(int year, int era) {
        Calendar calendar = at(year, 1, 1, era);

        if (calendar.getMaximum(Calendar.ORDINAL_MONTH) > calendar.getLeastMaximum(Calendar.ORDINAL_MONTH)) {
            return calendar.getActualMaximum(Calendar.ORDINAL_MONTH) > calendar.getLeastMaximum(Calendar.ORDINAL_MONTH);
        }
        return calendar.getActualMaximum(Calendar.DAY_OF_YEAR) > calendar.getLeastMaximum(Calendar.DAY_OF_YEAR);
    }

    @Override
    public DateTimeValue toDateTime(int year, int month, int day, int hour, int minute, int second, int era) {
        long millis = at(year, month, day, era).getTimeInMillis();
        return new DateTimeValue(millis * 10000L + EPOCH_TICKS + timeToTicks(hour, minute, second));
    }

    @Override
    public DateTimeValue getMinSupportedDateTime() {
        return new DateTimeValue(0L);
    }

    @Override
    public DateTimeValue getMaxSupportedDateTime() {
        return DateTimeValue.MAX_VALUE;
    }

    @Override
    public int getCalendarId() {
        return calendarId;
    }
}
