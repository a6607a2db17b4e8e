/*
 * Returns the single WarrantyEntitySerializer instance used to serialize warranty entities.
 */
package fr.ixvator.repositories.daltador.entity;

import kotlinx.serialization.KSerializer;

public final class WarrantyEntityCompanion {

    public final KSerializer serializer() {
        return WarrantyEntitySerializer.INSTANCE;
    }
}
