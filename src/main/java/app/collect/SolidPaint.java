package app.collect;

// Gregorian calendar; the id is its type (1 localized, 2 US English, 9 to 12 the Arabic and French
// ones).
public final class SolidPaint extends IcuCalendar {
    public SolidPaint() {
        this(1);
    }

    public SolidPaint(int type) {
        super("gregorian", type, 0, 0);
    }
}
