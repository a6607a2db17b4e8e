/*
 * Reads StatusResponse's serializer from its cached-serializer delegate and casts the Object to
 * KSerializer before returning it.
 */
package fr.ixvator.repositories.escrow.entities;

import kotlinx.serialization.KSerializer;

public final class AccountHolderStatusCompanion {
    public final KSerializer serializer() {
        return (KSerializer) AccountHolderStatusResponse.StatusResponse.$cachedSerializer$delegate.getValue();
    }
}
