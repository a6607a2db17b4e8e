/*
 * Returns the shared GetHostAdBookingStatusSerializer instance as a kotlinx.serialization
 * KSerializer on each call.
 */
package fr.ixvator.repositories.bookingmanagement.models;

import kotlinx.serialization.KSerializer;

public final class BookingSerializers {
    public final KSerializer serializer() {
        return GetHostAdBookingStatusSerializer.INSTANCE;
    }
}
