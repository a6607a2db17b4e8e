package app.meldevik.shapes;

import app.jalnodor.EnumEntriesFactory;
import app.enums.EnumEntryList;

import java.time.DayOfWeek;

/**
 * Same content as WeekDayEntries: every DayOfWeek in enum order.
 */
public abstract class WeekDayEntriesAlt {
  public static final EnumEntryList WEEK_DAYS = EnumEntriesFactory.entriesOf(DayOfWeek.values());
}
