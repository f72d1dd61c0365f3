package app.collect;

// Korean lunisolar calendar (id 20).
public final class KoreanLunisolarCalendar extends IcuCalendar {
    public KoreanLunisolarCalendar() {
        super("dangi", 20, -2333, 0);
    }
}
