/*
 * Acts as a no-argument function with two behaviors set by its constructor. Mode 0 returns how
 * many more attendees fit under limit. Mode 1 sends limit as the new count to the CounterRow's
 * onCountChange callback and returns Unit.
 */
package app.compose2;

import attendees.CounterRow;
import kotlin.Unit;
import fr.ixvator.features.booking.BookingAttendees;
import kotlin.jvm.functions.Function0;

public final class RemainingAttendeesLambda implements Function0 {
    public final int mode;
    public final int limit;
    public final Object target;

    public RemainingAttendeesLambda(int limit, BookingAttendees bookingAttendees) {
        this.mode = 0;
        this.limit = limit;
        this.target = bookingAttendees;
    }

    public RemainingAttendeesLambda(CounterRow counterRow, int limit) {
        this.mode = 1;
        this.target = counterRow;
        this.limit = limit;
    }

    @Override
    public final Object invoke() {
        Object obj;
        int i;
        switch (this.mode) {
            case 0:
                BookingAttendees bookingAttendees = (BookingAttendees) this.target;
                // Only attendees and babies count against limit; for example limit 6 with 4
                // attendees and 3 babies gives -1, clamped to 0 below.
                int remaining = this.limit - (bookingAttendees.currentAttendeesCount + bookingAttendees.currentBabiesCount);
                if (remaining < 0) {
                    i = 0;
                } else {
                    i = remaining;
                }
                obj = Integer.valueOf(i);
                break;
            // Here limit is the count value to report, not a cap.
            default:
                ((CounterRow) this.target).model.onCountChange.invoke(Integer.valueOf(this.limit));
                obj = Unit.INSTANCE;
                break;
        }
        return obj;
    }
}
