/*
 * Returns RentalInformationSharingStatusSerializer.INSTANCE as a KSerializer; the provider holds
 * no state.
 */
package valtavo.serializers;

import kotlinx.serialization.KSerializer;

public final class RealEstateSerializerProviderQ {
    public final KSerializer serializer() {
        return RentalInformationSharingStatusSerializer.INSTANCE;
    }
}
