/*
 * Returns GuarantorSerializer.INSTANCE as a KSerializer; the provider holds no state.
 */
package valtavo.serializers;

import kotlinx.serialization.KSerializer;

public final class RealEstateSerializerProviderK {
    public final KSerializer serializer() {
        return GuarantorSerializer.INSTANCE;
    }
}
