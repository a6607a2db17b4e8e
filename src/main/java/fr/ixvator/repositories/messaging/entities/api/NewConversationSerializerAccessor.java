/*
 * Hands callers NewConversationSerializer.INSTANCE, typed as a raw KSerializer, through its single
 * serializer() method.
 */
package fr.ixvator.repositories.messaging.entities.api;

import kotlinx.serialization.KSerializer;

public final class NewConversationSerializerAccessor {
    public final KSerializer serializer() {
        return NewConversationSerializer.INSTANCE;
    }
}
