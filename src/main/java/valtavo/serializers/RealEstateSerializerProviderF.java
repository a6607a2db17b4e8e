/*
 * Returns TenantSerializer.INSTANCE as a KSerializer; the provider holds no state.
 */
package valtavo.serializers;

import kotlinx.serialization.KSerializer;

public final class RealEstateSerializerProviderF {
    public final KSerializer serializer() {
        return TenantSerializer.INSTANCE;
    }
}
