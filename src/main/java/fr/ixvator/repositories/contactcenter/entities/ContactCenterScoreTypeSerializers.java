/*
 * Returns the value held by the cached serializer delegate of
 * ScoreResponse.DetailResponse.TypeResponse, cast to a KSerializer.
 */
package fr.ixvator.repositories.contactcenter.entities;

import kotlinx.serialization.KSerializer;

public final class ContactCenterScoreTypeSerializers {
    public final KSerializer serializer() {
        return (KSerializer) ScoreResponse.DetailResponse.TypeResponse.$cachedSerializer$delegate.getValue();
    }
}
