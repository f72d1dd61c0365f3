package app.collect;

// Taiwan calendar (id 4).
public final class PatternPaint extends IcuCalendar {
    public PatternPaint() {
        super("roc", 4, -1911, 0);
    }
}
