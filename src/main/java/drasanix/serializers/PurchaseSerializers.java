package drasanix.serializers;

import fg0.c_2;

/**
 * Exposes [GetReturnAddressResponseSerializer].
 */
public final class PurchaseSerializers {
    /**
     * Always returns the same shared serializer instance; no new object is built per call.
     */
    public final c_2 serializer() {
        return GetReturnAddressResponseSerializer.INSTANCE;
    }
}
