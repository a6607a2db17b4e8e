/*
 * Returns the serializer kept in OldItemApiResult.Status's $cachedSerializer$delegate, read with
 * getValue() and cast to KSerializer.
 */
package fr.ixvator.repositories.messaging.entities.api;

import kotlinx.serialization.KSerializer;

public final class OldItemStatusSerializerAccessor {
    public final KSerializer serializer() {
        return (KSerializer) OldItemApiResult.Status.$cachedSerializer$delegate.getValue();
    }
}
