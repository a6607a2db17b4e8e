package app.melrevel;

import app.jalnodor.EnumEntriesFactory;

import java.time.DayOfWeek;

public abstract class WeekDaysHolder {
    /**
     * Same cached DayOfWeek entries as DaysOfWeekHolder, kept separately.
     */
    public static final Zd0.b entries = EnumEntriesFactory.entriesOf(DayOfWeek.values());
}
