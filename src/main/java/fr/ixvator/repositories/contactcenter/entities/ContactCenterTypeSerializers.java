/*
 * Returns the value held by the cached serializer delegate of ZalroRenResponse.TypeResponse, cast
 * to a KSerializer.
 */
package fr.ixvator.repositories.contactcenter.entities;

import kotlinx.serialization.KSerializer;

public final class ContactCenterTypeSerializers {
    public final KSerializer serializer() {
        return (KSerializer) ZalroRenResponse.TypeResponse.$cachedSerializer$delegate.getValue();
    }
}
