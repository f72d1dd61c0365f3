/*
 * Configures IcuCalendar with calendar type roc and the values 4, -1911 and 0.
 */
package app.collect;

// Taiwan calendar (id 4).
public final class TaiwanCalendar extends IcuCalendar {
    public TaiwanCalendar() {
        super("roc", 4, -1911, 0);
    }
}
