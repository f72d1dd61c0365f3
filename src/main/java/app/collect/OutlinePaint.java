package app.collect;

// Umm al-Qura calendar (id 23).
public final class OutlinePaint extends IcuCalendar {
    public OutlinePaint() {
        super("islamic-umalqura", 23, 0, 0);
    }
}
