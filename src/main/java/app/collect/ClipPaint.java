package app.collect;

// Taiwan lunisolar calendar (id 21).
public final class ClipPaint extends IcuCalendar {
    public ClipPaint() {
        super("chinese", 21, -4548, 0);
    }
}
