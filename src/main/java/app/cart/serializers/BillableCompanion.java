/*
 * Hands out the shared BillableSerializer instance as a KSerializer.
 */
package app.cart.serializers;

import kotlinx.serialization.KSerializer;

public final class BillableCompanion {
    public final KSerializer serializer() {
        return BillableSerializer.INSTANCE;
    }
}
