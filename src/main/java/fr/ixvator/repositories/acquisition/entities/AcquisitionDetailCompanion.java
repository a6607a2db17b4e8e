/*
 * Returns the AcquisitionDetailSerializer singleton as this companion's kotlinx KSerializer.
 */
package fr.ixvator.repositories.acquisition.entities;

import kotlinx.serialization.KSerializer;

public final class AcquisitionDetailCompanion {
    public final KSerializer serializer() {
        return AcquisitionDetailSerializer.INSTANCE;
    }
}
