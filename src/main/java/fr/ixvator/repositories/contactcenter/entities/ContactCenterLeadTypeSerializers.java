/*
 * Returns the value held by the cached serializer delegate of ScoreResponse.LeadTypeResponse, cast
 * to a KSerializer.
 */
package fr.ixvator.repositories.contactcenter.entities;

import kotlinx.serialization.KSerializer;

public final class ContactCenterLeadTypeSerializers {
    public final KSerializer serializer() {
        return (KSerializer) ScoreResponse.LeadTypeResponse.$cachedSerializer$delegate.getValue();
    }
}
