/*
 * serializer() returns BookingApprovalResponseSerializer.INSTANCE and builds nothing itself.
 */
package app.booking.model;

import app.serialization.ValueSerializer;

public final class RefundTypeCompanion {

    public final ValueSerializer serializer() {
        return BookingApprovalResponseSerializer.INSTANCE;
    }
}
