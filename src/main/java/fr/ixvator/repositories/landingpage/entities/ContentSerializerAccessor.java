/*
 * Hands callers ContentSerializer.INSTANCE, typed as a raw KSerializer, through its single
 * serializer() method.
 */
package fr.ixvator.repositories.landingpage.entities;

import kotlinx.serialization.KSerializer;

public final class ContentSerializerAccessor {
    public final KSerializer serializer() {
        return ContentSerializer.INSTANCE;
    }
}
