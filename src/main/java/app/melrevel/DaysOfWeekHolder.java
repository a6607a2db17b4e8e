package app.melrevel;

import kotlin.enums.EnumEntriesKt;

import java.time.DayOfWeek;

public abstract class DaysOfWeekHolder {
    /**
     * Cached entries of all seven DayOfWeek values.
     */
    public static final Zd0.b entries = EnumEntriesKt.enumEntries(DayOfWeek.values());
}
