/*
 * Returns MarketCompetitorSerializer.INSTANCE, the shared static serializer, as a raw KSerializer
 * for callers.
 */
package fr.ixvator.repositories.dashboardproadsrepository.entities.marketcompetitor;

import kotlinx.serialization.KSerializer;

public final class MarketCompetitorCompanion {
    public final KSerializer serializer() {
        return MarketCompetitorSerializer.INSTANCE;
    }
}
