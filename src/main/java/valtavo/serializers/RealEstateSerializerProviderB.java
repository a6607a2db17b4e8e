/*
 * Returns RentalProfileResponseSerializer.INSTANCE as a KSerializer; the provider holds no state.
 */
package valtavo.serializers;

import kotlinx.serialization.KSerializer;

public final class RealEstateSerializerProviderB {
    public final KSerializer serializer() {
        return RentalProfileResponseSerializer.INSTANCE;
    }
}
