/*
 * Holds its own static Kotlin EnumEntries list of all seven DayOfWeek values, from MONDAY to
 * SUNDAY.
 */
package booking.calendar;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import java.time.DayOfWeek;

public abstract class DaysOfWeekHolderAlt {
    public static final EnumEntries daysOfWeek = EnumEntriesKt.enumEntries(DayOfWeek.values());
}
