/*
 * Returns the shared ValidateAddressModificationRequestSerializer singleton, typed as a plain
 * KSerializer.
 */
package drasanix.serializers;

import kotlinx.serialization.KSerializer;

/**
 * Exposes [ValidateAddressModificationRequestSerializer].
 */
public final class ShipmentSerializers {
    public final KSerializer serializer() {
        return ValidateAddressModificationRequestSerializer.INSTANCE;
    }
}
