/*
 * Returns the static AddressResponseSerializer.INSTANCE as a raw KSerializer, building nothing.
 */
package fr.ixvator.repositories.escrow.entities;

import kotlinx.serialization.KSerializer;

public final class EscrowCompanion {
    public final KSerializer serializer() {
        return AddressResponseSerializer.INSTANCE;
    }
}
