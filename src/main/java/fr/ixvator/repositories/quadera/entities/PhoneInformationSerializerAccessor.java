/*
 * Hands callers PhoneInformationSerializer.INSTANCE, typed as a raw KSerializer, through its
 * single serializer() method.
 */
package fr.ixvator.repositories.quadera.entities;

import kotlinx.serialization.KSerializer;

public final class PhoneInformationSerializerAccessor {
    public final KSerializer serializer() {
        return PhoneInformationSerializer.INSTANCE;
    }
}
