/*
 * Returns the shared TripperSerializer instance as a kotlinx.serialization KSerializer on each
 * call.
 */
package fr.ixvator.repositories.bookingmanagement.models;

import kotlinx.serialization.KSerializer;

public final class BookingTripSerializers {
    public final KSerializer serializer() {
        return TripperSerializer.INSTANCE;
    }
}
