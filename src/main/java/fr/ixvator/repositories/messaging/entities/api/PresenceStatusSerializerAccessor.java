/*
 * Returns the serializer kept in RealTimeContextApiResult.PresenseStatus's
 * $cachedSerializer$delegate, read through getValue() and cast to a raw KSerializer.
 */
package fr.ixvator.repositories.messaging.entities.api;

import kotlinx.serialization.KSerializer;

public final class PresenceStatusSerializerAccessor {
    public final KSerializer serializer() {
        return (KSerializer) RealTimeContextApiResult.PresenseStatus.$cachedSerializer$delegate.getValue();
    }
}
