package drasanix.serializers;

import fg0.c_2;

/**
 * Exposes [ValidateAddressModificationRequestSerializer].
 */
public final class ShipmentSerializers {
    /**
     * Always returns the same shared serializer instance; no new object is built per call.
     */
    public final c_2 serializer() {
        return ValidateAddressModificationRequestSerializer.INSTANCE;
    }
}
