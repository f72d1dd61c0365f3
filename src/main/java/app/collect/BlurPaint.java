package app.collect;

// Chinese lunisolar calendar (id 15).
public final class BlurPaint extends IcuCalendar {
    public BlurPaint() {
        super("chinese", 15, -2637, 0);
    }
}
