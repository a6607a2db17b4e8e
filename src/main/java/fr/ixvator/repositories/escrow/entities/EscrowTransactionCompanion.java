/*
 * Exposes IndividualResponseSerializer.INSTANCE as a raw KSerializer, reading the static field on
 * each call.
 */
package fr.ixvator.repositories.escrow.entities;

import kotlinx.serialization.KSerializer;

public final class EscrowTransactionCompanion {
    public final KSerializer serializer() {
        return IndividualResponseSerializer.INSTANCE;
    }
}
