package app.collect;

// Hebrew calendar (id 8).
public final class TextPaint extends IcuCalendar {
    public TextPaint() {
        super("hebrew", 8, 0, 0);
    }
}
