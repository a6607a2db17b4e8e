/*
 * Returns RentalProfileSerializer.INSTANCE as a KSerializer; the provider holds no state.
 */
package valtavo.serializers;

import kotlinx.serialization.KSerializer;

public final class RealEstateSerializerProviderU {
    public final KSerializer serializer() {
        return RentalProfileSerializer.INSTANCE;
    }
}
