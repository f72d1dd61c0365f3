package app.collect;

// Thai Buddhist calendar (id 7).
public final class TilingPaint extends IcuCalendar {
    public TilingPaint() {
        super("buddhist", 7, 543, 0);
    }
}
