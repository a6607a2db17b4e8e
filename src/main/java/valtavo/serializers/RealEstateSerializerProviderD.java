/*
 * Returns SaveLandlordVisitDateRequestSerializer.INSTANCE as a KSerializer; the provider holds no
 * state.
 */
package valtavo.serializers;

import kotlinx.serialization.KSerializer;

public final class RealEstateSerializerProviderD {
    public final KSerializer serializer() {
        return SaveLandlordVisitDateRequestSerializer.INSTANCE;
    }
}
