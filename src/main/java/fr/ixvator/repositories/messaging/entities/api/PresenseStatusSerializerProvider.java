/*
 * Hands callers PresenseStatusSerializer.INSTANCE, typed as a raw KSerializer, through its single
 * serializer() method.
 */
package fr.ixvator.repositories.messaging.entities.api;

import kotlinx.serialization.KSerializer;

public final class PresenseStatusSerializerProvider {
    public final KSerializer serializer() {
        return PresenseStatusSerializer.INSTANCE;
    }
}
