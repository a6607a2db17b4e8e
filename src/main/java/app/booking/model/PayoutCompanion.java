/*
 * serializer() returns GetHostBookingsWaitingApprovalResponseSerializer.INSTANCE and builds
 * nothing itself.
 */
package app.booking.model;

import app.serialization.ValueSerializer;

public final class PayoutCompanion {

    public final ValueSerializer serializer() {
        return GetHostBookingsWaitingApprovalResponseSerializer.INSTANCE;
    }
}
