/*
 * Returns the serializer held in DescriptionResponse.Status's lazy cached delegate, cast to
 * KSerializer.
 */
package fr.ixvator.repositories.account.api;

import kotlinx.serialization.KSerializer;

public final class AccountDescriptionStatusCompanion {
    public final KSerializer serializer() {
        return (KSerializer) DescriptionResponse.Status.$cachedSerializer$delegate.getValue();
    }
}
