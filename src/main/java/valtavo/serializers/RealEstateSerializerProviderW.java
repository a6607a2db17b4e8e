/*
 * Returns RentalProfileDocumentSerializer.INSTANCE as a KSerializer; the provider holds no state.
 */
package valtavo.serializers;

import kotlinx.serialization.KSerializer;

public final class RealEstateSerializerProviderW {
    public final KSerializer serializer() {
        return RentalProfileDocumentSerializer.INSTANCE;
    }
}
