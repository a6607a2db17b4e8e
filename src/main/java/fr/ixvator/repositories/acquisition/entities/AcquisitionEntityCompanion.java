/*
 * Returns the PageSerializer singleton as this companion's kotlinx KSerializer.
 */
package fr.ixvator.repositories.acquisition.entities;

import kotlinx.serialization.KSerializer;

public final class AcquisitionEntityCompanion {
    public final KSerializer serializer() {
        return PageSerializer.INSTANCE;
    }
}
