package app.collect;

// Taiwan lunisolar calendar (id 21).
public final class TaiwanLunisolarCalendar extends IcuCalendar {
    public TaiwanLunisolarCalendar() {
        super("chinese", 21, -4548, 0);
    }
}
