/*
 * Returns DeleteRentalProfileRequestSerializer.INSTANCE as a KSerializer; the provider holds no
 * state.
 */
package valtavo.serializers;

import kotlinx.serialization.KSerializer;

public final class RealEstateSerializerProviderE {
    public final KSerializer serializer() {
        return DeleteRentalProfileRequestSerializer.INSTANCE;
    }
}
