/*
 * serializer() returns the shared QualeRexDetailsRequestSerializer instance as a KSerializer.
 */
package adoption.serializers;

import kotlinx.serialization.KSerializer;

public final class SellerSerializers {
    public SellerSerializers() {
    }

    public final KSerializer serializer() {
        return QualeRexDetailsRequestSerializer.INSTANCE;
    }
}
