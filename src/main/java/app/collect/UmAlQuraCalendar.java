package app.collect;

// Umm al-Qura calendar (id 23).
public final class UmAlQuraCalendar extends IcuCalendar {
    public UmAlQuraCalendar() {
        super("islamic-umalqura", 23, 0, 0);
    }
}
