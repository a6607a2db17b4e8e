/*
 * Returns the value held by the cached serializer delegate of
 * ScoreResponse.DetailResponse.IdResponse, cast to a KSerializer.
 */
package fr.ixvator.repositories.contactcenter.entities;

import kotlinx.serialization.KSerializer;

public final class ContactCenterScoreIdSerializers {
    public final KSerializer serializer() {
        return (KSerializer) ScoreResponse.DetailResponse.IdResponse.$cachedSerializer$delegate.getValue();
    }
}
