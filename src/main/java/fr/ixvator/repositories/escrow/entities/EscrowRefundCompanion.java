/*
 * Returns ShareholderResponseSerializer.INSTANCE, a shared static serializer, typed as
 * KSerializer.
 */
package fr.ixvator.repositories.escrow.entities;

import kotlinx.serialization.KSerializer;

public final class EscrowRefundCompanion {
    public final KSerializer serializer() {
        return ShareholderResponseSerializer.INSTANCE;
    }
}
