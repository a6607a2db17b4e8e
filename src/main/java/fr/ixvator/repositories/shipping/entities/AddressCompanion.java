/*
 * Returns the single AddressSerializer instance used to serialize Address values.
 */
package fr.ixvator.repositories.shipping.entities;

import kotlinx.serialization.KSerializer;

public final class AddressCompanion {

    public final KSerializer serializer() {
        return AddressSerializer.INSTANCE;
    }
}
