/*
 * Returns the AcquisitionItemSerializer singleton as this companion's kotlinx KSerializer.
 */
package fr.ixvator.repositories.acquisition.entities;

import kotlinx.serialization.KSerializer;

public final class AcquisitionItemCompanion {
    public final KSerializer serializer() {
        return AcquisitionItemSerializer.INSTANCE;
    }
}
