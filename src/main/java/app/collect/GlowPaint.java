package app.collect;

// Persian calendar (id 22).
public final class GlowPaint extends IcuCalendar {
    public GlowPaint() {
        super("persian", 22, 0, 0);
    }
}
