/*
 * Hands callers SearchParametersJobSerializer.INSTANCE, typed as a raw KSerializer, through its
 * single serializer() method.
 */
package fr.ixvator.repositories.quadera.entities;

import kotlinx.serialization.KSerializer;

public final class SearchParametersJobSerializerAccessor {
    public final KSerializer serializer() {
        return SearchParametersJobSerializer.INSTANCE;
    }
}
