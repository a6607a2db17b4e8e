/*
 * Returns the single OriginEntitySerializer instance used to serialize origin entities.
 */
package fr.ixvator.repositories.traveltime.models;

import kotlinx.serialization.KSerializer;

public final class OriginEntityCompanion {

    public final KSerializer serializer() {
        return OriginEntitySerializer.INSTANCE;
    }
}
