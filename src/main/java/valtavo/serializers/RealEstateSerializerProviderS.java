/*
 * Returns RentalInformationSharingStatusRequestSerializer.INSTANCE as a KSerializer; the provider
 * holds no state.
 */
package valtavo.serializers;

import kotlinx.serialization.KSerializer;

public final class RealEstateSerializerProviderS {
    public final KSerializer serializer() {
        return RentalInformationSharingStatusRequestSerializer.INSTANCE;
    }
}
