/*
 * Maps an index to one of the four counts in BookingAttendees and returns the result of f_2.g on
 * it. The count is read each time invoke runs, not at construction.
 */
package app.compose2;

import androidx.compose.runtime.f_2;
import fr.ixvator.features.booking.BookingAttendees;
import kotlin.jvm.functions.Function0;

public final class AttendeeCountState implements Function0 {
    /**
     * 0 attendees, 1 babies, 2 children, any other value pets; babies come before children here,
     * unlike the order in AttendeeType.
     */
    public final int index;
    public final BookingAttendees attendees;

    public AttendeeCountState(int index, BookingAttendees bookingAttendees) {
        this.index = index;
        this.attendees = bookingAttendees;
    }

    @Override
    public final Object invoke() {
        Object state;
        switch (this.index) {
            case 0:
                state = f_2.g(this.attendees.currentAttendeesCount);
                break;
            case 1:
                state = f_2.g(this.attendees.currentBabiesCount);
                break;
            case 2:
                state = f_2.g(this.attendees.currentChildrenCount);
                break;
            default:
                state = f_2.g(this.attendees.currentPetsCount);
                break;
        }
        return state;
    }
}
