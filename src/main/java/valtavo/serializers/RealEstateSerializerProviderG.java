/*
 * Returns DeleteTenantLandlordLinkRequestSerializer.INSTANCE as a KSerializer; the provider holds
 * no state.
 */
package valtavo.serializers;

import kotlinx.serialization.KSerializer;

public final class RealEstateSerializerProviderG {
    public final KSerializer serializer() {
        return DeleteTenantLandlordLinkRequestSerializer.INSTANCE;
    }
}
