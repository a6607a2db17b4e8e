/*
 * Returns the value held by the cached serializer delegate of GetHostAdBookingResponse.RefundType,
 * cast to a KSerializer.
 */
package fr.ixvator.repositories.bookingmanagement.models;

import kotlinx.serialization.KSerializer;

public final class BookingRefundTypeSerializers {
    public final KSerializer serializer() {
        return (KSerializer) GetHostAdBookingResponse.RefundType.$cachedSerializer$delegate.getValue();
    }
}
