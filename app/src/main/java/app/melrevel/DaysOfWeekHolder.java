/*
 * Exposes the java.time DayOfWeek constants, Monday to Sunday, as a read-only Kotlin EnumEntries
 * list.
 */
package app.melrevel;

import kotlin.enums.EnumEntriesKt;

import java.time.DayOfWeek;

public abstract class DaysOfWeekHolder {
    public static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(DayOfWeek.values());
}
