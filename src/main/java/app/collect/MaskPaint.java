package app.collect;

// Korean lunisolar calendar (id 20).
public final class MaskPaint extends IcuCalendar {
    public MaskPaint() {
        super("dangi", 20, -2333, 0);
    }
}
