package app.collect;

// Japanese lunisolar calendar (id 14); its years are counted as the Chinese lunisolar ones.
public final class JapaneseLunisolarCalendar extends IcuCalendar {
    public JapaneseLunisolarCalendar() {
        super("chinese", 14, -2637, 0);
    }
}
