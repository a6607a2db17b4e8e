/*
 * Returns the static CompetitorSerializer.INSTANCE typed as KSerializer; no serializer is created
 * per call.
 */
package fr.ixvator.repositories.dashboardproadsrepository.entities.competitor;

import kotlinx.serialization.KSerializer;

public final class CompetitorCompanion {
    public final KSerializer serializer() {
        return CompetitorSerializer.INSTANCE;
    }
}
