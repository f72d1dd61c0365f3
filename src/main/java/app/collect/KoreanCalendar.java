/*
 * Configures IcuCalendar with the ICU "gregorian" type, its own id and numeric settings.
 */
package app.collect;

// Korean calendar (id 5).
public final class KoreanCalendar extends IcuCalendar {
    public KoreanCalendar() {
        super("gregorian", 5, 2333, 0);
    }
}
