/*
 * Exposes the seven DayOfWeek constants, Monday through Sunday, as a Kotlin enum entries list.
 */
package app.melrevel;

import kotlin.enums.EnumEntriesKt;

import java.time.DayOfWeek;

public abstract class WeekDaysHolder {
    public static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(DayOfWeek.values());
}
