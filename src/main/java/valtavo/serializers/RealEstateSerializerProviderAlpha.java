/*
 * Returns AdditionalIncomeSerializer.INSTANCE as a KSerializer; the provider holds no state.
 */
package valtavo.serializers;

import kotlinx.serialization.KSerializer;

public final class RealEstateSerializerProviderAlpha {
    public final KSerializer serializer() {
        return AdditionalIncomeSerializer.INSTANCE;
    }
}
