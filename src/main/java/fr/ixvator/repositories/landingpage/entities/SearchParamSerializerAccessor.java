/*
 * Hands callers SearchParamSerializer.INSTANCE, typed as a raw KSerializer, through its single
 * serializer() method.
 */
package fr.ixvator.repositories.landingpage.entities;

import kotlinx.serialization.KSerializer;

public final class SearchParamSerializerAccessor {
    public final KSerializer serializer() {
        return SearchParamSerializer.INSTANCE;
    }
}
