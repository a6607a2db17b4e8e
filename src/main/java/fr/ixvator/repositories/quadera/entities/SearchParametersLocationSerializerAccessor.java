/*
 * Hands callers SearchParametersLocationSerializer.INSTANCE, typed as a raw KSerializer, through
 * its single serializer() method.
 */
package fr.ixvator.repositories.quadera.entities;

import kotlinx.serialization.KSerializer;

public final class SearchParametersLocationSerializerAccessor {
    public final KSerializer serializer() {
        return SearchParametersLocationSerializer.INSTANCE;
    }
}
