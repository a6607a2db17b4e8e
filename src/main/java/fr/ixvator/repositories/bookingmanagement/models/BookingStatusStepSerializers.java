/*
 * Returns the value held by the cached serializer delegate of
 * GetHostAdBookingResponse.Status.Step, cast to a KSerializer.
 */
package fr.ixvator.repositories.bookingmanagement.models;

import kotlinx.serialization.KSerializer;

public final class BookingStatusStepSerializers {
    public final KSerializer serializer() {
        return (KSerializer) GetHostAdBookingResponse.Status.Step.$cachedSerializer$delegate.getValue();
    }
}
