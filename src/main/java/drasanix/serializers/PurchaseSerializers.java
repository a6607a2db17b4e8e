/*
 * Returns the shared GetReturnAddressResponseSerializer singleton, typed as a KSerializer.
 */
package drasanix.serializers;

import kotlinx.serialization.KSerializer;

/**
 * Exposes [GetReturnAddressResponseSerializer].
 */
public final class PurchaseSerializers {
    public final KSerializer serializer() {
        return GetReturnAddressResponseSerializer.INSTANCE;
    }
}
