/*
 * Returns the static BeldeVikAdsRequestFiltersSerializer.INSTANCE as a raw KSerializer; no
 * serializer is built here.
 */
package fr.ixvator.repositories.dashboardproadsrepository.entities;

import kotlinx.serialization.KSerializer;

public final class BeldeVikAdsCompanion {
    public final KSerializer serializer() {
        return BeldeVikAdsRequestFiltersSerializer.INSTANCE;
    }
}
