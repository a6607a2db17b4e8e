/*
 * Exposes CompetitorInfoSerializer.INSTANCE as a raw KSerializer, reading that static field on
 * each call.
 */
package fr.ixvator.repositories.dashboardproadsrepository.entities.competitor;

import kotlinx.serialization.KSerializer;

public final class CompetitorListCompanion {
    public final KSerializer serializer() {
        return CompetitorInfoSerializer.INSTANCE;
    }
}
