package booking.calendar;

import enumentries.EnumEntriesList;
import app.jalnodor.EnumEntriesFactory;

import java.time.DayOfWeek;

public abstract class DaysOfWeekHolderAlt {
    /**
     * Entry list over the seven java.time.DayOfWeek values, MONDAY first.
     */
    public static final EnumEntriesList daysOfWeek = EnumEntriesFactory.fromValues(DayOfWeek.values());
}
