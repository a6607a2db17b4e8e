/*
 * serializer() hands back whatever GetHostAdBookingResponseSerializer.INSTANCE holds, from the
 * bookingmanagement models package, without creating a new serializer.
 */
package app.booking.model;

import app.serialization.ValueSerializer;
import fr.ixvator.repositories.bookingmanagement.models.GetHostAdBookingResponseSerializer;

public final class BookingResponseCompanion {

    public final ValueSerializer serializer() {
        return GetHostAdBookingResponseSerializer.INSTANCE;
    }
}
