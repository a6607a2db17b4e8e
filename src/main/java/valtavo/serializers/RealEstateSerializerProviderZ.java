/*
 * Returns RentalProfileRequestSerializer.INSTANCE as a KSerializer; the provider holds no state.
 */
package valtavo.serializers;

import kotlinx.serialization.KSerializer;

public final class RealEstateSerializerProviderZ {
    public final KSerializer serializer() {
        return RentalProfileRequestSerializer.INSTANCE;
    }
}
