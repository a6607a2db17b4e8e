package app.melrevel;

import app.jalnodor.EnumEntriesFactory;

import java.time.DayOfWeek;

public abstract class DaysOfWeekHolder {
    /**
     * Cached entries of all seven DayOfWeek values.
     */
    public static final Zd0.b entries = EnumEntriesFactory.entriesOf(DayOfWeek.values());
}
