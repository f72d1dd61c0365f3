/*
 * Adds no behaviour; it only fixes the arguments passed to IcuCalendar.
 */
package app.collect;

// Persian calendar (id 22).
public final class PersianCalendar extends IcuCalendar {
    public PersianCalendar() {
        super("persian", 22, 0, 0);
    }
}
