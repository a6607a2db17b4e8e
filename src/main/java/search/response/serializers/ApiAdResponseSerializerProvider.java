/*
 * Returns the shared VariationValuesSerializer instance as its serializer, the same object on
 * every call.
 */
package search.response.serializers;

import fr.ixvator.repositories.commonmodels.search.response.VariationValuesSerializer;

import kotlinx.serialization.KSerializer;

public final class ApiAdResponseSerializerProvider {
    public final KSerializer serializer() {
        return VariationValuesSerializer.INSTANCE;
    }
}
