/*
 * Returns WarrantySerializer.INSTANCE as a KSerializer; the provider holds no state.
 */
package valtavo.serializers;

import kotlinx.serialization.KSerializer;

public final class RealEstateSerializerProviderI {
    public final KSerializer serializer() {
        return WarrantySerializer.INSTANCE;
    }
}
