package app.collect;

// Korean calendar (id 5).
public final class ImagePaint extends IcuCalendar {
    public ImagePaint() {
        super("gregorian", 5, 2333, 0);
    }
}
