package app.collect;

// Gregorian calendar; the id is its type (1 localized, 2 US English, 9 to 12 the Arabic and French
// ones).
public final class GregorianCalendar extends IcuCalendar {
    public GregorianCalendar() {
        this(1);
    }

    public GregorianCalendar(int type) {
        super("gregorian", type, 0, 0);
    }
}
