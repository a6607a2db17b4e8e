/*
 * Returns the value held by the cached serializer delegate of
 * GetHostAdBookingResponse.Tripper.PhoneStatus, cast to a KSerializer.
 */
package fr.ixvator.repositories.bookingmanagement.models;

import kotlinx.serialization.KSerializer;

public final class BookingPhoneStatusSerializers {
    public final KSerializer serializer() {
        return (KSerializer) GetHostAdBookingResponse.Tripper.PhoneStatus.$cachedSerializer$delegate.getValue();
    }
}
