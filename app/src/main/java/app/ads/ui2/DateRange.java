/*
 * Pairs two Calendars; the constructor keeps the given references without copying them, so later
 * changes to either Calendar show through here.
 */
package app.ads.ui2;

import java.util.Calendar;

/**
 * Start and end Calendars of a date range.
 */
public final class DateRange {
    @org.jetbrains.annotations.NotNull()
    public final Calendar start;
    @org.jetbrains.annotations.NotNull()
    public final Calendar end;

    public DateRange(@org.jetbrains.annotations.NotNull()
    Calendar start, @org.jetbrains.annotations.NotNull()
    Calendar end) {
        this.start = start;
        this.end = end;
    }
}
