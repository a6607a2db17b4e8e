/*
 * Returns the static SignatoryResponseSerializer.INSTANCE; no serializer is created per call.
 */
package fr.ixvator.repositories.escrow.entities;

import kotlinx.serialization.KSerializer;

public final class EscrowStatusCompanion {
    public final KSerializer serializer() {
        return SignatoryResponseSerializer.INSTANCE;
    }
}
