package search.response.serializers;

import serialization.polymorphic.KSerializer;

/**
 * Every call returns the same CountersSerializer singleton.
 */
public final class AttributeSerializerProvider {
    public final KSerializer serializer() {
        return CountersSerializer.INSTANCE;
    }
}
