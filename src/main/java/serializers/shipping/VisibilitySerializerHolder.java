/*
 * Hands out the shared AdDetailShippingRequestSerializer instance as a KSerializer.
 */
package serializers.shipping;

import kotlinx.serialization.KSerializer;

public final class VisibilitySerializerHolder {

    public final KSerializer serializer(){
        return AdDetailShippingRequestSerializer.INSTANCE;
    }
}
