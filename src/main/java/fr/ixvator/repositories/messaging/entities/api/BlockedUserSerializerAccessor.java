/*
 * Hands callers BlockedUserSerializer.INSTANCE, typed as a raw KSerializer, through its single
 * serializer() method.
 */
package fr.ixvator.repositories.messaging.entities.api;

import kotlinx.serialization.KSerializer;

public final class BlockedUserSerializerAccessor {
    public final KSerializer serializer() {
        return BlockedUserSerializer.INSTANCE;
    }
}
