/*
 * serializer() returns BookingOrderCreationResponseSerializer.INSTANCE and builds nothing itself.
 */
package app.booking.model;

import app.serialization.ValueSerializer;

public final class HostAdBookingCompanion {

    public final ValueSerializer serializer() {
        return BookingOrderCreationResponseSerializer.INSTANCE;
    }
}
