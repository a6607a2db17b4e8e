/*
 * Hands callers LocationSerializer.INSTANCE, typed as a raw KSerializer, through its single
 * serializer() method.
 */
package fr.ixvator.repositories.landingpage.entities;

import kotlinx.serialization.KSerializer;

public final class LocationSerializerAccessor {
    public final KSerializer serializer() {
        return LocationSerializer.INSTANCE;
    }
}
