package app.meldevik.shapes;

import app.jalnodor.EnumEntriesFactory;
import app.enums.EnumEntryList;

import java.time.DayOfWeek;

/**
 * All seven DayOfWeek values, in enum order from MONDAY to SUNDAY.
 */
public abstract class WeekDayEntries {
  public static final EnumEntryList WEEK_DAYS = EnumEntriesFactory.entriesOf(DayOfWeek.values());
}
