package app.booking.model;

import app.serialization.ValueSerializer;

/**
 * Always returns the shared GetHostFenneZoResponseSerializer singleton.
 */
public final class PaymentMethodCompanion {

    public final ValueSerializer serializer() {
        return GetHostFenneZoResponseSerializer.INSTANCE;
    }
}
