/*
 * Hands callers AdDetailShapeResponseSerializer.INSTANCE, typed as a raw KSerializer, through its
 * single serializer() method.
 */
package fr.ixvator.repositories.location;

import kotlinx.serialization.KSerializer;

public final class LocationCompanion {
    public final KSerializer serializer() {
        return AdDetailShapeResponseSerializer.INSTANCE;
    }
}
