/*
 * The ICU Hebrew calendar, with no year or era shift applied.
 */
package app.collect;

// Hebrew calendar (id 8).
public final class HebrewCalendar extends IcuCalendar {
    public HebrewCalendar() {
        super("hebrew", 8, 0, 0);
    }
}
