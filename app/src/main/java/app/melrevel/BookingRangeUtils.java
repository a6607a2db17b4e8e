/*
 * Static helpers that derive a Position for a day in a booking range and turn any BookingDate into
 * a closed one. The closed form keeps the date and copies closed edges from the old entry's weekly
 * and hybrid placements.
 */
package app.melrevel;

import fr.ixvator.libraries.melrevel.models.BookingDate;

import app.position.Position;

import java.time.DayOfWeek;
import java.time.LocalDate;

public abstract class BookingRangeUtils {

    /**
     * A null position always gives START. Otherwise a Saturday with z true gives START_END, and
     * every other day, or z false, gives MIDDLE; for example a non-null position on a Friday
     * yields MIDDLE.
     */
    public static final Position computeRangeState(LocalDate localDate, boolean z, Position position) {
        return position == null ? Position.START : (localDate.getDayOfWeek() == DayOfWeek.SATURDAY && z) ? Position.START_END : Position.MIDDLE;
    }

    public static final BookingDate.Closed toClosedBookingDate(LocalDate localDate, BookingDate bookingDate) {
        // True for null or any non-Closed entry, and false only when the entry is already Closed.
        boolean isCheckOutEnabled = !(bookingDate instanceof BookingDate.Closed);
        Position leftClosed = null;
        Position weeklyRangePlacement = bookingDate != null ? bookingDate.getWeeklyRangePlacement() : null;
        Position rightClosed;
        // Gives END when the weekly placement exists and is not END. A MIDDLE placement gives END,
        // while an END or missing placement gives null.
        if (weeklyRangePlacement != null) {
            rightClosed = Position.END;
            if (weeklyRangePlacement == rightClosed) {
                rightClosed = null;
            }
        } else {
            rightClosed = null;
        }
        Position hybridRangePlacement = bookingDate != null ? bookingDate.getHybridRangePlacement() : null;
        // The same rule applies to the hybrid placement, whose result fills leftClosed.
        if (hybridRangePlacement != null && hybridRangePlacement != Position.END) {
            leftClosed = Position.END;
        }
        return new BookingDate.Closed(localDate, rightClosed, leftClosed, isCheckOutEnabled);
    }
}
