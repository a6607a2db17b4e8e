/*
 * Returns TenantLandlordLinkSerializer.INSTANCE as a KSerializer; the provider holds no state.
 */
package valtavo.serializers;

import kotlinx.serialization.KSerializer;

public final class RealEstateSerializerProviderH {
    public final KSerializer serializer() {
        return TenantLandlordLinkSerializer.INSTANCE;
    }
}
