/*
 * Exposes BusinessResponseSerializer.INSTANCE through a KSerializer-typed accessor, building
 * nothing.
 */
package fr.ixvator.repositories.escrow.entities;

import kotlinx.serialization.KSerializer;

public final class EscrowPaymentCompanion {
    public final KSerializer serializer() {
        return BusinessResponseSerializer.INSTANCE;
    }
}
