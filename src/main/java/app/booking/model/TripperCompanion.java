/*
 * serializer() returns BookingOrderCreationRequestSerializer.INSTANCE and builds nothing itself.
 */
package app.booking.model;

import app.serialization.ValueSerializer;

public final class TripperCompanion {

    public final ValueSerializer serializer() {
        return BookingOrderCreationRequestSerializer.INSTANCE;
    }
}
