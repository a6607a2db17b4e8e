package search.response.serializers;

import fr.ixvator.repositories.commonmodels.search.response.ApiAdSerializer;

import serialization.polymorphic.KSerializer;

/**
 * Every call returns the same ApiAdSerializer singleton.
 */
public final class SearchResponseSerializerProvider {
    public final KSerializer serializer() {
        return ApiAdSerializer.INSTANCE;
    }
}
