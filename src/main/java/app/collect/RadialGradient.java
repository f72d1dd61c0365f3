package app.collect;

// Japanese calendar (id 3).
public final class RadialGradient extends IcuCalendar {
    public RadialGradient() {
        super("japanese", 3, 0, 231);
    }
}
