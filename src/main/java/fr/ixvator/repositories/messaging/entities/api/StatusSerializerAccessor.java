/*
 * Hands callers StatusSerializer.INSTANCE, typed as a raw KSerializer, through its single
 * serializer() method.
 */
package fr.ixvator.repositories.messaging.entities.api;

import kotlinx.serialization.KSerializer;

public final class StatusSerializerAccessor {
    public final KSerializer serializer() {
        return StatusSerializer.INSTANCE;
    }
}
