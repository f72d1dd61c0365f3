/*
 * Robolectric tests for the app.collect calendar classes: Hijri conversion is checked against
 * fixed dates and, day by day, against ICU's tabular Islamic calendar, then leap years and
 * rejected dates; Locale2 lookup by name, tag, index and Locale is checked with its default and
 * optional calendars; Hebrew, Chinese lunisolar, Persian and Gregorian rules close the set. Each
 * test builds its own calendars, and ymd formats dates without zero padding so they compare with
 * ICU-built strings.
 */
package app.collect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.icu.util.Calendar;
import android.icu.util.TimeZone;
import android.icu.util.ULocale;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalendarsTest {
    /**
     * Reference date shared by the tests; each calendar's year, month and day for it are compared
     * as ymd strings.
     */
    private static final DateTimeValue JUNE_1_2024 = new DateTimeValue(2024, 6, 1);

    private static String ymd(CalendarBase calendar, DateTimeValue date) {
        return calendar.getYear(date) + "-" + calendar.getMonth(date) + "-" + calendar.getDayOfMonth(date);
    }

    @Test
    public void hijriConvertsKnownDatesBothWays() {
        HijriCalendar hijri = new HijriCalendar();
        assertEquals("1445-11-25", ymd(hijri, JUNE_1_2024));
        // 1 June 2024 was a Saturday, so 6 means days of the week count from Sunday as 0.
        assertEquals(6, hijri.getDayOfWeek(JUNE_1_2024));
        // The last argument of toDateTime is the era, 0 here; the zeros before it are time fields,
        // so the result is midnight.
        assertEquals(new DateTimeValue(2023, 7, 18).getTicks(), hijri.toDateTime(1445, 1, 1, 0, 0, 0, 0).getTicks());

        // Day by day over four years, against the platform's tabular (Thursday epoch) Hijri calendar.
        Calendar oracle = Calendar.getInstance(TimeZone.GMT_ZONE, new ULocale("en@calendar=islamic-tbla"));
        // 1461 days = 3 × 365 + 366, covering 2021 to 2024 with the 2024 leap day.
        for (long day = 0; day < 1461; day++) {
            // A day is 86,400 s × 10,000,000 ticks, so ticks count 100 ns units; e.g. day 31 lands
            // on 2021-02-01.
            DateTimeValue date = new DateTimeValue(new DateTimeValue(2021, 1, 1).getTicks() + day * 864000000000L);
            // Subtracting the tick value of 1970-01-01 and dividing by 10,000 ticks per
            // millisecond gives the epoch milliseconds ICU expects; the oracle uses GMT so no zone
            // offset moves the date.
            oracle.setTimeInMillis((date.getTicks() - 621355968000000000L) / 10000L);
            // ICU months are 0-based, hence the +1.
            String expected = oracle.get(Calendar.YEAR) + "-" + (oracle.get(Calendar.MONTH) + 1) + "-" + oracle.get(Calendar.DAY_OF_MONTH);
            assertEquals(expected, ymd(hijri, date));
            // Round trip: the Hijri fields converted back must give the same midnight tick count,
            // so both directions agree on every day.
            assertEquals(date.getTicks(), hijri.toDateTime(hijri.getYear(date), hijri.getMonth(date), hijri.getDayOfMonth(date), 0, 0, 0, 0).getTicks());
        }
    }

    @Test
    public void hijriLeapYearsAndRanges() {
        HijriCalendar hijri = new HijriCalendar();
        // The second argument is the era; both 0 and 1 are accepted here, while era 2 is among the
        // rejected cases below.
        assertTrue(hijri.isLeapYear(1445, 0));
        assertFalse(hijri.isLeapYear(1444, 1));
        // Must not throw: day 30 of month 12 exists only because 1445 is a leap year, the
        // counterpart of the first bad case.
        hijri.toDateTime(1445, 12, 30, 0, 0, 0, 0);
        // Day 30 of month 12 in a common year, month 13, day 30 of an even month, era 2, year 0,
        // past the last supported month.
        for (int[] bad : new int[][] {{1444, 12, 30, 0}, {1445, 13, 1, 0}, {1445, 2, 30, 0}, {1445, 1, 1, 2}, {0, 1, 1, 0}, {9666, 5, 1, 0}}) {
            // fail throws AssertionError, not IllegalArgumentException, so a date accepted by
            // mistake is not swallowed by the catch.
            try {
                hijri.toDateTime(bad[0], bad[1], bad[2], 0, 0, 0, bad[3]);
                fail(bad[0] + "-" + bad[1] + "-" + bad[2]);
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    private static int[] ids(CalendarBase[] calendars) {
        int[] ids = new int[calendars.length];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = calendars[i].getCalendarId();
        }
        return ids;
    }

    @Test
    public void culturesFoundByNameTagAndIndexWithTheirCalendars() {
        // Lookup by culture name; the default calendar and the optional list are compared by
        // calendar id only.
        Locale2 arabic = Locale2.fromName("ar-SA");
        assertEquals(new Locale("ar", "SA"), arabic.getLocale());
        assertEquals(23, arabic.getCalendar().getCalendarId());
        assertArrayEquals(new int[] {23, 6, 1, 2}, ids(arabic.getOptionalCalendars()));
        // The second optional calendar of ar-SA gives the same date as HijriCalendar above.
        assertEquals("1445-11-25", ymd(arabic.getOptionalCalendars()[1], JUNE_1_2024));

        // Tags match regardless of case, and getName returns the form ja-JP.
        Locale2 japanese = Locale2.fromTag("ja-jp");
        assertEquals("ja-JP", japanese.getName());
        CalendarBase japaneseEras = japanese.getOptionalCalendars()[1];
        // The second optional calendar of ja-JP counts years within eras: 2024 is year 6 of era 5,
        // and converting back with era 5 returns the same day.
        assertEquals("6-6-1", ymd(japaneseEras, JUNE_1_2024));
        assertEquals(5, japaneseEras.getEra(JUNE_1_2024));
        assertEquals(JUNE_1_2024.getTicks(), japaneseEras.toDateTime(6, 6, 1, 0, 0, 0, 5).getTicks());

        // 2567 - 2024 = 543, so the default calendar for this index counts years 543 ahead; for
        // Taiwan, 2024 - 1911 = 113.
        assertEquals("2567-6-1", ymd(Locale2.fromIndex(1054).getCalendar(), JUNE_1_2024));
        assertEquals("113-6-1", ymd(Locale2.of(Locale.TAIWAN).getOptionalCalendars()[1], JUNE_1_2024));
        // An unknown name falls back to Invariant and an unknown index to Locale.US, without
        // throwing.
        assertEquals("Invariant", new Locale2("xx-YY").getName());
        assertEquals(Locale.US, new Locale2(9999).getLocale());

        Locale2 made = Locale2.create("de-DE", "German", "", "", "", "", "", "copyright", "", "", "", "", "", "", "", "license", "", 1031, 1, "1");
        assertEquals("copyright", made.getCopyright());
        assertEquals("license", made.getLicense());
    }

    @Test
    public void lunisolarMonthsAndLeapYears() {
        CalendarBase hebrew = new HebrewCalendar();
        assertEquals("5784-9-24", ymd(hebrew, JUNE_1_2024));
        assertTrue(hebrew.isLeapYear(5784, 0));
        assertFalse(hebrew.isLeapYear(5785, 0));
        // Adar II is the seventh month of a leap year.
        assertEquals(new DateTimeValue(2024, 3, 11).getTicks(), hebrew.toDateTime(5784, 7, 1, 0, 0, 0, 0).getTicks());

        CalendarBase chinese = new ChineseLunisolarCalendar();
        // Month 1, day 1 of Chinese year 2024 is the lunar new year, 10 February 2024; the
        // lunisolar calendar uses the Gregorian year number.
        assertEquals(new DateTimeValue(2024, 2, 10).getTicks(), chinese.toDateTime(2024, 1, 1, 0, 0, 0, 0).getTicks());
        // 2023 had a leap month and 2024 did not, so isLeapYear here means a year with 13 months.
        assertTrue(chinese.isLeapYear(2023, 0));
        assertFalse(chinese.isLeapYear(2024, 0));
        assertTrue(new PersianCalendar().isLeapYear(1403, 0));
        try {
            // 29 February 2023 does not exist, so plain Gregorian conversion must reject it as
            // well.
            new GregorianCalendar().toDateTime(2023, 2, 29, 0, 0, 0, 0);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
