/*
 * Reads the serializer held by FiltersOption's cached-serializer delegate and casts it to
 * KSerializer, which throws ClassCastException if it is not one.
 */
package fr.ixvator.repositories.dashboardproadsrepository.entities;

import kotlinx.serialization.KSerializer;

public final class DashboardFiltersOptionCompanion {
    public final KSerializer serializer() {
        return (KSerializer) BeldeVikAdsRequest.FiltersOption.$cachedSerializer$delegate.getValue();
    }
}
