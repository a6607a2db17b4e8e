/*
 * Returns ProfessionalStatusSerializer.INSTANCE as a KSerializer; the provider holds no state.
 */
package valtavo.serializers;

import kotlinx.serialization.KSerializer;

public final class RealEstateSerializerProviderN {
    public final KSerializer serializer() {
        return ProfessionalStatusSerializer.INSTANCE;
    }
}
