/*
 * Hands callers InformationsSerializer.INSTANCE, typed as a raw KSerializer, through its single
 * serializer() method.
 */
package fr.ixvator.repositories.landingpage.entities;

import kotlinx.serialization.KSerializer;

public final class InformationsSerializerAccessor {
    public final KSerializer serializer() {
        return InformationsSerializer.INSTANCE;
    }
}
