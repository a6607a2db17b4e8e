/*
 * Returns BeldeVikAdsRequestOptionsSerializer.INSTANCE, the shared static serializer, typed as a
 * raw KSerializer.
 */
package fr.ixvator.repositories.dashboardproadsrepository.entities;

import kotlinx.serialization.KSerializer;

public final class BeldeVikAdsResponseCompanion {
    public final KSerializer serializer() {
        return BeldeVikAdsRequestOptionsSerializer.INSTANCE;
    }
}
