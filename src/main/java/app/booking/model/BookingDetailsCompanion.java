/*
 * serializer() returns BookingCancellationResponseSerializer.INSTANCE and builds nothing itself.
 */
package app.booking.model;

import app.serialization.ValueSerializer;

public final class BookingDetailsCompanion {

    public final ValueSerializer serializer() {
        return BookingCancellationResponseSerializer.INSTANCE;
    }
}
