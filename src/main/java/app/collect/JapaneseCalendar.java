/*
 * Configures IcuCalendar with the ICU "japanese" calendar type and fixed numeric settings.
 */
package app.collect;

// Japanese calendar (id 3).
public final class JapaneseCalendar extends IcuCalendar {
    public JapaneseCalendar() {
        super("japanese", 3, 0, 231);
    }
}
