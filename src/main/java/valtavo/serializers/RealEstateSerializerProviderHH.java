/*
 * Returns EnabledFeatureSerializer.INSTANCE as a KSerializer; the provider holds no state.
 */
package valtavo.serializers;

import kotlinx.serialization.KSerializer;

public final class RealEstateSerializerProviderHH {
    public final KSerializer serializer() {
        return EnabledFeatureSerializer.INSTANCE;
    }
}
