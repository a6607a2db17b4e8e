/*
 * Hands callers SearchCriteriaSerializer.INSTANCE, typed as a raw KSerializer, through its single
 * serializer() method.
 */
package fr.ixvator.repositories.landingpage.entities;

import kotlinx.serialization.KSerializer;

public final class SearchCriteriaSerializerAccessor {
    public final KSerializer serializer() {
        return SearchCriteriaSerializer.INSTANCE;
    }
}
