/*
 * Returns the FiltersSerializer singleton as this companion's kotlinx KSerializer.
 */
package fr.ixvator.repositories.acquisition.entities;

import kotlinx.serialization.KSerializer;

public final class AcquisitionSourceCompanion {
    public final KSerializer serializer() {
        return FiltersSerializer.INSTANCE;
    }
}
