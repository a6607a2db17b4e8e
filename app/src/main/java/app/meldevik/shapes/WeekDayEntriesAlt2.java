/*
 * Exposes the seven java.time.DayOfWeek constants, Monday first, as a shared Kotlin EnumEntries
 * list.
 */
package app.meldevik.shapes;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

import java.time.DayOfWeek;

public abstract class WeekDayEntriesAlt2 {
  public static final EnumEntries WEEK_DAYS = EnumEntriesKt.enumEntries(DayOfWeek.values());
}
