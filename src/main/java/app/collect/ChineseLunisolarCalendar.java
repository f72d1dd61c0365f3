package app.collect;

// Chinese lunisolar calendar (id 15).
public final class ChineseLunisolarCalendar extends IcuCalendar {
    public ChineseLunisolarCalendar() {
        super("chinese", 15, -2637, 0);
    }
}
