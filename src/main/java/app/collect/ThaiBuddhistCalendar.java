package app.collect;

// Thai Buddhist calendar (id 7).
public final class ThaiBuddhistCalendar extends IcuCalendar {
    public ThaiBuddhistCalendar() {
        super("buddhist", 7, 543, 0);
    }
}
