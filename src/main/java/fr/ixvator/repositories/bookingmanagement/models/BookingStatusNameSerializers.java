/*
 * Returns the value held by the cached serializer delegate of
 * GetHostAdBookingResponse.Status.Name, cast to a KSerializer.
 */
package fr.ixvator.repositories.bookingmanagement.models;

import kotlinx.serialization.KSerializer;

public final class BookingStatusNameSerializers {
    public final KSerializer serializer() {
        return (KSerializer) GetHostAdBookingResponse.Status.Name.$cachedSerializer$delegate.getValue();
    }
}
